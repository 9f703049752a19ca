/*
 * Screen that plays one video: it reads the id from the "videoId" extra and then starts the
 * YouTube player view's initialisation with YoutubeInitListener, which is given this activity.
 */
package com.lorvavik.ncertsolutionsforclass8.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.youtube.player.YouTubePlayerView;
import com.lorvavik.ncertsolutionsforclass8.R;

import app.ui.listeners.YoutubeInitListener;

/** Plays the video whose id VideoAdapter puts as "videoId"; YoutubeInitListener hands it to the player. */
public class YoutubePlayerActivity extends AppCompatActivity {

    public String videoId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);
        // Read before initialize so videoId is already set when the listener is called; it is null
        // if the extra is missing.
        videoId = getIntent().getStringExtra("videoId");
        ((YouTubePlayerView) findViewById(R.id.youtube_player)).initialize(new YoutubeInitListener(this));
    }
}
