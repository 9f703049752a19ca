/*
 * Drives the exercise screen from loading-state updates. Ordinal 0 shows the progress bar. Ordinal
 * 1 hides it and shows an error text. Ordinal 2 stores the received list under the activity's
 * current chapterName and hides both views. A null update or any other ordinal changes nothing.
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

public final class ExerciseStatusObserver implements Observer {
    public final ExerciseActivity activity;

    public ExerciseStatusObserver(ExerciseActivity activity) {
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
                        // chapterName is read when the data arrives, so its value at that moment
                        // is the one stored with the exercises.
                        activity.storeExercises((List) resource.data, activity.chapterName);
                        activity.progressBar.setVisibility(View.GONE);
                        activity.errorText.setVisibility(View.GONE);
                    }
                } else {
                    Log.d("STATUS", "onChanged: ERROR..." + resource.message);
                    activity.progressBar.setVisibility(View.GONE);
                    // Connectivity is checked at the moment of the error, not when the request
                    // started: offline gives internet_error, online gives no_data.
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
