package d.d;

/** Stand-in for the download queue's cancel listener (renamed d.d.a): a() runs on the main thread after a cancel. */
public interface a {
    void a();
}
