/*
 * Process-wide holder of the current download id and of a PublishSubject that listener classes use
 * to publish DownloadHistory updates. cancelDownload finds that id in the downloader library's
 * request map. When that request is running, it marks it cancelled and cancels its future with
 * interruption. It then submits a task built from the request to the main-thread executor and one
 * built from its id and temp path to the background executor, and removes the map entry.
 */
package app.download;

import android.util.Log;

import app.main.ToastPresenter;

import com.downloader.Status;
import com.downloader.core.Core;
import com.downloader.core.DefaultExecutorSupplier;
import com.downloader.internal.DownloadRequestQueue;
import com.downloader.request.DownloadRequest;
import com.downloader.utils.Utils;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.concurrent.Future;

public class DownloadManager {

    public static final String TAG = "e";

    public final ToastPresenter toastPresenter = new ToastPresenter();
    /**
     * Hot subject: subscribers receive only snapshots emitted after they subscribe.
     */
    public final PublishSubject<DownloadHistory> activeDownloads = PublishSubject.create();
    public static DownloadManager instance;
    /**
     * Must hold the running request's id before cancelDownload is called.
     */
    public int downloadId;

    public void cancelDownload() {

        // A missing entry is read as UNKNOWN, so with no request for this id only the log line
        // runs.
        DownloadRequest request = DownloadRequestQueue.getInstance().currentRequestMap.get(downloadId);
        // Cancel the request only while it is running
        if (Status.RUNNING == (request != null ? request.status : Status.UNKNOWN)) {

            DownloadRequestQueue queue = DownloadRequestQueue.getInstance();
            DownloadRequest runningRequest = queue.currentRequestMap.get(downloadId);
            if (runningRequest != null) {
                runningRequest.status = Status.CANCELLED;
                Future future = runningRequest.future;
                if (future != null) {
                    future.cancel(true);
                }
                ((DefaultExecutorSupplier) Core.getInstance().executorSupplier).forMainThreadTasks().execute(new d.d.k.d_2(runningRequest));
                // Temp file path and id are taken from the request before it is removed from the
                // map.
                String tempPath = Utils.getTempPath(runningRequest.dirPath, runningRequest.fileName);
                int requestId = runningRequest.downloadId;
                ((DefaultExecutorSupplier) Core.getInstance().executorSupplier).forBackgroundTasks().execute(new d.d.l.a(requestId, tempPath));
                queue.currentRequestMap.remove(Integer.valueOf(runningRequest.downloadId));
            }

        }
        Log.d(TAG, "cancelDownload: " + downloadId);

    }

    /** Called when the exercise screen goes: stops its running download. */
    public void release() {
        cancelDownload();
    }

    /**
     * Synchronized so threads racing on the first call get one shared instance.
     */
    public synchronized static DownloadManager getInstance() {

        if (null != instance) {
            return instance;
        }
        instance = new DownloadManager();
        return instance;
    }
}
