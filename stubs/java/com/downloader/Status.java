package com.downloader;

/** Stand-in for the download queue's request status. */
public enum Status {
    /**
     * Has no PAUSED, COMPLETED or FAILED, which the library's Status has.
     */
    QUEUED, RUNNING, CANCELLED, UNKNOWN
}
