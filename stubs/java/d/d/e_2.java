package d.d;

/** Stand-in for the download queue's request status (renamed d.d.e_2). */
public enum e_2 {
    QUEUED, RUNNING, CANCELLED, UNKNOWN
}
