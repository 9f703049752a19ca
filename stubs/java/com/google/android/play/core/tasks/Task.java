package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

/** Stand-in for the app-update library's task: plain, already succeeded with its result. */
public class Task<T> {
    public final T result;

    public Task(T result) {
        this.result = result;
    }

    /** Hands the result to the listener through the executor. */
    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }
}
