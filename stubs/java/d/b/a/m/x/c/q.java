package d.b.a.m.x.c;

/** Stand-in for one of the image loader's fit transformations (renamed d.b.a.m.x.c.q): plain, changes nothing. */
public class q {
}
