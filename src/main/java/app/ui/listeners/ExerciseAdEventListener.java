/*
 * Logs each ad lifecycle event for the exercise screen under the exercise activity's tag. It makes
 * no state changes, and the activity passed in is not kept.
 */
package app.ui.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.lorvavik.ncertsolutionsforclass8.activity.ExerciseActivity;

public class ExerciseAdEventListener extends AdListener {

    public ExerciseAdEventListener(ExerciseActivity activity) {
    }

    @Override
    public void onAdClosed() {
        // Code to be executed when the ad is closed.
        Log.d(ExerciseActivity.TAG, "onAdClosed: ");
    }

    @Override
    public void onAdClicked() {
        Log.d(ExerciseActivity.TAG, "onAdClicked: ");
    }

    @Override
    public void onAdLoaded() {
        Log.d(ExerciseActivity.TAG, "onAdLoaded: ");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Only the error's message is logged; the rest of the LoadAdError is dropped.
        Log.d(ExerciseActivity.TAG, "onAdFailedToLoad: "+loadAdError.message);
    }

    @Override
    public void onAdOpened() {
        Log.d(ExerciseActivity.TAG, "onAdOpened: ");
    }
}
