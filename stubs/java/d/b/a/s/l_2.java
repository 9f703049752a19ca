package d.b.a.s;

/** Stand-in for the image loader's thread check (renamed d.b.a.s.l_2): a() asserts the main thread; plain, checks nothing. */
public class l_2 {
    public static void a() {
    }
}
