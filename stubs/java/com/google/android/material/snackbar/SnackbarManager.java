package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/** Stand-in for the snackbar queue: one shown (currentSnackbar) and one pending (nextSnackbar) snackbar; timed ones are dismissed on the main thread. */
public class SnackbarManager {
    private static SnackbarManager instance;
    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SnackbarRecord currentSnackbar;
    public SnackbarRecord nextSnackbar;

    public interface Callback {
        void show();

        void dismiss(int event);
    }

    public static class SnackbarRecord {
        /**
         * Held strongly here; the library holds the callback weakly, so a collected snackbar can
         * drop out of the queue.
         */
        public final Callback callback;
        public int duration;

        public SnackbarRecord(int duration, Callback callback) {
            this.duration = duration;
            this.callback = callback;
        }
    }

    public static synchronized SnackbarManager getInstance() {
        if (instance == null) instance = new SnackbarManager();
        return instance;
    }

    public boolean isCurrentSnackbarLocked(Callback callback) {
        return currentSnackbar != null && currentSnackbar.callback == callback;
    }

    public boolean isNextSnackbarLocked(Callback callback) {
        return nextSnackbar != null && nextSnackbar.callback == callback;
    }

    /** Schedules the timeout of a shown record (-1 short, 0 long, else ms; -2 never). */
    public void scheduleTimeoutLocked(SnackbarRecord record) {
        if (record.duration == Snackbar.LENGTH_INDEFINITE) return;
        long ms = record.duration > 0 ? record.duration : record.duration == -1 ? 1500 : 2750;
        handler.postAtTime(() -> {
            synchronized (lock) {
                if (currentSnackbar == record) cancelSnackbarLocked(record, 2);
            }
        }, record, SystemClock.uptimeMillis() + ms);
    }

    /** Cancels a record: its snackbar is dismissed. */
    public boolean cancelSnackbarLocked(SnackbarRecord record, int event) {
        handler.removeCallbacksAndMessages(record);
        record.callback.dismiss(event);
        // Always true here; the library returns false when the weakly held snackbar is gone, and
        // show() then goes straight to the pending one.
        return true;
    }

    /** Shows the pending record. */
    public void showNextSnackbarLocked() {
        if (nextSnackbar != null) {
            currentSnackbar = nextSnackbar;
            nextSnackbar = null;
            currentSnackbar.callback.show();
            // The timeout starts as soon as the bar is added; the library starts it only once the
            // show animation ends.
            scheduleTimeoutLocked(currentSnackbar);
        }
    }

    public void show(int duration, Callback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                currentSnackbar.duration = duration;
                handler.removeCallbacksAndMessages(currentSnackbar);
                scheduleTimeoutLocked(currentSnackbar);
                return;
            }
            if (isNextSnackbarLocked(callback)) {
                nextSnackbar.duration = duration;
            } else {
                nextSnackbar = new SnackbarRecord(duration, callback);
            }
            if (currentSnackbar == null || !cancelSnackbarLocked(currentSnackbar, 4)) {
                currentSnackbar = null;
                showNextSnackbarLocked();
            }
        }
    }

    /** A snackbar was dismissed: forget it and show the pending one. */
    public void onDismissed(Callback callback) {
        synchronized (lock) {
            if (isNextSnackbarLocked(callback)) nextSnackbar = null;
            if (isCurrentSnackbarLocked(callback)) {
                currentSnackbar = null;
                showNextSnackbarLocked();
            }
        }
    }
}
