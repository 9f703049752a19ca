package d.f.b.b.a.a0.a;

import android.os.RemoteException;

import d.f.b.b.h.a.x80;

/** Stand-in for the ad SDK's native ad loader (renamed z2): a load fills with a test ad: plain, no network. */
public class z2 {
    private final a3 listeners;

    public z2(a3 listeners) {
        this.listeners = listeners;
    }

    /** Load: the native listener gets a test ad, then the ad listener hears it loaded. */
    public void P3(Object request) throws RemoteException {
        listeners.a.a.a(new x80());
        listeners.b.a.onAdLoaded();
    }
}
