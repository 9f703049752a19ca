/*
 * Reacts to loading-state updates for an exercise list. Loading shows the progress bar. An error
 * hides the bar and shows a message chosen by network connectivity. Received data is stored with
 * the chapter name "NULL", and both indicators are hidden. Null updates, and statuses beyond the
 * three handled, are ignored.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.lorvavik.ncertsolutionsforclass8.R;
import com.lorvavik.ncertsolutionsforclass8.activity.ExerciseActivity;

import app.data.Resource;
import app.main.Prefs;

import java.util.List;

public final class ExerciseStatusNullObserver implements Observer {
    public final ExerciseActivity activity;

    public ExerciseStatusNullObserver(ExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        Resource resource = (Resource) t;
        if (resource != null) {
            // Status ordinals: 0 loading, 1 error, 2 data received
            int ordinal = resource.status.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        Log.d("STATUS", "onChanged: got posts...");
                        // The chapter name handed over is the literal string "NULL", not the
                        // activity's chapterName.
                        activity.storeExercises((List) resource.data, "NULL");
                        activity.progressBar.setVisibility(View.GONE);
                        activity.errorText.setVisibility(View.GONE);
                    }
                } else {
                    Log.d("STATUS", "onChanged: ERROR..." + resource.message);
                    activity.progressBar.setVisibility(View.GONE);
                    // Connectivity is checked when the error arrives. For example, status ordinal
                    // 1 while offline shows internet_error; the same status while online shows
                    // no_data.
                    if (!Prefs.isNetworkConnected(activity)) {
                        activity.errorText.setText(R.string.internet_error);
                    } else {
                        activity.errorText.setText(R.string.no_data);
                    }
                    activity.errorText.setVisibility(View.VISIBLE);
                }
            } else {
                Log.d("STATUS", "onChanged: LOADING...");
                activity.progressBar.setVisibility(View.VISIBLE);
            }
        }
    }
}
