package d.f.b.b.a;

/** Stand-in for the ad SDK's ad error (renamed d.f.b.b.a.a): plain, no network. */
public class a {
}
