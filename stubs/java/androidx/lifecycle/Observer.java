package androidx.lifecycle;

/** Stand-in for the LiveData observer interface. */
public interface Observer<T> {
    void onChanged(T t);
}
