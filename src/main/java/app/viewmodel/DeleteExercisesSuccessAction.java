/*
 * Completion action for the exercise deletion in the exercises refresh; it logs a debug line under
 * the view model's tag.
 */
package app.viewmodel;

import android.util.Log;

import io.reactivex.rxjava3.functions.Action;

/** Logs that the stored exercises were dropped. */
public final class DeleteExercisesSuccessAction implements Action {
    /**
     * Stateless, so this one shared instance can serve every subscription.
     */
    public static final DeleteExercisesSuccessAction INSTANCE = new DeleteExercisesSuccessAction();

    @Override
    public void run() {
        Log.d(ChapterViewModel.TAG, "refreshExercises: deleted");
    }
}
