package d.f.b.b.h.a;

import android.util.Log;

/** Stand-in for the ad SDK's log (renamed zf0): android.util.Log: plain, no network. */
public class zf0 {
    private static final String TAG = "Ads";

    public static void b(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }

    public static void h(String msg, Throwable t) {
        Log.w(TAG, msg, t);
    }
}
