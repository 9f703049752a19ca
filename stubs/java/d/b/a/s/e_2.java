package d.b.a.s;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stand-in for the image loader's executors (renamed d.b.a.s.e_2): a runs on the main thread. */
public class e_2 {
    public static final Executor a = new Handler(Looper.getMainLooper())::post;
}
