package d.f.b.b.a.a0.a;

/** Stand-in for the ad SDK's request parcel (renamed i2): plain, no network. */
public class i2 {
    public i2(h2 data) {
    }
}
