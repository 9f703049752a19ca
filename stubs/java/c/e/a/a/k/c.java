package c.e.a.a.k;

/** Stand-in for the older build's PDF page-error listener (c.e.a.a.k.c): a(page, error); the plain view reports no page errors. */
public interface c {
    void a(int page, Throwable error);
}
