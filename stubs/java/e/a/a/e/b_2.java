package e.a.a.e;

import io.reactivex.rxjava3.functions.Consumer;

/** Stand-in for RxJava's Consumer under its short name: f = accept. */
public interface b_2<T> extends Consumer<T> {
    void f(T t);

    @Override
    default void accept(T t) {
        f(t);
    }
}
