package d.f.b.e.a.g;

import android.os.RemoteException;

/** Stand-in for the video player's unchecked wrapper of a RemoteException (renamed d.f.b.e.a.g.j_2). */
public class j_2 extends RuntimeException {
    public j_2(RemoteException cause) {
        super(cause);
    }
}
