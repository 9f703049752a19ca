/*
 * Logs the outcome of an ad load for the exercise screen with the exercise activity's tag. The
 * constructor argument is not stored, and a failure triggers no retry.
 */
package app.ui.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.lorvavik.ncertsolutionsforclass8.activity.ExerciseActivity;

public class ExerciseAdLoadListener extends AdListener {

    public ExerciseAdLoadListener(ExerciseActivity activity) {
    }

    @Override
    public void onAdLoaded() {
        // Code to be executed when an ad finishes loading.
        Log.d(ExerciseActivity.TAG, "onAdLoaded: LOADED");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
            Log.d(ExerciseActivity.TAG, "onAdFailedToLoad: "+loadAdError.message);
    }
}
