/*
 * Completion action for an RxJava chain that stores categories; it writes one debug log line and
 * holds no state.
 */
package app.viewmodel;

import android.util.Log;

import io.reactivex.rxjava3.functions.Action;

/** Logs that the categories were stored. */
public final class InsertCategoriesSuccessAction implements Action {
    /**
     * Stateless, so this one shared instance can serve every subscription.
     */
    public static final InsertCategoriesSuccessAction instance = new InsertCategoriesSuccessAction();

    @Override
    public void run() {
        Log.d("ChapterViewModel", "the categories were stored");
    }
}
