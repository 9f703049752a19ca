package d.d.k;

/** Stand-in for the download queue's cancel notice (renamed d.d.k.d_2): calls the request's cancel listener. */
public class d_2 implements Runnable {
    public final a a;

    public d_2(a request) {
        this.a = request;
    }

    @Override
    public void run() {
        if (a.m != null) {
            a.m.a();
        }
    }
}
