package d.d;

/** Stand-in for the download queue's progress listener (renamed d.d.c): bytes so far and total (-1 when unknown), on the main thread. */
public interface c {
    void a(long downloaded, long total);
}
