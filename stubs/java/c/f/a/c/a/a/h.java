package c.f.a.c.a.a;

import android.content.Context;

/** Stand-in for the older build's app-update context module (renamed h). */
public class h {
    public final Context a;

    public h(Context context) {
        a = context;
    }
}
