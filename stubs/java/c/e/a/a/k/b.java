package c.e.a.a.k;

/** Stand-in for the older build's name of the PDF view's error listener (c.e.a.a.k.b): a(error). */
public interface b extends d.e.a.a.j.c_2 {
    @Override
    void a(Throwable error);
}
