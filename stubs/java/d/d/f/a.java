package d.d.f;

/** Stand-in for the download queue's executor provider (renamed d.d.f.a): one instance, executors in a. */
public class a {
    private static a instance;
    public final b_2 a = new b_2();

    public static synchronized a a() {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }
}
