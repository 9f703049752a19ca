package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

/** Stand-in for the app-update library's task executors: MAIN_THREAD runs on the calling (main) thread. */
public class TaskExecutors {
    /**
     * Runs inline here; the library posts the work to the main looper.
     */
    public static final Executor MAIN_THREAD = Runnable::run;
}
