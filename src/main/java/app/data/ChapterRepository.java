/*
 * Bundles the three DAOs of the shared ChapterDatabase with an API reference that ChapterViewModel
 * overwrites before each network call.
 */
package app.data;

import android.content.Context;

import app.network.ApiService;

/** The local tables (through their DAOs) and the API the category screens read from. */
public class ChapterRepository {
    public final CategoryDao categoryDao;
    public final ChapterDao chapterDao;
    public final ExerciseDao exerciseDao;
    /** Set from ApiClient.getApi() before each request. */
    public ApiService api;

    public ChapterRepository(Context context) {
        // Every repository in one application gets the same database instance, so all view models
        // read the same tables.
        ChapterDatabase database = ChapterDatabase.getInstance(context);
        categoryDao = database.categoryDao();
        chapterDao = database.chapterDao();
        exerciseDao = database.exerciseDao();
    }
}
