package d.b.a.m.x.c;

/** Stand-in for one of the image loader's fit transformations (renamed d.b.a.m.x.c.i_2): plain, changes nothing. */
public class i_2 {
}
