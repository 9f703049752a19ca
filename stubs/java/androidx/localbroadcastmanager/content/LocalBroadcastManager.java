package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the in-app broadcast manager : receivers by filter, delivered on the main thread. */
public class LocalBroadcastManager {
    private static LocalBroadcastManager instance;
    private final Context context;
    private final Map<BroadcastReceiver, IntentFilter> receivers = new LinkedHashMap<>();

    private LocalBroadcastManager(Context context) {
        this.context = context;
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (instance == null) instance = new LocalBroadcastManager(context.getApplicationContext());
        return instance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // Re-registering replaces the earlier filter; the library keeps both.
        receivers.put(receiver, filter);
    }

    /** Each matching receiver gets it on the main thread. */
    public synchronized boolean sendBroadcast(Intent intent) {
        boolean any = false;
        for (Map.Entry<BroadcastReceiver, IntentFilter> e : new ArrayList<>(receivers.entrySet())) {
            // Only the action is matched here; the library's IntentFilter.match also checks data,
            // type and categories.
            if (e.getValue().hasAction(intent.getAction())) {
                BroadcastReceiver r = e.getKey();
                new Handler(Looper.getMainLooper()).post(() -> r.onReceive(context, intent));
                any = true;
            }
        }
        return any;
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        receivers.remove(receiver);
    }
}
