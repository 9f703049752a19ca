package com.google.android.gms.ads.nativead;

import android.view.View;

/** Stand-in for the ad SDK's native ad: plain, no network. */
public abstract class NativeAd {
    /** The view showing this ad: a destroyed ad leaves it empty. */
    public View view;

    public abstract void destroy();
}
