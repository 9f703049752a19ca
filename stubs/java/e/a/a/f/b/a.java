package e.a.a.f.b;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** Stand-in for RxJava's internal Functions under its short name: b = empty Action, c = empty Consumer, d = missing-error Consumer. */
public final class a {
    public static final Action b = () -> { };
    public static final Consumer<Object> c = o -> { };
    public static final Consumer<Throwable> d = t -> RxJavaPlugins.onError(new OnErrorNotImplementedException(t));
}
