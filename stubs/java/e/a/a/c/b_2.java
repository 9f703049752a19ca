package e.a.a.c;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/** Stand-in for RxJava's CompositeDisposable under its short name (final there, so it wraps one): c/add = add, d = dispose. */
public final class b_2 implements Disposable {
    private final CompositeDisposable set = new CompositeDisposable();

    public boolean c(Disposable disposable) {
        return set.add(disposable);
    }

    public boolean add(Disposable disposable) {
        return c(disposable);
    }

    public void d() {
        set.dispose();
    }

    @Override
    public void dispose() {
        d();
    }

    @Override
    public boolean isDisposed() {
        return set.isDisposed();
    }
}
