package com.google.android.gms.ads;

/** Stand-in for the ad SDK's entry point; only the request configuration is kept (plain). */
public final class MobileAds {
    public static RequestConfiguration requestConfiguration;

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
