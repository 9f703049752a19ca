package d.b.a;

import android.content.Context;

/** Stand-in for the image loader's entry point (renamed d.b.a.b_2): d(context) gives a request manager. */
public class b_2 {
    public static i_2 d(Context context) {
        return new i_2(new b_2(), context);
    }
}
