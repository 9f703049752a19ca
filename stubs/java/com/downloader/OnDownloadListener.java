package com.downloader;

/** Stand-in for the download queue's download listener: onDownloadComplete() or onError(error); both on the main thread. */
public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Exception error);
}
