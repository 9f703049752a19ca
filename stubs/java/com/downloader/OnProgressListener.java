package com.downloader;

/** Stand-in for the download queue's progress listener: bytes so far and total (-1 when unknown), on the main thread. */
public interface OnProgressListener {
    void onProgress(long downloaded, long total);
}
