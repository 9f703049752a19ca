package com.facebook.ads;

/** Stand-in for the second ad SDK's ad: plain, no network. */
public interface Ad {
}
