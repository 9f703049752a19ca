package app.ui.listeners;

import android.util.Log;

import com.lorvavik.ncertsolutionsforclass8.activity.CategoryActivity;

/**
 * Stores a loaded interstitial on the activity; on failure the field is reset to null so no
 * earlier ad is kept.
 */
public class CategoryAdLoadCallback extends d.f.b.b.a.b0.b_2 {

    public final CategoryActivity activity;
    public CategoryAdLoadCallback(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object content) {
        // Stored first because the next step reads the ad back from the activity field.
        activity.interstitialAd = (d.f.b.b.a.b0.a) content;
        Log.i(CategoryActivity.TAG, "onAdLoaded Interstitial");
        activity.interstitialAd.c(new InterstitialAdCallback(this));
    }

    @Override
    public void a(d.f.b.b.a.l_2 loadAdError) {
        // Handle the error
        Log.d(CategoryActivity.TAG, "onAdFailedToLoad: "+loadAdError.b);
        activity.interstitialAd = null;
    }
}
