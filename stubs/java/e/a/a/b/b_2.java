package e.a.a.b;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;

/** Stand-in for RxJava's Completable under its short name: e = subscribeOn, a = observeOn, b = subscribe(Action). */
public abstract class b_2 extends Completable {

    public final b_2 e(Scheduler scheduler) {
        return wrap(subscribeOn(scheduler));
    }

    public final b_2 a(Scheduler scheduler) {
        return wrap(observeOn(scheduler));
    }

    public final Disposable b(Action onComplete) {
        return subscribe(onComplete);
    }

    public static b_2 wrap(Completable source) {
        return new b_2() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                source.subscribe(observer);
            }
        };
    }
}
