package d.f.b.d.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.InstallState;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app-store update manager (renamed d.f.b.d.a.a.b_2): plain, no update is ever available.
 * Install-state listeners are kept and removed as asked; a test reports a state to them.
 */
public class b_2 {
    public final Context context;
    public final List<d.f.b.d.a.d.b_2> listeners = new ArrayList<>();
    /** Set once completeUpdate is called. */
    public boolean updateCompleted;

    public b_2(Context context) {
        this.context = context;
    }

    /** Registers an install-state listener. */
    public void c(d.f.b.d.a.d.b_2 listener) {
        listeners.add(listener);
    }

    /** Unregisters an install-state listener. */
    public void e(d.f.b.d.a.d.b_2 listener) {
        listeners.remove(listener);
    }

    /** The update-info task: no update available (1), install status unknown (0). */
    public d.f.b.d.a.h.q<a> b() {
        return new d.f.b.d.a.h.q<>(new a(1, 0));
    }

    public void startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        Log.i("AppUpdate", "stand-in: no update flow");
    }

    public void completeUpdate() {
        updateCompleted = true;
        Log.i("AppUpdate", "stand-in: completeUpdate");
    }

    /** Test hook: reports an install status (e.g. 11, downloaded) to the registered listeners. */
    @SuppressWarnings("unchecked")
    public void reportInstallStateForTest(int installStatus) {
        InstallState state = new InstallState(installStatus);
        for (d.f.b.d.a.d.b_2 listener : new ArrayList<>(listeners)) {
            listener.a(state);
        }
    }
}
