package com.google.firebase.crashlytics;

import android.util.Log;

/** Stand-in for the crash-reporting SDK: plain, recorded exceptions are written to the log. */
public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /**
     * Only logs here; the SDK saves a non-fatal report for later upload.
     */
    public void recordException(Throwable throwable) {
        Log.e("FirebaseCrashlytics", "recorded", throwable);
    }
}
