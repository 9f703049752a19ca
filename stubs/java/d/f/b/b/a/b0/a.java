package d.f.b.b.a.b0;

import android.app.Activity;
import android.content.Context;

import d.f.b.b.a.f_2;
import d.f.b.b.a.k_2;

/** Stand-in for the ad SDK's interstitial ad (renamed d.f.b.b.a.b0.a): a load always fills; show reports shown, then dismissed: plain, no network. */
public class a {
    private k_2 callback;

    /** Load: hands a new ad to the callback at once. */
    public static void b(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        loadCallback.b((Object) new a());
    }

    public void c(k_2 callback) {
        this.callback = callback;
    }

    /** Show. */
    public void e(Activity activity) {
        callback.c();
        callback.a();
    }
}
