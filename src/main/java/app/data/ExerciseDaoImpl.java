package app.data;

import android.database.Cursor;

import c.u.j_2;
import c.u.l_2;
import c.u.n;
import c.w.a.f_2;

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
    public final j_2 __db;

    public final c.u.e_2<Exercise> __insertionAdapterOfExercise;

    public final n __preparedStmtOfDeleteExercises;

    public ExerciseDaoImpl(j_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfExercise = new c.u.e_2<Exercise>(__db) {
            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `exercise_table` (`id`,`name`,`link`,`version`,`isPaid`,`subjectName`,`categoryName`,`chapterName`,`currentClass`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(final f_2 stmt, final Exercise value) {
                bindString(stmt, 1, value.getId());
                bindString(stmt, 2, value.getName());
                bindString(stmt, 3, value.getLink());
                stmt.U(4, value.getVersion());
                stmt.U(5, value.isPaid() ? 1 : 0);
                bindString(stmt, 6, value.getSubjectName());
                bindString(stmt, 7, value.getCategoryName());
                bindString(stmt, 8, value.getChapterName());
                bindString(stmt, 9, value.getCurrentClass());
            }
        };
        this.__preparedStmtOfDeleteExercises = new n(__db) {
            @Override
            public String c() {
                return "DELETE FROM exercise_table WHERE currentClass==? AND subjectName==? AND categoryName==? AND chapterName==?";
            }
        };
    }

    /** A null binds SQL NULL. */
    private static void bindString(f_2 stmt, int index, String value) {
        if (value == null) {
            stmt.w(index);
        } else {
            stmt.p(index, value);
        }
    }

    @Override
    public Completable insertExercises(final List<Exercise> exercises) {
        return new CompletableFromCallable(new Callable<Object>() {
            @Override
            public Object call() {
                __db.a();
                __db.i();
                try {
                    __insertionAdapterOfExercise.f(exercises);
                    __db.n();
                    return null;
                } finally {
                    __db.j();
                }
            }
        });
    }

    @Override
    public Completable deleteExercises(String currentClass, String subjectName, String categoryName, String chapterName) {
        return new CompletableFromCallable(new Callable<Object>() {
            @Override
            public Object call() {
                final f_2 _stmt = __preparedStmtOfDeleteExercises.a();
                bindString(_stmt, 1, currentClass);
                bindString(_stmt, 2, subjectName);
                bindString(_stmt, 3, categoryName);
                bindString(_stmt, 4, chapterName);
                __db.a();
                __db.i();
                try {
                    _stmt.r();
                    __db.n();
                    return null;
                } finally {
                    __db.j();
                    __preparedStmtOfDeleteExercises.d(_stmt);
                }
            }
        });
    }

    @Override
    public Flowable<List<Exercise>> getExercises(String currentClass, String subjectName, String category, String chapter) {
        final String _sql = "SELECT * FROM exercise_table WHERE  currentClass == ? AND subjectName==? AND categoryName==? AND chapterName==?";
        final l_2 _statement = l_2.n(_sql, 4);
        String[] _args = {currentClass, subjectName, category, chapter};
        for (int _i = 0; _i < _args.length; _i++) {
            if (_args[_i] == null) {
                _statement.w(_i + 1);
            } else {
                _statement.p(_i + 1, _args[_i]);
            }
        }
        return c.u.q.e_2.a(__db, false, new String[] {"exercise_table"}, new Callable<List<Exercise>>() {
            @Override
            public List<Exercise> call() {
                final Cursor _cursor = c.u.r.b_2.b(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = c.r.m0.d_2.m(_cursor, "id");
                    final int _cursorIndexOfName = c.r.m0.d_2.m(_cursor, "name");
                    final int _cursorIndexOfLink = c.r.m0.d_2.m(_cursor, "link");
                    final int _cursorIndexOfVersion = c.r.m0.d_2.m(_cursor, "version");
                    final int _cursorIndexOfIsPaid = c.r.m0.d_2.m(_cursor, "isPaid");
                    final int _cursorIndexOfSubjectName = c.r.m0.d_2.m(_cursor, "subjectName");
                    final int _cursorIndexOfCategoryName = c.r.m0.d_2.m(_cursor, "categoryName");
                    final int _cursorIndexOfChapterName = c.r.m0.d_2.m(_cursor, "chapterName");
                    final int _cursorIndexOfCurrentClass = c.r.m0.d_2.m(_cursor, "currentClass");
                    final List<Exercise> _result = new ArrayList<Exercise>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new Exercise(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName),
                                _cursor.getString(_cursorIndexOfLink), _cursor.getInt(_cursorIndexOfVersion),
                                _cursor.getInt(_cursorIndexOfIsPaid) != 0, _cursor.getString(_cursorIndexOfSubjectName),
                                _cursor.getString(_cursorIndexOfCategoryName), _cursor.getString(_cursorIndexOfChapterName),
                                _cursor.getString(_cursorIndexOfCurrentClass)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
