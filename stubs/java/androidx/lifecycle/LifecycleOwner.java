package androidx.lifecycle;

/** Stand-in for the lifecycle owner: a lifecycle state and listeners told of each change. */
public interface LifecycleOwner {
    int DESTROYED = 0, INITIALIZED = 1, CREATED = 2, STARTED = 3, RESUMED = 4;

    /**
     * Library offers getLifecycle() instead.
     */
    int getLifecycleState();

    void addLifecycleListener(Runnable listener);

    void removeLifecycleListener(Runnable listener);
}
