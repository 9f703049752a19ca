package d.d.j;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Executor;

/**
 * Stand-in for the download queue's download task (renamed d.d.j.c_2): GETs the request's URL into
 * its temp file, reports progress, renames the file to dir/name when whole and calls the listeners
 * on the main thread. A cancelled request stops at the next buffer and leaves no file.
 */
public class c_2 implements Runnable {
    public final d.d.k.a a;

    public c_2(d.d.k.a request) {
        this.a = request;
    }

    @Override
    public void run() {
        d.d.k.a request = a;
        Executor main = d.d.f.a.a().a.c;
        File temp = new File(c.r.m0.d_2.t(request.b, request.c));
        request.o = d.d.e_2.RUNNING;
        try {
            HttpURLConnection connection = d.d.j.a.f.d.a(request);
            try {
                if (connection.getResponseCode() >= 400) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " for " + request.a_4);
                }
                long total = connection.getContentLengthLong();
                long done = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    for (int n; request.o == d.d.e_2.RUNNING && (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        long downloaded = done;
                        if (request.k != null) {
                            main.execute(() -> request.k.a(downloaded, total));
                        }
                    }
                }
            } finally {
                connection.disconnect();
            }
            if (request.o != d.d.e_2.RUNNING || !temp.renameTo(new File(request.b, request.c))) {
                throw new IOException("not completed: " + request.a_4);
            }
            b_2.a().a.remove(request.n);
            if (request.l != null) {
                main.execute(() -> request.l.a());
            }
        } catch (IOException e) {
            // not when a newer request for the same file is under way: the temp file is its own
            if (b_2.a().a.getOrDefault(request.n, request) == request) temp.delete();
            // A cancelled request reports only through its cancel listener.
            if (request.o == d.d.e_2.RUNNING) {
                b_2.a().a.remove(request.n);
                if (request.l != null) {
                    main.execute(() -> request.l.b(e));
                }
            }
        }
    }
}
