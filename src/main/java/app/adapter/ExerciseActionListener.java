/*
 * Cancels the current download through the DownloadManager singleton, then has the
 * ExerciseActivity's adapter rebind every row so download state is redrawn.
 */
package app.adapter;

import android.view.View;

import com.lorvavik.ncertsolutionsforclass8.activity.ExerciseActivity;

import app.download.DownloadManager;

public final class ExerciseActionListener implements View.OnClickListener {
    public final ExerciseAdapter adapter;

    @Override
    public final void onClick(View view) {
        ExerciseActivity exerciseActivity = (ExerciseActivity) this.adapter.listener;
        DownloadManager.getInstance().cancelDownload();
        exerciseActivity.adapter.notifyDataSetChanged();
    }

    public ExerciseActionListener(ExerciseAdapter adapter) {
        this.adapter = adapter;
    }
}
