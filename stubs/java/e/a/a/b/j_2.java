package e.a.a.b;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/** Stand-in for RxJava's Observable under its short name: e = subscribe(Observer). */
public abstract class j_2<T> extends Observable<T> {

    public final void e(Observer<? super T> observer) {
        subscribe(observer);
    }
}
