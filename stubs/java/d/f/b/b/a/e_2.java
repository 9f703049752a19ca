package d.f.b.b.a;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;

import d.f.b.b.a.a0.a.z2;
import d.f.b.b.a.a0.a.z3;

/** Stand-in for the ad SDK's ad loader (renamed d.f.b.b.a.e_2, another name of AdLoader): plain, no network. */
public class e_2 extends AdLoader {
    public e_2(Context context, z2 loader, z3 requestMaker) {
        super(context, loader, requestMaker);
    }
}
