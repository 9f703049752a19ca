/*
 * Logs whether an ad for the chapter screen finished loading or failed, under the chapter
 * activity's tag. The constructor argument is ignored and nothing else is touched.
 */
package app.ui.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.lorvavik.ncertsolutionsforclass8.activity.ChapterActivity;

public class ChapterAdLoadListener extends AdListener {

    public ChapterAdLoadListener(ChapterActivity activity) {
    }

    @Override
    public void onAdLoaded() {
        // Code to be executed when an ad finishes loading.
        Log.d(ChapterActivity.TAG, "onAdLoaded: LOADED");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
            Log.d(ChapterActivity.TAG, "onAdFailedToLoad: "+loadAdError.message);
    }
}
