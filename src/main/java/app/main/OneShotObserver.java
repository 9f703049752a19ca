package app.main;

import c.r.v;

/**
 * Passes a value on only while one is pending, so each value is delivered once.
 */

public final class OneShotObserver implements v {
    public final SingleLiveEvent owner;
    public final v observer;

    public OneShotObserver(SingleLiveEvent owner, v observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void a(Object value) {
        SingleLiveEvent owner = this.owner;
        v observer = this.observer;
        // compareAndSet clears the flag atomically, so only the first wrapper to see a value
        // forwards it.
        if (owner.pending.compareAndSet(true, false)) {
            observer.a(value);
        }
    }
}
