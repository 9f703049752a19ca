package com.facebook.ads;

import android.content.Context;

/** Stand-in for the second ad SDK's settings: plain, no network. */
public class AdSettings {
    /**
     * Records nothing; the library adds the id to its test devices.
     */
    public static void addTestDevice(String id) {
    }

    public static void turnOnSDKDebugger(Context context) {
    }
}
