package com.google.android.play.core.appupdate;

/** Stand-in for the app-update library's update info: plain values. */
public class AppUpdateInfo {
    public final int updateAvailability;
    public final int installStatus;

    public AppUpdateInfo(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    /** 1 none, 2 available. */
    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    /**
     * The options are ignored here; the library also checks that the requested update type is
     * allowed.
     */
    public boolean isUpdateTypeAllowed(AppUpdateOptions options) {
        return updateAvailability == 2;
    }

    /** The update intent for these options (an internal member with no public name): never there. */
    public Object a(AppUpdateOptions options) {
        return null;
    }
}
