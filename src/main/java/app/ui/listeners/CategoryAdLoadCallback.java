/*
 * Takes the result of an interstitial ad load for the category screen and stores it on the
 * activity. After a load, the activity's interstitialAd holds the ad with a full-screen callback
 * attached; after a failure it holds null.
 */
package app.ui.listeners;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lorvavik.ncertsolutionsforclass8.activity.CategoryActivity;

public class CategoryAdLoadCallback extends InterstitialAdLoadCallback {

    public final CategoryActivity activity;
    public CategoryAdLoadCallback(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Object content) {
        activity.interstitialAd = (InterstitialAd) content;
        Log.i(CategoryActivity.TAG, "onAdLoaded Interstitial");
        // The full-screen callback is handed this loader, whose public activity field gives it a
        // path back to the activity.
        activity.interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Handle the error
        Log.d(CategoryActivity.TAG, "onAdFailedToLoad: "+loadAdError.message);
        // Clearing the field means no ad from an earlier load stays on the activity.
        activity.interstitialAd = null;
    }
}
