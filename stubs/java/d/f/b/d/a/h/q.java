package d.f.b.d.a.h;

import com.google.android.play.core.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

/** Stand-in for the app-update library's task (renamed d.f.b.d.a.h.q): plain, already succeeded with its result. */
public class q<T> {
    public final T result;

    public q(T result) {
        this.result = result;
    }

    /** Hands the result to the listener through the executor. */
    public q<T> a(Executor executor, OnSuccessListener<? super T> listener) {
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }
}
