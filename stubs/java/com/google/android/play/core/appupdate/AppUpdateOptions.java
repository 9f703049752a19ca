package com.google.android.play.core.appupdate;

/** Stand-in for the app-update library's update options: plain, the update type. */
public class AppUpdateOptions {
    public final int updateType;

    AppUpdateOptions(int updateType) {
        this.updateType = updateType;
    }

    public static AppUpdateOptions defaultOptions(int updateType) {
        return new AppUpdateOptions(updateType);
    }
}
