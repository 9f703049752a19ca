package com.downloader.request;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.Status;

import java.util.concurrent.Future;

/**
 * Stand-in for the download queue's request: URL, folder, file name, sequence number, future,
 * the progress, complete/error and cancel listeners, id and status.
 */
public class DownloadRequest {
    public final String url;
    public final String dirPath;
    public final String fileName;
    public int sequenceNumber;
    public Future<?> future;
    public OnProgressListener onProgressListener;
    public OnDownloadListener onDownloadListener;
    public OnCancelListener onCancelListener;
    public int downloadId;
    public volatile Status status;

    public DownloadRequest(DownloadRequestBuilder builder) {
        this.url = builder.url;
        this.dirPath = builder.dirPath;
        this.fileName = builder.fileName;
    }
}
