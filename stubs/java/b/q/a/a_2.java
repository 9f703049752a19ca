package b.q.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the in-app broadcast manager (renamed b.q.a.a_2): receivers by filter, delivered on the main thread. */
public class a_2 {
    private static a_2 instance;
    private final Context context;
    private final Map<BroadcastReceiver, IntentFilter> receivers = new LinkedHashMap<>();

    private a_2(Context context) {
        this.context = context;
    }

    public static synchronized a_2 a(Context context) {
        if (instance == null) instance = new a_2(context.getApplicationContext());
        return instance;
    }

    /** registerReceiver */
    public synchronized void b(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.put(receiver, filter);
    }

    /** sendBroadcast: each matching receiver gets it on the main thread. */
    public synchronized boolean c(Intent intent) {
        boolean any = false;
        for (Map.Entry<BroadcastReceiver, IntentFilter> e : new ArrayList<>(receivers.entrySet())) {
            if (e.getValue().hasAction(intent.getAction())) {
                BroadcastReceiver r = e.getKey();
                new Handler(Looper.getMainLooper()).post(() -> r.onReceive(context, intent));
                any = true;
            }
        }
        return any;
    }

    /** unregisterReceiver */
    public synchronized void d(BroadcastReceiver receiver) {
        receivers.remove(receiver);
    }
}
