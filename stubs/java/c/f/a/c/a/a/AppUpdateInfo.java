package c.f.a.c.a.a;

/** Stand-in for the older build's app-update info: a(options) is the update intent, never there. */
public class AppUpdateInfo {
    public Object a(AppUpdateOptions options) {
        return null;
    }
}
