package d.f.b.b.a;

import android.os.RemoteException;

import com.google.android.gms.ads.AdLoader;

import d.f.b.b.a.a0.a.i2;

/** Stand-in for the ad SDK's background load task (renamed d.f.b.b.a.j0); used only when the flags are on, which they never are: plain, no network. */
public class j0 implements Runnable {
    private final AdLoader loader;
    private final i2 request;

    public j0(AdLoader loader, i2 request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.c.P3(loader.a.a(loader.b, request));
        } catch (RemoteException ignored) {
        }
    }
}
