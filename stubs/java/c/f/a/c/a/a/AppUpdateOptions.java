package c.f.a.c.a.a;

/** Stand-in for the older build's update options: a(type). */
public class AppUpdateOptions {
    public final int type;

    AppUpdateOptions(int type) {
        this.type = type;
    }

    public static AppUpdateOptions a(int type) {
        return new AppUpdateOptions(type);
    }
}
