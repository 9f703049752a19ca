package app.ui.listeners;

import android.os.RemoteException;

import com.lorvavik.ncertsolutionsforclass8.activity.YoutubePlayerActivity;

import d.f.b.e.a.c_2;
import d.f.b.e.a.d_2;

public class YoutubeInitListener implements d_2.a {
    public final YoutubePlayerActivity activity;

    public YoutubeInitListener(YoutubePlayerActivity youtubePlayerActivity) {
        activity = youtubePlayerActivity;
    }

    /**
     * Initialization failure is ignored, so no video loads.
     */
    @Override
    public void a(d_2.b_2 provider, c_2 result) {
    }

    @Override
    public void b(d_2.b_2 provider, d_2 player, boolean wasRestored) {
        // Loads the activity's video into the player
        String videoId = activity.videoId;
        d.f.b.e.a.g.l_2 playerImpl = (d.f.b.e.a.g.l_2) player;
        try {
            // Starts at offset 0. The player must be an l_2, and a RemoteException is rethrown
            // unchecked as j_2.
            playerImpl.b.V1(videoId, 0);
        } catch (RemoteException e) {
            throw new d.f.b.e.a.g.j_2(e);
        }
    }
}
