package com.facebook.ads;

/** Stand-in for the second ad SDK's banner sizes: plain, no network. */
public enum AdSize {
    BANNER_HEIGHT_50, BANNER_HEIGHT_90
}
