package com.google.android.gms.ads.nativead;

/** Stand-in for the ad SDK's native ad: plain, no network. */
public abstract class NativeAd {
    public abstract void destroy();
}
