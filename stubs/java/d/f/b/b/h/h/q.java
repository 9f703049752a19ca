package d.f.b.b.h.h;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for the billing library's bundled list iterator (renamed d.f.b.b.h.h.q): plain, over the empty list. */
public class q implements Iterator<Object> {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
