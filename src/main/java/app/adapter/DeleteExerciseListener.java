package app.adapter;

import android.view.View;

import androidx.appcompat.app.AlertController;

import com.lorvavik.ncertsolutionsforclass8.R;
import com.lorvavik.ncertsolutionsforclass8.activity.ExerciseActivity;

import app.ui.listeners.ExerciseDeleteClickListener;
import app.ui.listeners.NoOpDialogListener;

import java.io.File;

/**
 * Asks for confirmation before deleting a downloaded exercise file. The row position is passed on
 * with the file so the confirming listener can act on that row.
 */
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
        // The path is the files directory plus fileName, so fileName must be relative to
        // getFilesDir().
        File file = new File(exerciseActivity.getFilesDir().getPath(), fileName);
        c.b.c.e_2.a builder = new c.b.c.e_2.a(exerciseActivity);
        AlertController.b_2 params = builder.a;
        params.c = R.drawable.delete_alert;
        params.e = "Delete";
        params.g = "Are you sure ?";
        ExerciseDeleteClickListener exerciseDeleteClickListener = new ExerciseDeleteClickListener(exerciseActivity, file, position);
        params.h = "Yes";
        params.i = exerciseDeleteClickListener;
        // Nothing is deleted unless "Yes" runs ExerciseDeleteClickListener.
        NoOpDialogListener noOpListener = NoOpDialogListener.INSTANCE;
        params.j = "No";
        params.k = noOpListener;
        builder.a().show();
    }

    public DeleteExerciseListener(ExerciseAdapter adapter, String fileName, int position) {
        this.adapter = adapter;
        this.fileName = fileName;
        this.position = position;
    }
}
