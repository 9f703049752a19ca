package d.f.b.b.a.a0.a;

import android.os.RemoteException;

import d.f.b.b.h.a.jx;
import d.f.b.b.h.a.y80;

/** Stand-in for the ad SDK's native loader builder (renamed k0): plain, no network. */
public class k0 extends a3 {
    public void A1(y80 nativeListener) throws RemoteException {
        a = nativeListener;
    }

    public void d1(r3 adListener) throws RemoteException {
        b = adListener;
    }

    public void Y0(jx options) throws RemoteException {
    }

    public z2 b() throws RemoteException {
        return new z2(this);
    }
}
