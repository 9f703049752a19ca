package e.a.a.h;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Stand-in for RxJava's Schedulers under its short name: b = computation, c = io. */
public final class a {
    public static final Scheduler b = Schedulers.computation();
    public static final Scheduler c = Schedulers.io();
}
