package d.f.b.d.a.a;

import android.content.Context;

/** Stand-in for the app-update library's context module (renamed d.f.b.d.a.a.i_2): holds the context. */
public class i_2 {
    public final Context a;

    public i_2(Context context) {
        a = context;
    }
}
