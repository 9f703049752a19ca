package e.a.a.b;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import org.reactivestreams.Subscriber;

/** Stand-in for RxJava's Flowable under its short name: g = subscribeOn, c = observeOn, d = subscribe(next, error, complete). */
public abstract class d_2<T> extends Flowable<T> {

    public final d_2<T> g(Scheduler scheduler) {
        return wrap(subscribeOn(scheduler));
    }

    public final d_2<T> c(Scheduler scheduler) {
        return wrap(observeOn(scheduler));
    }

    public final Disposable d(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return subscribe(onNext, onError, onComplete);
    }

    public static <T> d_2<T> wrap(Flowable<T> source) {
        return new d_2<T>() {
            @Override
            protected void subscribeActual(Subscriber<? super T> subscriber) {
                source.subscribe(subscriber);
            }
        };
    }
}
