package com.facebook.ads;

/** Stand-in for the second ad SDK's build config: plain, no network. */
public class BuildConfig {
    public static final boolean DEBUG = false;
}
