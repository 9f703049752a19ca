/*
 * Asks the user to confirm deleting a stored exercise file, resolving the file name inside the
 * activity's internal files directory. The adapter's listener must be an ExerciseActivity. Yes
 * hands the file and row position to ExerciseDeleteClickListener, and No uses NoOpDialogListener.
 */
package app.adapter;

import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.lorvavik.ncertsolutionsforclass8.R;
import com.lorvavik.ncertsolutionsforclass8.activity.ExerciseActivity;

import app.ui.listeners.ExerciseDeleteClickListener;
import app.ui.listeners.NoOpDialogListener;

import java.io.File;

public final class DeleteExerciseListener implements View.OnClickListener {
    public final ExerciseAdapter adapter;
    public final String fileName;
    public final int position;

    @Override
    public final void onClick(View view) {
        ExerciseAdapter exerciseAdapter = this.adapter;
        String fileName = this.fileName;
        int position = this.position;
        ExerciseActivity exerciseActivity = (ExerciseActivity) exerciseAdapter.listener;
        File file = new File(exerciseActivity.getFilesDir().getPath(), fileName);
        AlertDialog.Builder builder = new AlertDialog.Builder(exerciseActivity);
        // Fields are written straight into the builder's AlertParams, which create() reads to
        // build the dialog.
        AlertController.AlertParams params = builder.P;
        params.mIconId = R.drawable.delete_alert;
        params.mTitle = "Delete";
        params.mMessage = "Are you sure ?";
        // The dialog itself does nothing to the file; only this positive listener, given the file
        // and position, acts on it.
        ExerciseDeleteClickListener exerciseDeleteClickListener = new ExerciseDeleteClickListener(exerciseActivity, file, position);
        params.mPositiveButtonText = "Yes";
        params.mPositiveButtonListener = exerciseDeleteClickListener;
        NoOpDialogListener noOpListener = NoOpDialogListener.INSTANCE;
        params.mNegativeButtonText = "No";
        params.mNegativeButtonListener = noOpListener;
        builder.create().show();
    }

    public DeleteExerciseListener(ExerciseAdapter adapter, String fileName, int position) {
        this.adapter = adapter;
        this.fileName = fileName;
        this.position = position;
    }
}
