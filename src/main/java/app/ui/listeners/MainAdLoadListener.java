/*
 * Logs failed ad loads on the main screen under the "AppUpdate" tag. A successful load and the
 * constructor argument are both ignored.
 */
package app.ui.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.lorvavik.ncertsolutionsforclass8.activity.MainActivity;

public class MainAdLoadListener extends AdListener {

    public MainAdLoadListener(MainActivity activity) {
    }

    @Override
    public void onAdLoaded() {
        // Nothing to do once the ad has loaded
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
            Log.d("AppUpdate", "onAdFailedToLoad: "+loadAdError.message);
    }
}
