package c.r;

/** Stand-in for the LiveData observer under its short name (renamed c.r.v): a(t) is onChanged(t). */
public interface v<T> extends androidx.lifecycle.Observer<T> {
    void a(T t);

    @Override
    default void onChanged(T t) {
        a(t);
    }
}
