package com.google.android.gms.ads.nativead;

/** Stand-in for the ad SDK's native ad options: plain, no network. */
public class NativeAdOptions {
    public static final int ADCHOICES_TOP_RIGHT = 1;
    public static final int NATIVE_MEDIA_ASPECT_RATIO_UNKNOWN = 0;

    public static class Builder {
        /**
         * Both setters drop their value, so build() returns options with nothing set.
         */
        public Builder setAdChoicesPlacement(int placement) {
            return this;
        }

        public Builder setMediaAspectRatio(int ratio) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
