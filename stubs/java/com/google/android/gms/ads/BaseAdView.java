package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Stand-in for the ad SDK's banner view: shows a labelled strip: plain, no network. */
public class BaseAdView extends FrameLayout {
    private AdListener listener;

    public BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the strip; the listener (often set just after this call) hears of it from the main loop. */
    public void loadAd(AdRequest request) {
        // Every load succeeds at once with a local label; the SDK fetches an ad and may report
        // onAdFailedToLoad.
        removeAllViews();
        TextView label = new TextView(getContext());
        label.setText("Ad");
        addView(label);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoaded();
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** The strip goes. */
    public void destroy() {
        removeAllViews();
    }

    public void pause() {
    }

    public void resume() {
    }
}
