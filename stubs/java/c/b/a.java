package c.b;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in for the compat resources helper (renamed c.b.a): c(ctx, res) is the resource's Drawable. */
public class a {
    public static Drawable c(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
