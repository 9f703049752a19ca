package d.f.b.b.a.a0.a;

import android.content.Context;

/** Stand-in for the ad SDK's request converter (renamed z3): plain, no network. */
public class z3 {
    public static final z3 a = new z3();

    public Object a(Context context, Object request) {
        return request;
    }
}
