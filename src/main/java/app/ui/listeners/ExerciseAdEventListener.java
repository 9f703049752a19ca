package app.ui.listeners;

import android.util.Log;

import com.lorvavik.ncertsolutionsforclass8.activity.ExerciseActivity;

/**
 * Only logs each ad event under the exercise screen's tag; the activity passed in is not kept.
 */
public class ExerciseAdEventListener extends d.f.b.b.a.c_2 {

    public ExerciseAdEventListener(ExerciseActivity activity) {
    }

    @Override
    public void b() {
        // Code to be executed when the ad is closed.
        Log.d(ExerciseActivity.TAG, "onAdClosed: ");
    }

    @Override
    public void O() {
        Log.d(ExerciseActivity.TAG, "onAdClicked: ");
    }

    @Override
    public void e() {
        Log.d(ExerciseActivity.TAG, "onAdLoaded: ");
    }

    @Override
    public void c(d.f.b.b.a.l_2 loadAdError) {
        Log.d(ExerciseActivity.TAG, "onAdFailedToLoad: "+loadAdError.b);
    }

    @Override
    public void f() {
        Log.d(ExerciseActivity.TAG, "onAdOpened: ");
    }
}
