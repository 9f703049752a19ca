package d.d.j;

/** Stand-in for the download queue's settings (renamed d.d.j.a): f holds read/connect timeouts a/b, user agent c, client d, store e. */
public class a {
    public static final a f = new a();
    public int a;
    public int b;
    public String c;
    public d.d.i.a d;
    public d.d.g.c_2 e;
}
