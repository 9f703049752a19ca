package c.f.a.c.a.h;

import java.util.concurrent.Executor;

/** Stand-in for the older build's task: plain, already succeeded with its result. */
public class Task<T> {
    public final T result;

    public Task(T result) {
        this.result = result;
    }

    /** addOnSuccessListener(executor, listener) */
    public Task<T> b(Executor executor, OnSuccessListener listener) {
        executor.execute(() -> listener.b(result));
        return this;
    }
}
