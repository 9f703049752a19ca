/*
 * Completion action for an RxJava chain that drops stored rows; it writes one debug log line and
 * holds no state.
 */
package app.viewmodel;

import android.util.Log;

import io.reactivex.rxjava3.functions.Action;

/** Logs that the stored categories were dropped. */
public final class DeleteChapterSuccessLogger implements Action {
    /**
     * Stateless, so this one shared instance can serve every subscription.
     */
    public static final DeleteChapterSuccessLogger INSTANCE = new DeleteChapterSuccessLogger();

    @Override
    public void run() {
        Log.d("ChapterViewModel", "the stored categories were dropped");
    }
}
