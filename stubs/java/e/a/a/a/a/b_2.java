package e.a.a.a.a;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

/** Stand-in for RxAndroid's AndroidSchedulers under its short name: a = mainThread. */
public final class b_2 {
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
