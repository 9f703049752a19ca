package d.f.b.b.a;

/** Stand-in for the ad SDK's ad listener (renamed d.f.b.b.a.c_2): plain, no network. */
public abstract class c_2 {
    /** Closed. */
    public void b() {
    }

    /** Failed to load. */
    public void c(l_2 error) {
    }

    /** Loaded. */
    public void e() {
    }

    /** Opened. */
    public void f() {
    }

    /** Clicked. */
    public void O() {
    }
}
