package d.f.b.b.a.a0.a;

/** Stand-in for the ad SDK's initialization callback (renamed q2): plain, no network. */
public class q2 {
    public q2(r2 manager) {
    }
}
