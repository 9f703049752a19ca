package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for Room's shared statement: createQuery gives its SQL, acquire compiles it once and reuses it, release hands it back. */
public abstract class SharedSQLiteStatement {
    protected final RoomDatabase db;
    private final AtomicBoolean inUse = new AtomicBoolean(false);
    private SupportSQLiteStatement stmt;

    public SharedSQLiteStatement(RoomDatabase db) {
        this.db = db;
    }

    public abstract String createQuery();

    public SupportSQLiteStatement acquire() {
        db.assertNotSuspendingTransaction();
        if (!inUse.compareAndSet(false, true)) {
            return db.compileStatement(createQuery());
        }
        if (stmt == null) {
            stmt = db.compileStatement(createQuery());
        }
        return stmt;
    }

    public void release(SupportSQLiteStatement statement) {
        if (statement == stmt) {
            inUse.set(false);
        }
    }
}
