package com.google.android.gms.ads.initialization;

/** Stand-in for the ad SDK's initialization listener: plain, no network. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);

    /** Short spelling. */
    default void a(InitializationStatus status) {
        onInitializationComplete(status);
    }
}
