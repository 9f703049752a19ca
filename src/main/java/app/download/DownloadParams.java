package app.download;

import android.content.Context;

/**
 * Pairs a DownloadManager with a Context; both are fixed at construction.
 */
public final class DownloadParams {

    public final DownloadManager downloader;
    public final Context context;


    public DownloadParams(DownloadManager downloader, Context context) {

        this.downloader = downloader;
        this.context = context;
    }

}
