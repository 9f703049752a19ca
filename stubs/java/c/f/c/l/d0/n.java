package c.f.c.l.d0;

/** Stand-in for a Firestore resource path (renamed c.f.c.l.d0.n): slash-separated segments. */
public class n {
    public final String a;

    public n(String path) {
        a = path;
    }

    public static n z(String path) {
        return new n(path);
    }

    /** append */
    public n f(n child) {
        return new n(a + "/" + child.a);
    }

    @Override
    public String toString() {
        return a;
    }
}
