package c.f.a.c.a.a;

import com.google.android.play.core.appupdate.AppUpdateManager;

/** Stand-in for the older build's app-update component (renamed x): f.a() is its one update manager. */
public class x {
    public final Provider f;

    public x(h module) {
        f = new Provider(new AppUpdateManager(module.a));
    }

    public static final class Provider {
        private final AppUpdateManager manager;

        Provider(AppUpdateManager manager) {
            this.manager = manager;
        }

        public AppUpdateManager a() {
            return manager;
        }
    }
}
