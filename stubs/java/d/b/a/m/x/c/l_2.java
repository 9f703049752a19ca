package d.b.a.m.x.c;

/** Stand-in for the image loader's downsample strategies (renamed d.b.a.m.x.c.l_2): named values only. */
public class l_2 {
    public static final l_2 a = new l_2();
    public static final l_2 b = new l_2();
    public static final l_2 c = new l_2();
}
