package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for MediatorLiveData: addSource(source, observer); the sources are
 * observed while this has active observers, each source value handed on once.
 */
public class MediatorLiveData<T> extends MutableLiveData<T> {
    private final Map<LiveData<?>, Source<?>> sources = new HashMap<>();

    public <S> void addSource(LiveData<S> source, Observer<? super S> observer) {
        // Re-adding a source is silently ignored here even with a different observer; the library
        // throws IllegalArgumentException then.
        if (sources.containsKey(source)) {
            return;
        }
        Source<S> added = new Source<>(source, observer);
        sources.put(source, added);
        if (hasActiveObservers()) {
            added.plug();
        }
    }

    @Override
    protected void onActive() {
        for (Source<?> source : sources.values()) {
            source.plug();
        }
    }

    @Override
    protected void onInactive() {
        for (Source<?> source : sources.values()) {
            source.unplug();
        }
    }

    private static final class Source<S> implements Observer<S> {
        final LiveData<S> liveData;
        final Observer<? super S> observer;
        int version = -1;

        Source(LiveData<S> liveData, Observer<? super S> observer) {
            this.liveData = liveData;
            this.observer = observer;
        }

        void plug() {
            liveData.observeForever(this);
        }

        void unplug() {
            liveData.removeObserver(this);
        }

        @Override
        public void onChanged(S value) {
            if (version != versionOf(liveData)) {
                version = versionOf(liveData);
                observer.onChanged(value);
            }
        }
    }
}
