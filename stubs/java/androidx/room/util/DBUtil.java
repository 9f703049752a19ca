package androidx.room.util;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/** Stand-in for Room's query helper: query runs a bound query on the database. */
public final class DBUtil {

    public static Cursor query(RoomDatabase db, RoomSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        // Ignores maybeCopy and signal, unlike library.
        return db.query(query);
    }
}
