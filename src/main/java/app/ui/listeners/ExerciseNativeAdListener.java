/*
 * Receives a loaded native ad object for the exercise screen and stores it on the activity. When
 * an ExerciseAdapter already exists, the object is handed to it and row 1 is redrawn.
 */
package app.ui.listeners;

import android.util.Log;

import app.adapter.ExerciseAdapter;

import com.lorvavik.ncertsolutionsforclass8.activity.ExerciseActivity;

public final class ExerciseNativeAdListener implements d.f.b.b.a.d0.c_2.c_3 {
    public final ExerciseActivity activity;

    public ExerciseNativeAdListener(ExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.f.b.b.a.d0.c_2 nativeAd) {
        ExerciseActivity exerciseActivity = this.activity;
        d.f.b.b.a.d0.c_2 nativeAd2 = exerciseActivity.nativeAd;
        // An object held from an earlier load gets a() before being replaced by the new one.
        if (nativeAd2 != null) {
            nativeAd2.a();
        }
        exerciseActivity.nativeAd = nativeAd;
        Log.d(ExerciseActivity.TAG, "initializeRecyclerView: NATIVE ADS LOADED");
        ExerciseAdapter adapter = exerciseActivity.adapter;
        if (adapter != null) {
            adapter.nativeAd = nativeAd;
            // With a null adapter, nothing redraws here. ExerciseListObserver copies the
            // activity's field into the adapter it builds later.
            adapter.notifyItemChanged(1);
        }
    }
}
