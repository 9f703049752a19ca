package c.f.c.l;

import c.f.c.l.d0.n;

/** Stand-in for a Firestore document reference (renamed c.f.c.l.e_2): a.b is its path, b its Firestore. */
public class e_2 {
    public final Key a;
    public final j b;

    public e_2(n path, j firestore) {
        a = new Key(path);
        b = firestore;
    }

    public static final class Key {
        public final n b;

        Key(n path) {
            b = path;
        }
    }
}
