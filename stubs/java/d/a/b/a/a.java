package d.a.b.a;

import android.util.Log;

/** Stand-in for a bundled string-building helper (renamed d.a.b.a.a): plain. */
public final class a {
    public static StringBuilder q(String start) {
        return new StringBuilder(start);
    }

    /** Appends text and logs the line under tag. */
    public static void B(StringBuilder builder, String text, String tag) {
        builder.append(text);
        Log.d(tag, builder.toString());
    }
}
