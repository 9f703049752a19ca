package d.f.a.a.a;

/** Stand-in for the ad SDK's mediation adapter's native-banner flag (renamed d.f.a.a.a.a): plain, no network. */
public class a {
    public static boolean a;
}
