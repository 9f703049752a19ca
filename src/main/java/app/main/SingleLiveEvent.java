/*
 * LiveData that delivers each set value at most once. observe wraps every observer in
 * OneShotObserver, and setValue raises the shared pending flag before dispatch. The first wrapper
 * to clear the flag forwards the value, so with several observers only one receives it.
 */
package app.main;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MediatorLiveData<T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // Only a warning is logged: extra observers still register but compete for the single
        // pending flag.
        if (hasObservers()) {
            Log.w("SingleMediatorLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, new OneShotObserver(this, observer));
    }

    @Override
    public void setValue(T t) {
        // The flag must be set before super.setValue, because dispatch happens inside that call
        // and the wrapper tests the flag then.
        pending.set(true);
        super.setValue(t);
    }
}
