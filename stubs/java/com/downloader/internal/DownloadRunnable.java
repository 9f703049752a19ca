package com.downloader.internal;

import com.downloader.Status;
import com.downloader.core.Core;
import com.downloader.request.DownloadRequest;
import com.downloader.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Executor;

/**
 * Stand-in for the download queue's download task: GETs the request's URL into
 * its temp file, reports progress, renames the file to dir/name when whole and calls the listeners
 * on the main thread. A cancelled request stops at the next buffer and leaves no file.
 */
public class DownloadRunnable implements Runnable {
    public final DownloadRequest request;

    public DownloadRunnable(DownloadRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        DownloadRequest request = this.request;
        Executor main = Core.getInstance().executorSupplier.forMainThreadTasks();
        File temp = new File(Utils.getTempPath(request.dirPath, request.fileName));
        request.status = Status.RUNNING;
        try {
            HttpURLConnection connection = ComponentHolder.INSTANCE.httpClient.connect(request);
            try {
                if (connection.getResponseCode() >= 400) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " for " + request.url);
                }
                long total = connection.getContentLengthLong();
                long done = 0;
                // Opened without append, so any partial temp file is rewritten from the start; the
                // library can resume one.
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    for (int n; request.status == Status.RUNNING && (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        long downloaded = done;
                        if (request.onProgressListener != null) {
                            main.execute(() -> request.onProgressListener.onProgress(downloaded, total));
                        }
                    }
                }
            } finally {
                connection.disconnect();
            }
            if (request.status != Status.RUNNING || !temp.renameTo(new File(request.dirPath, request.fileName))) {
                throw new IOException("not completed: " + request.url);
            }
            // Status stays RUNNING after success, and after an error too; the library marks the
            // request COMPLETED or FAILED.
            DownloadRequestQueue.getInstance().currentRequestMap.remove(request.downloadId);
            if (request.onDownloadListener != null) {
                main.execute(() -> request.onDownloadListener.onDownloadComplete());
            }
        } catch (IOException e) {
            // not when a newer request for the same file is under way: the temp file is its own
            if (DownloadRequestQueue.getInstance().currentRequestMap.getOrDefault(request.downloadId, request) == request) temp.delete();
            // A cancelled request reports only through its cancel listener.
            if (request.status == Status.RUNNING) {
                DownloadRequestQueue.getInstance().currentRequestMap.remove(request.downloadId);
                if (request.onDownloadListener != null) {
                    main.execute(() -> request.onDownloadListener.onError(e));
                }
            }
        }
    }
}
