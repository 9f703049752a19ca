package c.e.a.a.k;

/** Stand-in for the older build's PDF page listener (c.e.a.a.k.f): d(page) with the page shown. */
public interface f {
    void d(int page);
}
