package d.f.b.b.h.h;

import java.util.AbstractList;

/** Stand-in for the billing library's bundled immutable collection (renamed d.f.b.b.h.h.h_2): plain base of s. */
public abstract class h_2 extends AbstractList<Object> {
}
