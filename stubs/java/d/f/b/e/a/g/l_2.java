package d.f.b.e.a.g;

import com.google.android.youtube.player.YouTubePlayer;

/** Stand-in for the video player's implementation (renamed d.f.b.e.a.g.l_2): b is its playback service. */
public class l_2 implements YouTubePlayer {
    public final e b;

    public l_2(e service) {
        this.b = service;
    }
}
