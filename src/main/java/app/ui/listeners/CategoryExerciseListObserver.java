/*
 * Reacts to an exercise list emitted to ExerciseActivity, reading and writing the activity's
 * public fields directly. A non-empty list gets a new ExerciseAdapter, carrying the activity's
 * native ad, attached to the RecyclerView. An empty list makes the view model fetch the category's
 * exercises from the API, observed by ExerciseStatusNullObserver.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvavik.ncertsolutionsforclass8.activity.ExerciseActivity;

import app.adapter.ExerciseAdapter;

import java.util.List;

/**
 * Shows a non-empty exercise list at once; an empty one triggers a load instead of an empty
 * adapter.
 */
public final class CategoryExerciseListObserver implements Observer {
    public final ExerciseActivity activity;

    public CategoryExerciseListObserver(ExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        // The observed value must be a List, or the cast throws.
        List list = (List) it;
        Log.d(ExerciseActivity.TAG, "Chapter Name: " + activity.chapterName);
        if (list.size() != 0) {
            // A new adapter is built every time a non-empty list arrives, and the activity serves
            // as both listener arguments.
            activity.adapter = new ExerciseAdapter(list, activity, activity);
            // The native ad is handed over before the adapter is attached to the RecyclerView.
            activity.adapter.nativeAd = activity.nativeAd;
            activity.recyclerView.setHasFixedSize(true);
            activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            activity.recyclerView.setAdapter(activity.adapter);
            // Spinner and status text are hidden only after the adapter is attached.
            activity.progressBar.setVisibility(View.GONE);
            activity.errorText.setVisibility(View.GONE);
        } else {
            // Nothing to show yet: load the exercises through the view model and observe the result
            activity.viewModel.getExercises(activity.categoryId).observe(activity, new ExerciseStatusNullObserver(activity));
        }
    }
}
