package d.f.b.b.h.a;

import android.graphics.drawable.Drawable;

/** Stand-in for the ad SDK's native ad image (renamed w80): plain, no network. */
public class w80 {
    public Drawable b;
}
