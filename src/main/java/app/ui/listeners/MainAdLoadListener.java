package app.ui.listeners;

import android.util.Log;

import com.lorvavik.ncertsolutionsforclass8.activity.MainActivity;

public class MainAdLoadListener extends d.f.b.b.a.c_2 {

    public MainAdLoadListener(MainActivity activity) {
    }

    @Override
    public void e() {
        // Nothing to do once the ad has loaded
    }

    @Override
    public void c(d.f.b.b.a.l_2 loadAdError) {
            // Failures are logged under the "AppUpdate" tag, not the main activity's own tag.
            Log.d("AppUpdate", "onAdFailedToLoad: "+loadAdError.b);
    }
}
