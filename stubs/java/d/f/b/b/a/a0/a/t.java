package d.f.b.b.a.a0.a;

/** Stand-in for the ad SDK's client holder (renamed t): plain, no network. */
public class t {
    public static final t f = new t();
    public final r b = new r();
}
