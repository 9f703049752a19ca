package app.download;

import android.util.Log;

import app.main.ToastPresenter;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.concurrent.Future;

/**
 * Process-wide single instance through getInstance; downloadId picks the request that
 * cancelDownload acts on.
 */
public class DownloadManager {

    public static final String TAG = "e";

    public final ToastPresenter taskRegistry = new ToastPresenter();
    public final PublishSubject<DownloadHistory> activeDownloads = PublishSubject.create();
    public static DownloadManager instance;
    public int downloadId;

    public void cancelDownload() {

        // A missing entry counts as UNKNOWN, so only a RUNNING request is cancelled and anything
        // else is only logged.
        d.d.k.a request = d.d.j.b_2.a().a.get(downloadId);
        // Cancel the request only while it is running
        if (d.d.e_2.RUNNING == (request != null ? request.o : d.d.e_2.UNKNOWN)) {

            d.d.j.b_2 queue = d.d.j.b_2.a();
            // The entry is read again from the map; if it is gone by now, the cancel steps are
            // skipped.
            d.d.k.a runningRequest = queue.a.get(downloadId);
            if (runningRequest != null) {
                // The state becomes CANCELLED before the future is interrupted and before the two
                // cleanup tasks are queued.
                runningRequest.o = d.d.e_2.CANCELLED;
                Future future = runningRequest.e;
                if (future != null) {
                    future.cancel(true);
                }
                ((d.d.f.b_2) d.d.f.a.a().a).c.execute(new d.d.k.d_2(runningRequest));
                String tempPath = c.r.m0.d_2.t(runningRequest.b, runningRequest.c);
                int requestId = runningRequest.n;
                ((d.d.f.b_2) d.d.f.a.a().a).b.execute(new d.d.l.a(requestId, tempPath));
                // The map entry is removed last, after both cleanup tasks are handed off.
                queue.a.remove(Integer.valueOf(runningRequest.n));
            }

        }
        Log.d(TAG, "cancelDownload: " + downloadId);

    }

    /** Called when the exercise screen goes: stops its running download. */
    public void release() {
        cancelDownload();
    }

    /**
     * Synchronized so that two threads calling at once cannot create two instances.
     */
    public synchronized static DownloadManager getInstance() {

        if (null != instance) {
            return instance;
        }
        instance = new DownloadManager();
        return instance;
    }
}
