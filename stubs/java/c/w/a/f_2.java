package c.w.a;

import android.database.sqlite.SQLiteStatement;

import c.u.j_2;

/** Stand-in for the SQLite statement (c.w.a.f_2) over android's SQLiteStatement: w/p/U bind null/string/long, r = executeUpdateDelete. */
public final class f_2 {
    private final j_2 db;
    private final SQLiteStatement statement;
    private final String table;

    public f_2(j_2 db, SQLiteStatement statement, String table) {
        this.db = db;
        this.statement = statement;
        this.table = table;
    }

    public void w(int index) {
        statement.bindNull(index);
    }

    public void p(int index, String value) {
        statement.bindString(index, value);
    }

    public void U(int index, long value) {
        statement.bindLong(index, value);
    }

    public int r() {
        int rows = statement.executeUpdateDelete();
        db.tableWritten(table);
        return rows;
    }

    public long executeInsert() {
        long rowId = statement.executeInsert();
        db.tableWritten(table);
        return rowId;
    }
}
