package d.f.b.e.a;

/** Stand-in for the video player's initialization failure result (renamed d.f.b.e.a.c_2): the plain player never fails. */
public class c_2 {
}
