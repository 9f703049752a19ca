package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for Room's database base class over android.database.sqlite: assertNotSuspendingTransaction
 * is a main-thread check, then begin/success/end transaction; after a committed transaction the
 * observers of the tables it wrote are run (Room's invalidation tracker).
 */
public abstract class RoomDatabase {
    private static final Pattern TABLE = Pattern.compile("(?i)\\b(?:INTO|FROM|UPDATE)\\s+`?(\\w+)");

    private final SQLiteOpenHelper helper;
    private final Map<Runnable, Set<String>> observers = new ConcurrentHashMap<>();
    private final ThreadLocal<Set<String>> written = ThreadLocal.withInitial(HashSet::new);
    private final ThreadLocal<Boolean> successful = new ThreadLocal<>();

    protected RoomDatabase(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public SQLiteDatabase database() {
        return helper.getWritableDatabase();
    }

    public void assertNotSuspendingTransaction() {
        // The library's version checks for a suspending transaction, not the main thread.
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
    }

    public void beginTransaction() {
        database().beginTransaction();
    }

    public void setTransactionSuccessful() {
        database().setTransactionSuccessful();
        successful.set(true);
    }

    public void endTransaction() {
        SQLiteDatabase db = database();
        db.endTransaction();
        if (db.inTransaction()) {
            return;
        }
        Set<String> tables = written.get();
        boolean committed = Boolean.TRUE.equals(successful.get());
        written.remove();
        successful.remove();
        if (committed) {
            notifyTables(tables);
        }
    }

    /** A compiled statement; its table is marked written when it runs. */
    public SupportSQLiteStatement compileStatement(String sql) {
        Matcher m = TABLE.matcher(sql);
        // Tables are found by a regex on the SQL; the library tracks writes with triggers.
        return new SupportSQLiteStatement(this, database().compileStatement(sql), m.find() ? m.group(1) : null);
    }

    public Cursor query(RoomSQLiteQuery query) {
        return database().rawQueryWithFactory((db, driver, table, q) -> {
            query.bindTo(q);
            return new SQLiteCursor(driver, table, q);
        }, query.sql, null, null);
    }

    public void tableWritten(String table) {
        if (database().inTransaction()) {
            written.get().add(table);
        } else {
            notifyTables(Collections.singleton(table));
        }
    }

    public void addObserver(String[] tables, Runnable observer) {
        observers.put(observer, new HashSet<>(java.util.Arrays.asList(tables)));
    }

    public void removeObserver(Runnable observer) {
        observers.remove(observer);
    }

    private void notifyTables(Set<String> tables) {
        for (Map.Entry<Runnable, Set<String>> e : observers.entrySet()) {
            if (!Collections.disjoint(e.getValue(), tables)) {
                // Run on the writing thread, whereas the library notifies from a background
                // executor.
                e.getKey().run();
            }
        }
    }
}
