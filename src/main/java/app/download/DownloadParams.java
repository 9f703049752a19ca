/*
 * Cancel listener for the downloader library; it keeps the manager and a Context so it can write
 * the preference and push a reset snapshot to activeDownloads.
 */
package app.download;

import android.content.Context;

import app.main.Prefs;

import com.downloader.OnCancelListener;

public final class DownloadParams implements OnCancelListener {

    public final DownloadManager downloader;
    public final Context context;


    public DownloadParams(DownloadManager downloader, Context context) {

        this.downloader = downloader;
        this.context = context;
    }

    /** Cancelled: frees the download key and redraws the row without progress. */
    @Override
    public void onCancel() {
        Prefs.putString("DOWNLOAD_KEY_NAME", "", context);
        // A new DownloadHistory carries progress 0 and null sizes.
        downloader.activeDownloads.onNext(new DownloadHistory());
    }
}
