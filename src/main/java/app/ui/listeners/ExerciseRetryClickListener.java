/*
 * A click sends a back press through the activity's dispatcher, so it behaves like pressing Back
 * on the exercise screen.
 */
package app.ui.listeners;

import android.view.View;

import com.lorvavik.ncertsolutionsforclass8.activity.ExerciseActivity;

public final class ExerciseRetryClickListener implements View.OnClickListener {
    public final ExerciseActivity activity;

    public ExerciseRetryClickListener(ExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
