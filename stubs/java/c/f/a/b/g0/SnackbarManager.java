package c.f.a.b.g0;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/** Stand-in for the snackbar queue: one shown (c) and one pending (d) snackbar; timed ones are dismissed on the main thread. */
public class SnackbarManager {
    private static SnackbarManager instance;
    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper());
    public SnackbarRecord c;
    public SnackbarRecord d;

    public interface Callback {
        void show();

        void dismiss(int event);
    }

    public static class SnackbarRecord {
        public final Callback a;
        public int b;

        public SnackbarRecord(int duration, Callback callback) {
            b = duration;
            a = callback;
        }
    }

    public static synchronized SnackbarManager b() {
        if (instance == null) instance = new SnackbarManager();
        return instance;
    }

    /** is the shown one */
    public boolean c(Callback callback) {
        return c != null && c.a == callback;
    }

    /** is the pending one */
    public boolean d(Callback callback) {
        return d != null && d.a == callback;
    }

    /** Schedules the timeout of a shown record (-1 short, 0 long, else ms; -2 never). */
    public void g(SnackbarRecord record) {
        if (record.b == -2) return;
        long ms = record.b > 0 ? record.b : record.b == -1 ? 1500 : 2750;
        b.postAtTime(() -> {
            synchronized (a) {
                if (c == record) a(record, 2);
            }
        }, record, SystemClock.uptimeMillis() + ms);
    }

    /** Cancels a record: its snackbar is dismissed. */
    public boolean a(SnackbarRecord record, int event) {
        b.removeCallbacksAndMessages(record);
        record.a.dismiss(event);
        return true;
    }

    /** Shows the pending record. */
    public void h() {
        if (d != null) {
            c = d;
            d = null;
            c.a.show();
            g(c);
        }
    }

    public void show(int duration, Callback callback) {
        synchronized (a) {
            if (c(callback)) {
                c.b = duration;
                b.removeCallbacksAndMessages(c);
                g(c);
                return;
            }
            if (d(callback)) {
                d.b = duration;
            } else {
                d = new SnackbarRecord(duration, callback);
            }
            if (c == null || !a(c, 4)) {
                c = null;
                h();
            }
        }
    }

    /** A snackbar was dismissed: forget it and show the pending one. */
    public void e(Callback callback) {
        synchronized (a) {
            if (d(callback)) d = null;
            if (c(callback)) {
                c = null;
                h();
            }
        }
    }
}
