package com.google.android.gms.ads;

/** Stand-in for the ad SDK's ad error: plain, no network. */
public class AdError {
    /**
     * A bare field that nothing sets, in place of the SDK's code, message and domain getters.
     */
    public String message;
}
