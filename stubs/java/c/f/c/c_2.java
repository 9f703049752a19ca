package c.f.c;

/** Stand-in for the Firebase app (renamed c.f.c.c_2): b() the default app; d hands out its one Firestore component. */
public class c_2 {
    private static final c_2 DEFAULT = new c_2();
    public final Components d = new Components();

    public static c_2 b() {
        return DEFAULT;
    }

    /** Checks the app is not deleted: it never is. */
    public void a() {
    }

    public static final class Components {
        private final c.f.c.l.m firestore = new c.f.c.l.m();

        public <T> T a(Class<T> type) {
            return type.cast(firestore);
        }
    }
}
