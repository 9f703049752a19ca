package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Stand-in for the video player's view, a device, so plain: initialize hands the listener a player that shows the id of the video it is given. */
public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    public final TextView videoText;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoText = new TextView(context);
        videoText.setGravity(Gravity.CENTER);
        videoText.setTextColor(Color.WHITE);
        addView(videoText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Succeeds at once without a key here; the library's initialize needs a developer key and
     * calls back later.
     */
    public void initialize(YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, new d.f.b.e.a.g.l_2(new d.f.b.e.a.g.e(videoText)), false);
    }
}
