package com.google.android.play.core.install;

/** Stand-in for the app-update library's install state: plain, installStatus() is the install status (11 downloaded, 4 installed). */
public class InstallState {
    public final int status;

    public InstallState(int status) {
        this.status = status;
    }

    public int installStatus() {
        return status;
    }
}
