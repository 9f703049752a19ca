package com.google.ads.mediation.facebook;

/** Stand-in for the ad SDK's mediation adapter (named only as a class): plain, no network. */
public class FacebookAdapter {
}
