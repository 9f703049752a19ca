/*
 * Logs whether an ad loaded or failed, under the category screen's log tag. The constructor takes
 * a CategoryActivity but keeps no reference to it, so the listener holds no state.
 */
package app.ui.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.lorvavik.ncertsolutionsforclass8.activity.CategoryActivity;

public class CategoryAdListener extends AdListener {

    public CategoryAdListener(CategoryActivity activity) {
    }

    @Override
    public void onAdLoaded() {
        Log.d(CategoryActivity.TAG, "onAdLoaded: LOADED");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.d(CategoryActivity.TAG, "onAdFailedToLoad: " + error.message);
    }
}
