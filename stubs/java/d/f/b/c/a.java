package d.f.b.c;

/** Stand-in for the app-update library's component holder (renamed d.f.b.c.a): plain. */
public final class a {
    /** The one app-update component, made by the caller under this class's lock. */
    public static d.f.b.d.a.a.d_2 a_4;

    /** Checks that a module of the given type is there. */
    public static void e0(Object module, Class<?> type) {
        if (module == null) throw new IllegalStateException(type.getCanonicalName() + " must be set");
    }
}
