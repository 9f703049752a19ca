package androidx.room.util;

import android.database.Cursor;

/** Stand-in for Room's cursor helper: getColumnIndexOrThrow gives a column's index by name. */
public final class CursorUtil {

    public static int getColumnIndexOrThrow(Cursor cursor, String column) {
        // Lacks library's backtick-quoted name fallback.
        return cursor.getColumnIndexOrThrow(column);
    }
}
