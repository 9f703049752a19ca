package d.d.f;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the download queue's executors (renamed d.d.f.b_2): a downloads, b background work, c the main thread. */
public class b_2 {
    public final ExecutorService a = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "download");
        thread.setDaemon(true);
        return thread;
    });
    public final Executor b = a;
    public final Executor c = new Handler(Looper.getMainLooper())::post;
}
