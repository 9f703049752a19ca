/*
 * Completion action for an RxJava chain that stores exercises; it writes one debug log line and
 * holds no state.
 */
package app.viewmodel;

import android.util.Log;

import io.reactivex.rxjava3.functions.Action;

/** Logs that the exercises were stored. */
public final class InsertExercisesSuccessAction implements Action {
    /**
     * Stateless, so this one shared instance can serve every subscription.
     */
    public static final InsertExercisesSuccessAction INSTANCE = new InsertExercisesSuccessAction();

    @Override
    public void run() {
        Log.d("ChapterViewModel", "the exercises were stored");
    }
}
