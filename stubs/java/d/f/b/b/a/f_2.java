package d.f.b.b.a;

import com.google.android.gms.ads.AdRequest;

/** Stand-in for the ad SDK's ad request (renamed d.f.b.b.a.f_2, another name of AdRequest): plain, no network. */
public class f_2 extends AdRequest {
    public f_2(a builder) {
    }

    /** Request builder. */
    public static class a {
    }
}
