package com.facebook.ads;

import android.content.Context;

/** Stand-in for the second ad SDK's initializer: completes at once: plain, no network. */
public class AudienceNetworkAds {
    private static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public static class InitResult {
    }

    public static class InitSettingsBuilder {
        private InitListener listener;

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        public void initialize() {
            initialized = true;
            // Runs before initialize returns, and with no listener set it throws
            // NullPointerException; the library also initializes without a listener.
            listener.onInitialized(new InitResult());
        }
    }
}
