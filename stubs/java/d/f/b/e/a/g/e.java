package d.f.b.e.a.g;

import android.os.RemoteException;
import android.widget.TextView;

/** Stand-in for the video player's playback service (renamed d.f.b.e.a.g.e): V1(videoId, ms) loads a video, shown as "Video: <id>". */
public class e {
    public final TextView a;

    public e(TextView view) {
        this.a = view;
    }

    public void V1(String videoId, int startMs) throws RemoteException {
        a.setText("Video: " + videoId);
    }
}
