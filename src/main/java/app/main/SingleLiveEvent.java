package app.main;

import android.util.Log;

import c.r.n;
import c.r.s;
import c.r.v;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends s<T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void f(n owner, v<? super T> observer) {
        if (e()) {
            Log.w("SingleMediatorLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        // Every observer is wrapped so it forwards a value only while pending is set.
        super.f(owner, new OneShotObserver(this, observer));
    }

    @Override
    public void k(T t) {
        // pending is raised before the value goes out, so the wrapper finds it set.
        pending.set(true);
        super.k(t);
    }
}
