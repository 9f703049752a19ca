package c.d.a.b;

/** Stand-in for the Firestore list adapter's options (renamed c.d.a.b.d_2): a is the snapshot array. */
public class d_2<T> {
    public final c_2<T> a;

    public d_2(c_2<T> snapshots, Object owner, Object unused) {
        a = snapshots;
    }
}
