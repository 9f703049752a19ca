package com.google.android.play.core.install;

/** Stand-in for the app-update library's install-state listener: plain interface. */
public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
