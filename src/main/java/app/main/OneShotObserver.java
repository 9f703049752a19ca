package app.main;

import androidx.lifecycle.Observer;

/**
 * Passes a value on only while one is pending, so each value is delivered once.
 */

public final class OneShotObserver implements Observer {
    public final SingleLiveEvent owner;
    public final Observer observer;

    public OneShotObserver(SingleLiveEvent owner, Observer observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object value) {
        SingleLiveEvent owner = this.owner;
        Observer observer = this.observer;
        // compareAndSet clears the flag atomically, so only the first wrapper to see a value
        // forwards it.
        if (owner.pending.compareAndSet(true, false)) {
            observer.onChanged(value);
        }
    }
}
