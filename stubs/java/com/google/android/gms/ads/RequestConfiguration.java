package com.google.android.gms.ads;

import java.util.List;

/** Stand-in for the ad SDK's request configuration: plain, no network. */
public class RequestConfiguration {
    /**
     * All four settings are dropped here, unlike the SDK, which keeps them behind getters.
     */
    public RequestConfiguration(int childDirected, int underAge, String rating, List<String> testDeviceIds) {
    }
}
