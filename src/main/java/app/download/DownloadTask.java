package app.download;

import android.content.Context;

/**
 * Like DownloadParams, but also carries the DownloadHistory the download is recorded in.
 */
public final class DownloadTask {

    public final DownloadManager downloader;
    public final Context context;
    public final DownloadHistory history;


    public DownloadTask(DownloadManager downloader, Context context, DownloadHistory history) {

        this.downloader = downloader;
        this.context = context;
        this.history = history;
    }

}
