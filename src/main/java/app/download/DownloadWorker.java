package app.download;

import android.content.Context;

/**
 * The constructor takes history before context, the reverse of DownloadTask's argument order.
 */
public class DownloadWorker implements d.d.b_2 {

    public final DownloadManager downloadManager;
    public final Context context;
    public final DownloadHistory history;

    public DownloadWorker(DownloadManager downloadManager, DownloadHistory history, Context context) {

        this.downloadManager = downloadManager;
        this.history = history;
        this.context = context;
    }
}
