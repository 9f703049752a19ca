/*
 * Dialog button handler that deletes an exercise's file, if it exists, then redraws that
 * exercise's row in the adapter.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.util.Log;

import com.lorvavik.ncertsolutionsforclass8.activity.ExerciseActivity;

import java.io.File;

public final class ExerciseDeleteClickListener implements DialogInterface.OnClickListener {
    public final ExerciseActivity activity;
    public final File file;
    public final int position;

    public ExerciseDeleteClickListener(ExerciseActivity activity, File file, int i) {
        this.activity = activity;
        this.file = file;
        this.position = i;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ExerciseActivity exerciseActivity = this.activity;
        File file = this.file;
        int position = this.position;

        try {
            // A missing file is skipped, but the row is still refreshed. The logged flag is false
            // when delete() fails.
            if (file.exists()) {
                boolean delete = file.delete();
                Log.d(ExerciseActivity.TAG, "onDeleteClicked: " + delete);
            }
            exerciseActivity.adapter.mObservable.notifyItemRangeChanged(position, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
