/*
 * Covers only night mode, and only MODE_NIGHT_NO and MODE_NIGHT_YES ever change the configuration.
 */
package androidx.appcompat.app;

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
 * Stand-in for the night-mode part of the app-compat delegate: setDefaultNightMode(mode) stores
 * the default mode and applies it to the uiMode of the app and its activities, recreating each
 * open activity whose night setting changes.
 */
public class AppCompatDelegate {
    public static final int MODE_NIGHT_UNSPECIFIED = -100;
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    private static int sDefaultNightMode = MODE_NIGHT_UNSPECIFIED;

    /** Live activities, so a change reaches the screens already open. */
    public static final Set<Activity> activities = Collections.newSetFromMap(new WeakHashMap<>());

    public static void setDefaultNightMode(int mode) {
        // Any value is stored here, where the library ignores modes it does not know;
        // follow-system or unspecified modes leave the open screens as they are.
        sDefaultNightMode = mode;
        if (mode != MODE_NIGHT_NO && mode != MODE_NIGHT_YES) {
            return;
        }
        int night = mode == MODE_NIGHT_YES ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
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

    public static int getDefaultNightMode() {
        return sDefaultNightMode;
    }

    /** Sets the night bits of the context's (and its application's) configuration to the stored mode. */
    public static void apply(Context context) {
        if (sDefaultNightMode != MODE_NIGHT_NO && sDefaultNightMode != MODE_NIGHT_YES) {
            return;
        }
        update(context.getApplicationContext().getResources());
        update(context.getResources());
    }

    private static void update(Resources resources) {
        Configuration config = new Configuration(resources.getConfiguration());
        config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                | (sDefaultNightMode == MODE_NIGHT_YES ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
