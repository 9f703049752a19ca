package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Stand-in for the second ad SDK's banner: shows a labelled strip: plain, no network. */
public class AdView extends FrameLayout implements Ad {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public boolean isAdInvalidated() {
        return false;
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    /** Load: shows the strip and tells the listener. */
    public void loadAd(LoadConfig config) {
        TextView label = new TextView(getContext());
        label.setText("Ad");
        addView(label);
        // Runs before loadAd returns and never reports an error; the library answers
        // asynchronously and may call onError.
        config.listener.onAdLoaded(this);
    }

    public void destroy() {
        removeAllViews();
    }

    /** Load config and its builder in one. */
    public static class LoadConfig {
        private AdListener listener;

        public LoadConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
