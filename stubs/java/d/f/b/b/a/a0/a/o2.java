package d.f.b.b.a.a0.a;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for the ad SDK's background initializer task (renamed o2); never run, the flags are off: plain, no network. */
public class o2 implements Runnable {
    private final r2 manager;
    private final Context context;

    public o2(r2 manager, Context context, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.d(context);
    }
}
