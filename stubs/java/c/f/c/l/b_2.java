package c.f.c.l;

import c.f.c.l.d0.n;

/** Stand-in for a Firestore collection reference (renamed c.f.c.l.b_2): b(id) is a document in it. */
public class b_2 extends t {
    public b_2(n path, j firestore) {
        super(path, firestore, null);
    }

    /** document(id) */
    public e_2 b(String id) {
        return new e_2(path.f(n.z(id)), firestore);
    }
}
