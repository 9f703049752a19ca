package com.google.android.gms.ads.initialization;

/** Stand-in for the ad SDK's initialization status: plain, no network. */
public class InitializationStatus {
}
