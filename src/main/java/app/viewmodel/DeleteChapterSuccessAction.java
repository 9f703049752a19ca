/*
 * Completion action for an RxJava chain that drops the stored chapters; it writes one debug log
 * line and holds no state.
 */
package app.viewmodel;

import android.util.Log;

import io.reactivex.rxjava3.functions.Action;

/** Logs that the stored chapters were dropped. */
public final class DeleteChapterSuccessAction implements Action {
    /**
     * Stateless, so this one shared instance can serve every subscription.
     */
    public static final DeleteChapterSuccessAction INSTANCE = new DeleteChapterSuccessAction();

    @Override
    public void run() {
        Log.d("ChapterViewModel", "the stored chapters were dropped");
    }
}
