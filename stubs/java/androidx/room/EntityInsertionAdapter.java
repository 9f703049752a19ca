package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Stand-in for Room's insertion adapter: bind binds one value, insert inserts every item of a list. */
public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {

    public EntityInsertionAdapter(RoomDatabase db) {
        super(db);
    }

    public abstract void bind(SupportSQLiteStatement stmt, T value);

    public final void insert(Iterable<? extends T> entities) {
        SupportSQLiteStatement stmt = acquire();
        try {
            for (T entity : entities) {
                bind(stmt, entity);
                stmt.executeInsert();
            }
        } finally {
            release(stmt);
        }
    }
}
