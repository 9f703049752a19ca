package d.f.b.b.a.a0.a;

import android.content.Context;

import d.f.b.b.h.a.x50;

/** Stand-in for the ad SDK's native loader builder factory (renamed l_2): plain, no network. */
public class l_2 {
    public l_2(r client, Context context, String adUnitId, x50 adapterCreator) {
    }

    public k0 d(Context context, boolean remote) {
        return new k0();
    }
}
