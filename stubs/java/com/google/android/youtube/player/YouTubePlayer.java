package com.google.android.youtube.player;

/** Stand-in for the video player, its initialization listener and its provider. */
public interface YouTubePlayer {

    interface OnInitializedListener {
        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);

        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);
    }

    interface Provider {
    }
}
