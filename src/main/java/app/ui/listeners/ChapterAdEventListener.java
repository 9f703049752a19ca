/*
 * Logs each ad lifecycle event for the chapter screen under the chapter activity's tag. It changes
 * no state, and the activity passed to the constructor is not kept.
 */
package app.ui.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.lorvavik.ncertsolutionsforclass8.activity.ChapterActivity;

public class ChapterAdEventListener extends AdListener {

    public ChapterAdEventListener(ChapterActivity activity) {
    }

    @Override
    public void onAdClosed() {
        // Code to be executed when the ad is closed.
        Log.d(ChapterActivity.TAG, "onAdClosed: ");
    }

    @Override
    public void onAdClicked() {
        Log.d(ChapterActivity.TAG, "onAdClicked: ");
    }

    @Override
    public void onAdLoaded() {
        Log.d(ChapterActivity.TAG, "onAdLoaded: ");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // The error's message is appended so different load failures can be told apart in the log.
        Log.d(ChapterActivity.TAG, "onAdFailedToLoad: "+loadAdError.message);
    }

    @Override
    public void onAdOpened() {
        Log.d(ChapterActivity.TAG, "onAdOpened: ");
    }
}
