package com.downloader.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the download queue's executors: one for downloads, one for background work, one for the main thread. */
public class DefaultExecutorSupplier {
    /**
     * Unbounded, so all downloads run at once, and background work shares this pool; the library
     * bounds download threads and keeps a separate background executor.
     */
    private final ExecutorService networkExecutor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "download");
        thread.setDaemon(true);
        return thread;
    });
    private final Executor backgroundExecutor = networkExecutor;
    private final Executor mainThreadExecutor = new Handler(Looper.getMainLooper())::post;

    public ExecutorService forDownloadTasks() {
        return networkExecutor;
    }

    public Executor forBackgroundTasks() {
        return backgroundExecutor;
    }

    public Executor forMainThreadTasks() {
        return mainThreadExecutor;
    }
}
