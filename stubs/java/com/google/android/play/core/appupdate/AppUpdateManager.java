package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app-store update manager (old and new build): plain, no update is ever available.
 * Install-state listeners are kept and removed as asked; a test reports a state to them.
 */
public class AppUpdateManager {
    public final Context context;
    public final List<InstallStateUpdatedListener> listeners = new ArrayList<>();
    /** Set once completeUpdate is called. */
    public boolean updateCompleted;

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    /** The update-info task: no update available (1), install status unknown (0). */
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<AppUpdateInfo>(new c.f.a.c.a.a.u(1, 0));
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    /**
     * Always returns false and starts no flow; the library opens the update screen when the info
     * allows it.
     */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        Log.i("AppUpdate", "stand-in: no update flow");
        return false;
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    /**
     * Only sets the flag here; the library installs a downloaded flexible update and restarts the
     * app.
     */
    public void completeUpdate() {
        updateCompleted = true;
        Log.i("AppUpdate", "stand-in: completeUpdate");
    }

    /** Test hook: reports an install status (e.g. 11, downloaded) to the registered listeners. */
    public void reportInstallStateForTest(int installStatus) {
        for (InstallStateUpdatedListener listener : new ArrayList<>(listeners)) {
            listener.onStateUpdate(new c.f.a.c.a.d.d_2(installStatus));
        }
    }
}
