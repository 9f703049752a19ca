package d.f.b.b.h.h;

/** Stand-in for the billing library's bundled list holder (renamed d.f.b.b.h.h.b_2): r is the empty list. */
public final class b_2 {
    public static final s r = s.o;
}
