package com.downloader.core;

/** Stand-in for the download queue's executor provider: one instance, executors in executorSupplier. */
public class Core {
    private static Core instance;
    public final DefaultExecutorSupplier executorSupplier = new DefaultExecutorSupplier();

    public static synchronized Core getInstance() {
        if (instance == null) {
            instance = new Core();
        }
        return instance;
    }
}
