package d.d;

/** Stand-in for the download queue's download listener (renamed d.d.b_2): a() complete, b(error); both on the main thread. */
public interface b_2 {
    void a();

    void b(Exception error);
}
