package androidx.sqlite.db;

import android.database.sqlite.SQLiteStatement;

import androidx.room.RoomDatabase;

/** Stand-in for the SQLite statement over android's SQLiteStatement: binds null/string/long and runs it; a run marks its table written. */
public final class SupportSQLiteStatement {
    private final RoomDatabase db;
    private final SQLiteStatement statement;
    private final String table;

    public SupportSQLiteStatement(RoomDatabase db, SQLiteStatement statement, String table) {
        this.db = db;
        this.statement = statement;
        this.table = table;
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public int executeUpdateDelete() {
        int rows = statement.executeUpdateDelete();
        // The library's statement notifies nothing; there the invalidation tracker's triggers
        // record writes.
        db.tableWritten(table);
        return rows;
    }

    public long executeInsert() {
        long rowId = statement.executeInsert();
        db.tableWritten(table);
        return rowId;
    }
}
