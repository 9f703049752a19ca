/*
 * YouTube player initialization callback. On success it casts the player to l_2 and passes the
 * activity's videoId and 0 to V1 on its b field. Failure is ignored.
 */
package app.ui.listeners;

import android.os.RemoteException;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.lorvavik.ncertsolutionsforclass8.activity.YoutubePlayerActivity;

public class YoutubeInitListener implements YouTubePlayer.OnInitializedListener {
    public final YoutubePlayerActivity activity;

    public YoutubeInitListener(YoutubePlayerActivity youtubePlayerActivity) {
        activity = youtubePlayerActivity;
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // Loads the activity's video into the player
        String videoId = activity.videoId;
        // Throws ClassCastException if the player is not an l_2.
        d.f.b.e.a.g.l_2 playerImpl = (d.f.b.e.a.g.l_2) player;
        try {
            playerImpl.b.V1(videoId, 0);
        } catch (RemoteException e) {
            // The checked RemoteException is rethrown wrapped in j_2, so the callback's signature
            // needs no throws clause.
            throw new d.f.b.e.a.g.j_2(e);
        }
    }
}
