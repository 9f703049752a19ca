/*
 * Shared, stateless callback for the end of ad-SDK initialization that does not inspect the status
 * it gets and always logs a success message, so the one static instance can be reused anywhere.
 */
package app.ui.listeners;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AppUpdateInitListener implements OnInitializationCompleteListener {
    public static final AppUpdateInitListener instance = new AppUpdateInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Log.d("AppUpdate", "initializationStatus: Success");
    }

}
