/*
 * Error callback for RxJava chains: each instance carries a method name and logs any failure at
 * error level under that name, with its stack trace.
 */
package app.viewmodel;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/** Logs a failed database request under the name of the view model method that made it. */
public final class ErrorLogger implements Consumer<Throwable> {
    /**
     * Becomes the log message, so the log shows which call failed.
     */
    public final String method;

    public ErrorLogger(String method) {
        this.method = method;
    }

    @Override
    public void accept(Throwable error) {
        Log.e(ChapterViewModel.TAG, method, error);
    }
}
