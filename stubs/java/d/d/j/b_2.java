package d.d.j;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for the download queue (renamed d.d.j.b_2): one instance; a maps request ids to the requests under way, b numbers them. */
public class b_2 {
    private static b_2 instance;
    public final Map<Integer, d.d.k.a> a = new ConcurrentHashMap<>();
    public final AtomicInteger b = new AtomicInteger();

    public static synchronized b_2 a() {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }
}
