package androidx.room;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;

import java.util.concurrent.Callable;

/** Stand-in for Room's RxJava bridge: createFlowable gives a Flowable that runs the query when subscribed and again after every committed write to its tables. */
public final class RxRoom {

    public static <T> Flowable<T> createFlowable(RoomDatabase db, boolean inTransaction, String[] tables, Callable<T> callable) {
        return Flowable.create((FlowableEmitter<T> emitter) -> {
            Runnable query = () -> {
                synchronized (emitter) {
                    if (emitter.isCancelled()) {
                        return;
                    }
                    try {
                        T result = callable.call();
                        if (result != null) {
                            emitter.onNext(result);
                        }
                    } catch (Exception e) {
                        emitter.onError(e);
                    }
                }
            };
            db.addObserver(tables, query);
            emitter.setCancellable(() -> db.removeObserver(query));
            // Queries run on the subscribing or writing thread; the library moves them onto the
            // database's query executor.
            query.run();
        }, BackpressureStrategy.LATEST);
    }
}
