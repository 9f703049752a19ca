package com.google.android.gms.ads;

/** Stand-in for the ad SDK's ad request: plain, no network. */
public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public Builder addTestDevice(String id) {
            return this;
        }

        /**
         * Both builder methods drop their arguments here; the SDK's request carries the extras to
         * the adapter.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapter, android.os.Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
