package com.google.android.gms.ads;

/** Stand-in for the ad SDK's load error: plain, no network. */
public class LoadAdError extends AdError {
}
