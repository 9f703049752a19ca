/*
 * Implements ChapterDao over a Room database with handwritten SQL against chapter_table, adding
 * categoryName as a third filter alongside class and subject. The constructor prepares an INSERT
 * OR REPLACE adapter that binds ten columns per Chapter, and a shared DELETE on class, subject and
 * category. insertChapters and deleteChapters defer their transactions until the returned
 * Completable is subscribed. getChapters returns a Flowable that requeries chapter_table after
 * each write to it and rebuilds one Chapter per row.
 */
package app.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvavik.ncertsolutionsforclass8.models.Chapter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ChapterDaoImpl implements ChapterDao {
    /**
     * Database that the adapter, the shared DELETE and each query run against; both write methods
     * open their transactions here.
     */
    public final RoomDatabase __db;

    /**
     * Adapter holding the compiled INSERT OR REPLACE; insert(list) binds and executes it once per
     * Chapter.
     */
    public final EntityInsertionAdapter<Chapter> __insertionAdapterOfChapter;

    /**
     * Shared DELETE; each call acquires it, binds three arguments and releases it for the next
     * caller.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteChapters;

    public ChapterDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChapter = new EntityInsertionAdapter<Chapter>(__db) {
            @Override
            public String createQuery() {
                // Ten placeholders in the column order shown; bind below fills index 1 for id
                // through 10 for type, so adding a column means changing both. A row clashing on a
                // unique key is replaced, so resending a chapter overwrites it.
                return "INSERT OR REPLACE INTO `chapter_table` (`id`,`name`,`link`,`version`,`hasExercise`,`isPaid`,`subjectName`,`categoryName`,`currentClass`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final Chapter value) {
                // Nullable strings become SQL NULL through bindNull; only non-null values reach
                // bindString.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getLink() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLink());
                }
                // version is bound without a null check and is read back later with getInt.
                stmt.bindLong(4, value.getVersion());
                final int _tmp;
                // hasExercise and isPaid are stored as 1 or 0; reading treats any non-zero value
                // as true.
                _tmp = value.isHasExercise() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isPaid() ? 1 : 0;
                stmt.bindLong(6, _tmp_1);
                if (value.getSubjectName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSubjectName());
                }
                if (value.getCategoryName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCategoryName());
                }
                if (value.getCurrentClass() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getCurrentClass());
                }
                if (value.getType() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getType());
                }
            }
        };
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteChapters = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // A NULL bound to any of the three placeholders never equals anything in SQLite,
                // so that call removes no rows.
                final String _query = "DELETE FROM chapter_table WHERE currentClass==? AND subjectName==? AND categoryName==?";
                return _query;
            }
        };
    }

    @Override
    public Completable insertChapters(final List<Chapter> chapters) {
        // Deferred: the transaction below runs only on subscription, once for each subscriber.
        final Callable<Object> __callable = new Callable<Object>() {
            @Override
            public Object call() {
                // Room throws here rather than nest a blocking transaction inside a suspending
                // one.
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    // All chapters are written in one transaction: a failure on any row rolls back
                    // the rows before it, and an empty list commits nothing new.
                    __insertionAdapterOfChapter.insert(chapters);
                    // setTransactionSuccessful() is reached only if insert() returns normally, and
                    // endTransaction() runs on every path.
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        };
        return new CompletableFromCallable(__callable);
    }

    @Override
    public Completable deleteChapters(String currentClass, String subjectName, String categoryName) {
        return new CompletableFromCallable(new Callable<Object>() {
            @Override
            public Object call() {
                // The statement from acquire() is passed back to release() in finally on every path,
                // after endTransaction().
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChapters.acquire();
                // Binding happens before the transaction starts; index 1 is class, 2 is subject
                // and 3 is category, matching the DELETE.
                if (currentClass == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, currentClass);
                }
                if (subjectName == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, subjectName);
                }
                if (categoryName == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindString(3, categoryName);
                }
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    // Deletes every chapter of that class, subject and category; the affected row
                    // count is discarded, so zero matches still completes.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteChapters.release(_stmt);
                }
            }
        });
    }

    @Override
    public Flowable<List<Chapter>> getChapters(String currentClass, String subjectName, String category) {
        // A null argument leaves the WHERE unmatched for all rows, so the emitted list is empty.
        final String _sql = "SELECT * FROM chapter_table WHERE  currentClass == ? AND subjectName==? AND categoryName==?";
        // Pooled query with three argument slots, bound once; reruns of the callable reuse these
        // bindings until finalize releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (currentClass == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, currentClass);
        }
        _argIndex = 2;
        if (subjectName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, subjectName);
        }
        _argIndex = 3;
        if (category == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, category);
        }
        // Not run in a transaction. Naming chapter_table lets Room rerun the callable after any
        // write to that table, so inserts and deletes through this DAO push a fresh list to
        // subscribers.
        return RxRoom.createFlowable(__db, false, new String[] {"chapter_table"}, new Callable<List<Chapter>>() {
            @Override
            public List<Chapter> call() {
                // Reads the cursor as returned, with no copy and no cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are resolved by name on each run; an absent column throws
                    // instead of silently shifting fields.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                    final int _cursorIndexOfHasExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "hasExercise");
                    final int _cursorIndexOfIsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaid");
                    final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    final int _cursorIndexOfCurrentClass = CursorUtil.getColumnIndexOrThrow(_cursor, "currentClass");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    // Initial capacity is the row count; no matches yields an empty, non-null
                    // list.
                    final List<Chapter> _result = new ArrayList<Chapter>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Chapter _item;
                        final String _tmpId;
                        // SQL NULL in a text column stays null in the Chapter; getString is called
                        // only for non-null cells.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpLink;
                        if (_cursor.isNull(_cursorIndexOfLink)) {
                            _tmpLink = null;
                        } else {
                            _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        }
                        final int _tmpVersion;
                        // version is read as an int with no null check.
                        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                        final boolean _tmpHasExercise;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfHasExercise);
                        // Stored integers map back to booleans by != 0, e.g. 1 to true and 0 to
                        // false.
                        _tmpHasExercise = _tmp != 0;
                        final boolean _tmpIsPaid;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPaid);
                        _tmpIsPaid = _tmp_1 != 0;
                        final String _tmpSubjectName;
                        if (_cursor.isNull(_cursorIndexOfSubjectName)) {
                            _tmpSubjectName = null;
                        } else {
                            _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
                        }
                        final String _tmpCategoryName;
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _tmpCategoryName = null;
                        } else {
                            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        }
                        final String _tmpCurrentClass;
                        if (_cursor.isNull(_cursorIndexOfCurrentClass)) {
                            _tmpCurrentClass = null;
                        } else {
                            _tmpCurrentClass = _cursor.getString(_cursorIndexOfCurrentClass);
                        }
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        // Argument order differs from column order: id, name, link, version,
                        // isPaid, type, hasExercise, subject, category, class.
                        _item = new Chapter(_tmpId,_tmpName,_tmpLink,_tmpVersion,_tmpIsPaid,_tmpType,_tmpHasExercise,_tmpSubjectName,_tmpCategoryName,_tmpCurrentClass);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Frees the pooled query once the callable is garbage collected, as the Flowable
                // may call it repeatedly until then.
                _statement.release();
            }
        });
    }
}
