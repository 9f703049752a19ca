package e.a.a.f.e.a;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

import java.util.concurrent.Callable;

/** Stand-in for RxJava's CompletableFromCallable under its short name: runs the callable when subscribed. */
public final class a extends e.a.a.b.b_2 {
    private final Callable<?> callable;

    public a(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.fromCallable(callable).subscribe(observer);
    }
}
