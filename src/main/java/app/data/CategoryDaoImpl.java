/*
 * Implements CategoryDao over a Room database with handwritten SQL against category_table. The
 * constructor builds two reusable helpers on the same database: an insertion adapter whose INSERT
 * OR REPLACE binds eight columns from each Category, and a shared DELETE statement filtered by
 * class and subject. The two write methods return lazy Completables that open a transaction only
 * when subscribed. getCategories returns a Flowable that reruns its SELECT whenever Room reports a
 * write to category_table, and maps each row back into a Category.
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

import com.lorvavik.ncertsolutionsforclass8.models.Category;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CategoryDaoImpl implements CategoryDao {
    /**
     * Database shared by the adapter, the delete statement and the query; both writes begin and
     * end their transactions on it.
     */
    public final RoomDatabase __db;

    /**
     * Builds the INSERT OR REPLACE statement once and binds one Category per row when insert() is
     * handed a list.
     */
    public final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

    /**
     * One compiled DELETE reused across calls; each use acquires it and must release it afterwards
     * so the next call can reuse it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteCategories;

    public CategoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that clashes with an existing row on a unique key
                // replaces that row instead of failing, so reinserting a category updates it; the
                // placeholder order must match bind indexes 1 to 8 below.
                return "INSERT OR REPLACE INTO `category_table` (`id`,`name`,`isPaid`,`hasExercise`,`subjectName`,`status`,`type`,`currentClass`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Category value) {
                // Null strings go to bindNull and non-null ones to bindString; every nullable
                // column below follows this pattern.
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
                final int _tmp;
                // Booleans are stored as integers, true as 1 and false as 0, matching the != 0
                // test used when reading.
                _tmp = value.isPaid() ? 1 : 0;
                stmt.bindLong(3, _tmp);
                final int _tmp_1;
                _tmp_1 = value.getHasExercise() ? 1 : 0;
                stmt.bindLong(4, _tmp_1);
                // Column subjectName is filled from getSubject(), and it is this value that the
                // delete and select filters compare against.
                if (value.getSubject() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSubject());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getStatus());
                }
                if (value.getType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getType());
                }
                if (value.getCurrentClass() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCurrentClass());
                }
            }
        };
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteCategories = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // In SQLite == behaves like =, so a bound NULL compares as unknown and matches
                // nothing: a null class or subject deletes no rows.
                String _query = "DELETE FROM category_table WHERE currentClass==? AND subjectName==?";
                return _query;
            }
        };
    }

    @Override
    public Completable insertCategories(final List<Category> list) {
        // Nothing runs yet; the callable executes only when the returned Completable is
        // subscribed, on the subscriber's scheduler.
        final Callable<Object> __callable = new Callable <Object>() {
            @Override
            public Object call() {

                // Room's guard: throws if this blocking transaction is started from inside a
                // suspending one.
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    // The whole list goes into one transaction, so if any row fails, every earlier
                    // row in the batch is rolled back; an empty list commits an empty transaction.
                    __insertionAdapterOfCategory.insert(list);
                    // setTransactionSuccessful() is reached only if insert() returns normally, and
                    // endTransaction() runs on every path, including when insert() throws.
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        };
        return new CompletableFromCallable(__callable);
    }

    @Override
    public Completable deleteCategories(String currentClass, String subjectName) {
        return new CompletableFromCallable(new Callable<Object>() {
            @Override
            public Object call() {
                // The statement from acquire() is passed back to release() in finally on every path,
                // after endTransaction().
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategories.acquire();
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
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    // The count of deleted rows is ignored; deleting zero rows still completes
                    // normally.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteCategories.release(_stmt);
                }
            }
        });
    }

    @Override
    public Flowable<List<Category>> getCategories(String currentClass, String subjectName) {
        // Same NULL rule as the delete: a null argument makes the WHERE false for every row, so
        // the Flowable emits empty lists.
        final String _sql = "SELECT * FROM category_table WHERE  currentClass == ? AND subjectName==?";
        // Pooled query for two arguments, bound once here and reused by every rerun of the
        // callable until finalize releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
        // false means the query is not wrapped in a transaction. Listing category_table makes Room
        // rerun the callable after each write to that table, including writes from
        // insertCategories and deleteCategories, and emit the new list.
        return RxRoom.createFlowable(__db, false, new String[] {"category_table"}, new Callable<List<Category>>() {
            @Override
            public List<Category> call() {
                // The cursor is read directly, without being copied first, and with no
                // cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are located by name once per run, so table column order does not
                    // matter; a missing column throws rather than reading the wrong field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaid");
                    final int _cursorIndexOfHasExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "hasExercise");
                    final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfCurrentClass = CursorUtil.getColumnIndexOrThrow(_cursor, "currentClass");
                    // Sized to the row count; no matching rows gives an empty list, never null.
                    final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Category _item;
                        final String _tmpId;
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
                        final boolean _tmpIsPaid;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPaid);
                        // Any non-zero value reads as true: 1 gives true, 0 gives false.
                        _tmpIsPaid = _tmp != 0;
                        final boolean _tmpHasExercise;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfHasExercise);
                        _tmpHasExercise = _tmp_1 != 0;
                        final String _tmpSubjectName;
                        if (_cursor.isNull(_cursorIndexOfSubjectName)) {
                            _tmpSubjectName = null;
                        } else {
                            _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
                        }
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final String _tmpCurrentClass;
                        if (_cursor.isNull(_cursorIndexOfCurrentClass)) {
                            _tmpCurrentClass = null;
                        } else {
                            _tmpCurrentClass = _cursor.getString(_cursorIndexOfCurrentClass);
                        }
                        // Values are passed in this order, not column order: id, name, isPaid,
                        // subject, class, hasExercise, type, status.
                        _item = new Category(_tmpId,_tmpName,_tmpIsPaid,_tmpSubjectName,_tmpCurrentClass,_tmpHasExercise,_tmpType,_tmpStatus);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the pooled query when the callable is garbage collected, since the
                // Flowable may rerun it any number of times before then.
                _statement.release();
            }
        });
    }
}
