package d.f.b.d.a.d;

/** Stand-in for the app-update library's state listener (renamed d.f.b.d.a.d.b_2): plain interface. */
public interface b_2<T> {
    void a(T state);
}
