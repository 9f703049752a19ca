package com.facebook.ads;

/** Stand-in for the second ad SDK's ad listener: plain, no network. */
public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
