package com.google.android.play.core.tasks;

/** Stand-in for the app-update library's task success listener: plain interface. */
public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
