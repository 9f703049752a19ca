package androidx.lifecycle;

import java.util.function.Function;

/** Stand-in for the LiveData transformations: map(source, fn). */
public final class Transformations {
    private Transformations() {
    }

    public static <X, Y> LiveData<Y> map(LiveData<X> source, Function<? super X, ? extends Y> fn) {
        MediatorLiveData<Y> result = new MediatorLiveData<>();
        result.addSource(source, (X x) -> result.setValue(fn.apply(x)));
        return result;
    }
}
