/*
 * Reacts to the chapter screen's purchase state by removing its ads. It acts on the activity's
 * native ad object and banner view, and on the RelativeLayout given at construction.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.google.android.gms.ads.BaseAdView;
import com.lorvavik.ncertsolutionsforclass8.activity.ChapterActivity;

public final class PurchasedStateObserver implements Observer {
    public final ChapterActivity activity;
    public final RelativeLayout layout;

    public PurchasedStateObserver(ChapterActivity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onChanged(Object o) {
        final ChapterActivity chapterActivity = activity;
        final RelativeLayout relativeLayout = layout;
        // The log prints a null value as text, but the if below unboxes it and would throw on
        // null.
        Boolean isPurchased = (Boolean) o;
        Log.d(ChapterActivity.TAG, "onCreate: isPurchased" + isPurchased);
        // False changes nothing. True destroys each ad object that is present, then hides the
        // layout.
        if (isPurchased) {
            d.f.b.b.a.d0.c_2 adManager = chapterActivity.nativeAd;
            if (adManager != null) {
                // Like the destroyed banner below, the nativeAd field keeps its reference after
                // the call.
                adManager.a();
            }
            BaseAdView adView = chapterActivity.adView;
            if (adView != null)
                adView.destroy();
            // The layout passed in at construction is hidden with GONE, so it gives up its space
            // in the screen.
            relativeLayout.setVisibility(View.GONE);
        }
    }
}
