package d.f.b.b.a.b0;

import d.f.b.b.a.l_2;

/** Stand-in for the ad SDK's interstitial load callback (renamed d.f.b.b.a.b0.b_2): plain, no network. */
public abstract class b_2 {
    public void a(l_2 error) {
    }

    /** Loaded, untyped spelling: hands on to the typed one. */
    public void b(Object ad) {
        b((a) ad);
    }

    public void b(a ad) {
    }
}
