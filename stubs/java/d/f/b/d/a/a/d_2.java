package d.f.b.d.a.a;

import com.google.android.play.core.appupdate.AppUpdateManager;

/** Stand-in for the app-update library's component (renamed d.f.b.d.a.a.d_2): f provides the one update manager. */
public class d_2 {
    public final Provider f;

    public d_2(i_2 module) {
        f = new Provider(new AppUpdateManager(module.a));
    }

    public static final class Provider {
        final AppUpdateManager manager;

        Provider(AppUpdateManager manager) {
            this.manager = manager;
        }

        public Object zza() {
            return manager;
        }
    }
}
