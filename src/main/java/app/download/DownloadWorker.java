/*
 * Completion and error listener: both paths write an empty value under DOWNLOAD_KEY_NAME and emit
 * the shared DownloadHistory. Only completion forces progress to 100.
 */
package app.download;

import android.content.Context;
import android.util.Log;

import app.main.Prefs;

import com.downloader.OnDownloadListener;

public class DownloadWorker implements OnDownloadListener {

    public final DownloadManager downloadManager;
    public final Context context;
    public final DownloadHistory history;

    public DownloadWorker(DownloadManager downloadManager, DownloadHistory history, Context context) {

        this.downloadManager = downloadManager;
        this.history = history;
        this.context = context;
    }

    /** Complete: the file is in place; frees the download key and redraws the row. */
    @Override
    public void onDownloadComplete() {
        Prefs.putString("DOWNLOAD_KEY_NAME", "", context);
        history.downloadProgress = 100;
        downloadManager.activeDownloads.onNext(history);
    }

    @Override
    public void onError(Exception error) {
        Log.e(DownloadManager.TAG, "download failed", error);
        Prefs.putString("DOWNLOAD_KEY_NAME", "", context);
        // On error, progress keeps its last value, so the row shows where the download stopped;
        // the exception is only logged.
        downloadManager.activeDownloads.onNext(history);
    }
}
