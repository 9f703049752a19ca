/*
 * Skips the library's compat drawable inflation.
 */
package androidx.appcompat.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in for the compat resources helper: getDrawable(ctx, res) is the resource's Drawable. */
public class AppCompatResources {
    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
