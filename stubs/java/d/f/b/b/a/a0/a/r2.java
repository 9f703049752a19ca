package d.f.b.b.a.a0.a;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import d.f.b.b.h.a.x50;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ad SDK's settings manager singleton (renamed r2): initialization completes at once: plain, no network. */
public class r2 {
    private static final r2 INSTANCE = new r2();

    public final Object a_4 = new Object();
    public final Object e = new Object();
    /** Listeners waiting for initialization. */
    public final List<OnInitializationCompleteListener> b = new ArrayList<>();
    /** Initializing. */
    public boolean c;
    /** Initialized. */
    public boolean d_4;
    public final Client f = new Client();

    public static r2 b() {
        return INSTANCE;
    }

    public InitializationStatus a() {
        return new InitializationStatus();
    }

    public void e(Context context) {
    }

    /** Initializes: marks it done and tells the waiting listeners. */
    public void d(Context context) {
        synchronized (a_4) {
            c = false;
            d_4 = true;
            for (OnInitializationCompleteListener listener : b) {
                listener.a(a());
            }
            b.clear();
        }
    }

    /** The settings client. */
    public static class Client {
        public void w3(q2 callback) {
        }

        public void E1(x50 adapterCreator) {
        }
    }
}
