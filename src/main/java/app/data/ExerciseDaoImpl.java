/*
 * Implements the exercise DAO against Room's runtime classes. Inserts go through an insertion
 * adapter, deletes through one shared prepared statement, and reads through a Flowable that Room
 * re-runs whenever exercise_table changes. The write methods return lazy Completables, so nothing
 * touches the database until a caller subscribes, and each subscription runs its own transaction.
 * Rows and Exercise objects correspond column by column: strings as TEXT or NULL, version as an
 * integer, and isPaid as 1 or 0.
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

import com.lorvavik.ncertsolutionsforclass8.models.Exercise;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps Exercise objects to exercise_table with nine columns; inserts and deletes run between the
 * same begin and end calls.
 */
public final class ExerciseDaoImpl implements ExerciseDao {
    /**
     * This database owns the transactions and the table-change tracking that every method relies
     * on.
     */
    public final RoomDatabase __db;

    /**
     * Binds one Exercise to each execution of the INSERT OR REPLACE statement.
     */
    public final EntityInsertionAdapter<Exercise> __insertionAdapterOfExercise;

    /**
     * One compiled DELETE reused across calls; every acquire must be paired with a release.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteExercises;

    public ExerciseDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfExercise = new EntityInsertionAdapter<Exercise>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means an exercise whose id is already stored overwrites that row
                // instead of failing, so inserting a fetched list again updates it in place.
                return "INSERT OR REPLACE INTO `exercise_table` (`id`,`name`,`link`,`version`,`isPaid`,`subjectName`,`categoryName`,`chapterName`,`currentClass`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final Exercise value) {
                // The indexes follow the column list above, from id at 1 to currentClass at 9.
                // Changing one side without the other stores fields in the wrong columns.
                bindString(stmt, 1, value.getId());
                bindString(stmt, 2, value.getName());
                bindString(stmt, 3, value.getLink());
                stmt.bindLong(4, value.getVersion());
                // Stored as 1 for paid and 0 otherwise. getExercises reads any non-zero value back
                // as true.
                stmt.bindLong(5, value.isPaid() ? 1 : 0);
                bindString(stmt, 6, value.getSubjectName());
                bindString(stmt, 7, value.getCategoryName());
                bindString(stmt, 8, value.getChapterName());
                bindString(stmt, 9, value.getCurrentClass());
            }
        };
        this.__preparedStmtOfDeleteExercises = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // All four conditions must match. With == in SQL, a NULL argument matches no row,
                // because comparing NULL to anything is never true.
                return "DELETE FROM exercise_table WHERE currentClass==? AND subjectName==? AND categoryName==? AND chapterName==?";
            }
        };
    }

    /** A null binds SQL NULL. */
    private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public Completable insertExercises(final List<Exercise> exercises) {
        // Deferred: the callable runs on each subscription, on the scheduler the subscriber
        // chooses.
        return new CompletableFromCallable(new Callable<Object>() {
            @Override
            public Object call() {
                // Room check that throws if a suspending transaction is open on this thread.
                __db.assertNotSuspendingTransaction();
                // The whole list goes in one transaction. If any row throws,
                // setTransactionSuccessful is skipped and endTransaction rolls back every row of
                // this call.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfExercise.insert(exercises);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable deleteExercises(String currentClass, String subjectName, String categoryName, String chapterName) {
        return new CompletableFromCallable(new Callable<Object>() {
            @Override
            public Object call() {
                // The statement is acquired before the transaction and released in finally after
                // it ends, so the shared statement goes back even when the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExercises.acquire();
                bindString(_stmt, 1, currentClass);
                bindString(_stmt, 2, subjectName);
                bindString(_stmt, 3, categoryName);
                bindString(_stmt, 4, chapterName);
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    // Removes every matching row. The count is not used, and zero matches still
                    // completes normally.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteExercises.release(_stmt);
                }
            }
        });
    }

    @Override
    public Flowable<List<Exercise>> getExercises(String currentClass, String subjectName, String category, String chapter) {
        // The arguments are bound once here, when the Flowable is built, and the same bound
        // statement is reused for every re-query.
        final String _sql = "SELECT * FROM exercise_table WHERE  currentClass == ? AND subjectName==? AND categoryName==? AND chapterName==?";
        // 4 is the number of placeholders in the query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        // The order must match the placeholders: class, subject, category, chapter. A null
        // argument binds NULL, which matches no row and gives an empty list.
        String[] _args = {currentClass, subjectName, category, chapter};
        for (int _i = 0; _i < _args.length; _i++) {
            if (_args[_i] == null) {
                _statement.bindNull(_i + 1);
            } else {
                _statement.bindString(_i + 1, _args[_i]);
            }
        }
        // false means the query runs outside a transaction. Room calls this again whenever
        // exercise_table is written, so inserts and deletes through this DAO push a fresh list to
        // subscribers.
        return RxRoom.createFlowable(__db, false, new String[] {"exercise_table"}, new Callable<List<Exercise>>() {
            @Override
            public List<Exercise> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name, so their order in the table does not matter.
                    // A missing column throws IllegalArgumentException.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                    final int _cursorIndexOfIsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaid");
                    final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
                    final int _cursorIndexOfCurrentClass = CursorUtil.getColumnIndexOrThrow(_cursor, "currentClass");
                    // The list is sized from the row count. No matching rows gives an empty list,
                    // never null.
                    final List<Exercise> _result = new ArrayList<Exercise>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // The constructor arguments follow this order: id, name, link, version,
                        // paid flag, subject, category, chapter, class.
                        _result.add(new Exercise(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName),
                                _cursor.getString(_cursorIndexOfLink), _cursor.getInt(_cursorIndexOfVersion),
                                _cursor.getInt(_cursorIndexOfIsPaid) != 0, _cursor.getString(_cursorIndexOfSubjectName),
                                _cursor.getString(_cursorIndexOfCategoryName), _cursor.getString(_cursorIndexOfChapterName),
                                _cursor.getString(_cursorIndexOfCurrentClass)));
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when mapping throws, so repeated re-queries do not
                    // leave cursors open.
                    _cursor.close();
                }
            }
        });
    }
}
