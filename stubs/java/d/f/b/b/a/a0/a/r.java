package d.f.b.b.a.a0.a;

/** Stand-in for the ad SDK's client factory (renamed r): plain, no network. */
public class r {
}
