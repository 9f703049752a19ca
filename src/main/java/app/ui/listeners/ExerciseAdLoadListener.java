package app.ui.listeners;

import android.util.Log;

import com.lorvavik.ncertsolutionsforclass8.activity.ExerciseActivity;

/**
 * Logs only load success and failure for the exercise screen; keeps no activity reference.
 */
public class ExerciseAdLoadListener extends d.f.b.b.a.c_2 {

    public ExerciseAdLoadListener(ExerciseActivity activity) {
    }

    @Override
    public void e() {
        // Code to be executed when an ad finishes loading.
        Log.d(ExerciseActivity.TAG, "onAdLoaded: LOADED");
    }

    @Override
    public void c(d.f.b.b.a.l_2 loadAdError) {
            Log.d(ExerciseActivity.TAG, "onAdFailedToLoad: "+loadAdError.b);
    }
}
