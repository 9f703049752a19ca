package io.reactivex.rxjava3.android.schedulers;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Stand-in for RxAndroid's AndroidSchedulers: mainThread posts work to the main looper. */
public final class AndroidSchedulers {
    private static final Scheduler MAIN = Schedulers.from(r -> new Handler(Looper.getMainLooper()).post(r));

    /**
     * Unlike RxAndroid's, this skips the RxAndroidPlugins main-thread scheduler hook.
     */
    public static Scheduler mainThread() {
        return MAIN;
    }
}
