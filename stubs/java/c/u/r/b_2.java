package c.u.r;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/** Stand-in for Room's query helper (c.u.r.b_2): b = run a bound query on the database. */
public final class b_2 {

    public static Cursor b(RoomDatabase db, RoomSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        return db.query(query);
    }
}
