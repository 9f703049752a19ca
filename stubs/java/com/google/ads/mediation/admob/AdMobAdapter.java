package com.google.ads.mediation.admob;

/** Stand-in for the ad SDK's mediation adapter (named only as a class): plain, no network. */
public class AdMobAdapter {
}
