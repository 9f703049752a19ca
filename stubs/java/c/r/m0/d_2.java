package c.r.m0;

import android.database.Cursor;

import java.io.File;

/** Stand-in for a class of small library helpers (c.r.m0.d_2): m = column index, t = download temp path, L = ad request configuration (plain). */
public final class d_2 {
    public static d.f.b.b.a.q requestConfiguration;

    public static int m(Cursor cursor, String column) {
        return cursor.getColumnIndexOrThrow(column);
    }

    public static void L(d.f.b.b.a.q configuration) {
        requestConfiguration = configuration;
    }
}
