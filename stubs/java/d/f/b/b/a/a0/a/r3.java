package d.f.b.b.a.a0.a;

import com.google.android.gms.ads.AdListener;

/** Stand-in for the ad SDK's ad listener wrapper (renamed r3): plain, no network. */
public class r3 {
    public final AdListener a;

    public r3(AdListener listener) {
        this.a = listener;
    }
}
