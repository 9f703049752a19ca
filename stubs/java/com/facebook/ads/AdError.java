package com.facebook.ads;

/** Stand-in for the second ad SDK's ad error: plain, no network. */
public class AdError {
    public String getErrorMessage() {
        return "";
    }
}
