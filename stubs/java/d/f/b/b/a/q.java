package d.f.b.b.a;

import java.util.List;

/** Stand-in for the ad SDK's request configuration (renamed d.f.b.b.a.q): plain, no network. */
public class q {
    public q(int childDirected, int underAge, String rating, List<String> testDeviceIds) {
    }

    /** Called by the home screen with the billing data source; does nothing. */
    public static void a(Object o) {
    }
}
