package d.f.b.b.h.h;

import android.os.Bundle;
import android.util.Log;

/** Stand-in for the billing library's bundle/log helper (renamed d.f.b.b.h.h.i_2): plain. */
public final class i_2 {
    /** Internal flag the buy-intent path reads; unused. */
    public static int a;

    /** Response code of a billing bundle (6, error, when absent). */
    public static int a(Bundle bundle, String tag) {
        return bundle == null ? 6 : bundle.getInt("RESPONSE_CODE", 0);
    }

    /** Debug message of a billing bundle. */
    public static String d(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    public static void g(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }
}
