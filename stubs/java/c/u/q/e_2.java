package c.u.q;

import androidx.room.RoomDatabase;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;

import java.util.concurrent.Callable;

/** Stand-in for Room's RxJava bridge (c.u.q.e_2): a = a Flowable that runs the query when subscribed and again after every committed write to its tables. */
public final class e_2 {

    public static <T> Flowable<T> a(RoomDatabase db, boolean inTransaction, String[] tables, Callable<T> callable) {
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
            query.run();
        }, BackpressureStrategy.LATEST);
    }
}
