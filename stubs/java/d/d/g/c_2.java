package d.d.g;

/** Stand-in for the download queue's progress store (renamed d.d.g.c_2): plain, stores nothing. */
public class c_2 {
}
