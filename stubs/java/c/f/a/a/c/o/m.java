package c.f.a.a.c.o;

import java.util.Objects;

/** Stand-in for the older build's precondition helper (renamed c.f.a.a.c.o.m): J = requireNonNull, S0 = module present. */
public class m {
    public static <T> T J(T obj, String message) {
        return Objects.requireNonNull(obj, message);
    }

    public static void S0(Object module, Class<?> type) {
        if (module == null) throw new IllegalStateException(type.getCanonicalName() + " must be set");
    }
}
