package c.b.c;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for the night-mode part of the app-compat delegate (renamed c.b.c.j_2): y(mode) stores
 * the default mode (2 night, 1 day) in n_2 and applies it to the uiMode of the app and its activities,
 * recreating each open activity whose night setting changes.
 */
public class j_2 {
    public static int n_2 = -100;

    /** Live activities, so a change reaches the screens already open. */
    public static final Set<Activity> activities = Collections.newSetFromMap(new WeakHashMap<>());

    public static void y(int mode) {
        n_2 = mode;
        if (mode != 1 && mode != 2) {
            return;
        }
        int night = mode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
        Handler main = new Handler(Looper.getMainLooper());
        for (Activity activity : activities.toArray(new Activity[0])) {
            if ((activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != night) {
                // As the real delegate does, a screen whose setting changes is created anew. The setting is
                // applied just before that, not now: what the old screen still builds keeps its old theme, and
                // the shared resource caches keep nothing of it for the new screen.
                main.post(() -> apply(activity));
                activity.recreate();
            }
        }
    }

    /** Sets the night bits of the context's (and its application's) configuration to the stored mode. */
    public static void apply(Context context) {
        if (n_2 != 1 && n_2 != 2) {
            return;
        }
        update(context.getApplicationContext().getResources());
        update(context.getResources());
    }

    private static void update(Resources resources) {
        Configuration config = new Configuration(resources.getConfiguration());
        config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                | (n_2 == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
