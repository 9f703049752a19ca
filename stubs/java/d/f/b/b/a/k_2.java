package d.f.b.b.a;

/** Stand-in for the ad SDK's full-screen content callback (renamed d.f.b.b.a.k_2): plain, no network. */
public abstract class k_2 {
    /** Dismissed. */
    public void a() {
    }

    /** Failed to show. */
    public void b(a error) {
    }

    /** Shown. */
    public void c() {
    }
}
