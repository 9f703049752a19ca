package app.ui.listeners;

import app.adapter.ExerciseAdapter;
import app.download.DownloadHistory;

import com.lorvavik.ncertsolutionsforclass8.activity.ExerciseActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ExerciseDataCallback implements Consumer<DownloadHistory> {
    public final ExerciseActivity activity;
    public final int position;

    public ExerciseDataCallback(ExerciseActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void accept(DownloadHistory downloadHistory) {
        ExerciseActivity activity = this.activity;
        int position = this.position;

        ExerciseAdapter adapter = activity.adapter;
        if (adapter != null) {
            adapter.downloadProgress = downloadHistory;
            // Does nothing when the adapter is null; otherwise stores the progress and calls
            // notifyItemRangeChanged with the position fixed at construction and a count of 1.
            adapter.mObservable.notifyItemRangeChanged(position, 1);
        }
    }
}
