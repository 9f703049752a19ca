package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/** Stand-in for the analytics SDK: plain, every event is written to the log (tag "FirebaseAnalytics"). */
public class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    /** The event recorder the older screens call directly. */
    public final Recorder a = new Recorder();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Only logs here; the SDK validates the event and queues it for upload.
     */
    public void logEvent(String name, Bundle params) {
        a.c(null, name, params, false, true, null);
    }

    public void a(String name, Bundle params) {
        logEvent(name, params);
    }

    public static final class Recorder {
        public void c(String origin, String name, Bundle params, boolean a, boolean b, Long timestamp) {
            Log.i("FirebaseAnalytics", "event " + name + " " + params);
        }
    }

    public static final class Param {
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
    }

    public static final class Event {
        public static final String SELECT_CONTENT = "select_content";
    }
}
