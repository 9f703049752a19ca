package d.f.b.b.h.a;

import android.content.Context;

/** Stand-in for the ad SDK's flag keys (renamed xu): plain, no network. */
public class xu {
    public static final pu a8 = new pu();
    public static final pu b8 = new pu();

    public static void c(Context context) {
    }
}
