package c.r.m0;

/** Stand-in for a class of small library helpers (c.r.m0.d_2): L = ad request configuration (plain). */
public final class d_2 {
    public static d.f.b.b.a.q requestConfiguration;

    public static void L(d.f.b.b.a.q configuration) {
        requestConfiguration = configuration;
    }
}
