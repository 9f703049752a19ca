package com.downloader;

/** Stand-in for the download queue's cancel listener: onCancel() runs on the main thread after a cancel. */
public interface OnCancelListener {
    void onCancel();
}
