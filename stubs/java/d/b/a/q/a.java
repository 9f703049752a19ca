package d.b.a.q;

/** Stand-in for the image loader's request options (renamed d.b.a.q.a): flags n, A transformations allowed, L locked; g keeps the options as they are. */
public class a {
    public int n;
    public boolean A = true;
    public boolean L;

    public static boolean e(int flags, int flag) {
        return (flags & flag) != 0;
    }

    public a g(d.b.a.m.x.c.l_2 strategy, Object transformation) {
        return this;
    }
}
