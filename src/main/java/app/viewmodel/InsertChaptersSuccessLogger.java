/*
 * Completion action for an RxJava chain that stores chapters; it writes one debug log line and
 * holds no state.
 */
package app.viewmodel;

import android.util.Log;

import io.reactivex.rxjava3.functions.Action;

/** Logs that the chapters were stored. */
public final class InsertChaptersSuccessLogger implements Action {
    /**
     * Stateless, so this one shared instance can serve every subscription.
     */
    public static final InsertChaptersSuccessLogger instance = new InsertChaptersSuccessLogger();

    @Override
    public void run() {
        Log.d("ChapterViewModel", "the chapters were stored");
    }
}
