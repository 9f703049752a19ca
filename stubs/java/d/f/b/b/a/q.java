package d.f.b.b.a;

/** Stand-in for a static of the ad SDK that the home screen calls with the billing data source (renamed d.f.b.b.a.q.a; its real name is not known): does nothing. */
public class q {
    public static void a(Object o) {
    }
}
