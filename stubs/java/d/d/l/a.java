package d.d.l;

import java.io.File;

/** Stand-in for the download helpers' clean-up (an anonymous class of the library, renamed d.d.l.a): deletes a cancelled request's temp file. */
public class a implements Runnable {
    public final int a;
    public final String b;

    public a(int requestId, String tempPath) {
        this.a = requestId;
        this.b = tempPath;
    }

    @Override
    public void run() {
        new File(b).delete();
    }
}
