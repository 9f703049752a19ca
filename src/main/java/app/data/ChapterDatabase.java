/*
 * Opens the app's SQLite file through a Room base class with an open helper that creates the three
 * cache tables on first open, and exposes one DAO per table. getInstance keeps one shared instance
 * per application context. The DAOs are built in field initializers, so they all exist once the
 * constructor returns and all share this database.
 */
package app.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.room.RoomDatabase;

/** The app's local cache: category_table, chapter_table and exercise_table, one instance per application. */
public class ChapterDatabase extends RoomDatabase {
    /**
     * This is replaced, not reused, when getInstance sees a different application context.
     */
    private static ChapterDatabase instance;

    private final Context context;
    private final CategoryDao categoryDao = new CategoryDaoImpl(this);
    private final ChapterDao chapterDao = new ChapterDaoImpl(this);
    private final ExerciseDao exerciseDao = new ExerciseDaoImpl(this);

    private ChapterDatabase(Context context) {
        // The file "ncert_database" is opened at version 1. SQLiteOpenHelper calls onCreate only
        // when the file does not exist yet.
        super(new SQLiteOpenHelper(context, "ncert_database", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // IF NOT EXISTS keeps these statements harmless if a table is already present. The
                // boolean fields are INTEGER columns holding 1 or 0, as ExerciseDaoImpl binds
                // them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `category_table` (`id` TEXT NOT NULL PRIMARY KEY, `name` TEXT, "
                        + "`isPaid` INTEGER NOT NULL, `hasExercise` INTEGER NOT NULL, `subjectName` TEXT, `status` TEXT, "
                        + "`type` TEXT, `currentClass` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `chapter_table` (`id` TEXT NOT NULL PRIMARY KEY, `name` TEXT, "
                        + "`link` TEXT, `version` INTEGER NOT NULL, `hasExercise` INTEGER NOT NULL, `isPaid` INTEGER NOT NULL, "
                        + "`subjectName` TEXT, `categoryName` TEXT, `currentClass` TEXT, `type` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `exercise_table` (`id` TEXT NOT NULL PRIMARY KEY, `name` TEXT, "
                        + "`link` TEXT, `version` INTEGER NOT NULL, `isPaid` INTEGER NOT NULL, `subjectName` TEXT, "
                        + "`categoryName` TEXT, `chapterName` TEXT, `currentClass` TEXT)");
            }

            // Empty: while the version stays at 1 this is never called, and a higher version would
            // leave the existing tables unchanged.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        });
        this.context = context;
    }

    /** A new application (as in each test) gets its own instance. */
    public static synchronized ChapterDatabase getInstance(Context context) {
        // Any context, such as an activity, is reduced to its application context first, so the
        // stored context is always the application one and a reference comparison decides reuse.
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new ChapterDatabase(app);
        }
        return instance;
    }

    public CategoryDao categoryDao() {
        return categoryDao;
    }

    public ChapterDao chapterDao() {
        return chapterDao;
    }

    public ExerciseDao exerciseDao() {
        return exerciseDao;
    }
}
