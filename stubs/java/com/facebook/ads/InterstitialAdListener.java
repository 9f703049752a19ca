package com.facebook.ads;

/** Stand-in for the second ad SDK's interstitial listener: plain, no network. */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
