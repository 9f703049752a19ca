package com.google.android.youtube.player;

/** Stand-in for the video player's initialization failure result: the plain player never fails. */
public class YouTubeInitializationResult {
}
