/*
 * Progress listener that writes the percent and formatted sizes into one shared DownloadHistory
 * and re-emits that same object on activeDownloads for every callback.
 */
package app.download;

import android.content.Context;
import android.text.format.Formatter;

import com.downloader.OnProgressListener;

public final class DownloadTask implements OnProgressListener {

    public final DownloadManager downloader;
    public final Context context;
    public final DownloadHistory history;


    public DownloadTask(DownloadManager downloader, Context context, DownloadHistory history) {

        this.downloader = downloader;
        this.context = context;
        this.history = history;
    }

    /** Progress: percent and sizes into the history, which the row shows. */
    @Override
    public void onProgress(long downloaded, long total) {
        // Multiplies before dividing, in long, so 512 of 2048 bytes gives 51200 / 2048 = 25; a
        // zero or negative total gives 0 instead of dividing by zero.
        history.downloadProgress = total > 0 ? (int) (downloaded * 100 / total) : 0;
        history.downloadedFileSize = Formatter.formatShortFileSize(context, downloaded);
        history.totalFileSize = Formatter.formatShortFileSize(context, total);
        downloader.activeDownloads.onNext(history);
    }
}
