package c.u.r;

import android.database.Cursor;
import android.os.CancellationSignal;

import c.u.j_2;
import c.u.l_2;

/** Stand-in for Room's query helper (c.u.r.b_2): b = run a bound query on the database. */
public final class b_2 {

    public static Cursor b(j_2 db, l_2 query, boolean maybeCopy, CancellationSignal signal) {
        return db.query(query);
    }
}
