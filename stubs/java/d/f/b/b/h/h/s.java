package d.f.b.b.h.h;

/** Stand-in for the billing library's bundled immutable list (renamed d.f.b.b.h.h.s): plain, always empty here. */
public class s extends h_2 {
    public static final s o = new s();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("index " + index);
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public q iterator() {
        return new q();
    }
}
