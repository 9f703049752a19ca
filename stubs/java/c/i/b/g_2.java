package c.i.b;

import androidx.lifecycle.LiveData;

import java.util.function.Function;

/** Stand-in for the LiveData transformations (renamed c.i.b.g_2): G(source, fn) = map. */
public final class g_2 {
    private g_2() {
    }

    public static <X, Y> LiveData<Y> G(LiveData<X> source, Function<? super X, ? extends Y> fn) {
        c.r.s<Y> result = new c.r.s<>();
        result.m(source, (X x) -> result.k(fn.apply(x)));
        return result;
    }
}
