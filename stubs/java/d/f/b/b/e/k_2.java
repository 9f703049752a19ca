package d.f.b.b.e;

import java.util.Objects;

/** Stand-in for the ad SDK's preconditions (renamed d.f.b.b.e.k_2): plain, no network. */
public class k_2 {
    public static Object l(Object o, String message) {
        return Objects.requireNonNull(o, message);
    }
}
