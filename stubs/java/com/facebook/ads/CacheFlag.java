package com.facebook.ads;

/** Stand-in for the second ad SDK's cache flags: plain, no network. */
public enum CacheFlag {
    VIDEO
}
