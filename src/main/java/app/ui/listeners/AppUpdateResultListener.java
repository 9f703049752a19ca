/*
 * Handles the result of an app-update availability check on the main screen. If an update is
 * available and the flexible type is allowed, it starts the update flow hosted by the main
 * activity. If an update is already downloaded, it asks the activity to show its update snackbar.
 * In every other case it only logs.
 */
package app.ui.listeners;

import android.content.IntentSender;
import android.util.Log;

import com.lorvavik.ncertsolutionsforclass8.activity.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.tasks.OnSuccessListener;

public final class AppUpdateResultListener implements OnSuccessListener<AppUpdateInfo> {
    public final MainActivity activity;

    public AppUpdateResultListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == 2 /* UpdateAvailability.UPDATE_AVAILABLE */
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(/*updateType*/0)) /* AppUpdateType.FLEXIBLE */) {
            try {
                // The activity receives this request code back with the flow's result; if sending
                // fails the error is only printed and no prompt appears.
                activity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, /*updateType*/ 0, activity, 11 /*requestCode*/);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (appUpdateInfo.installStatus() == 11 /*InstallStatus.DOWNLOADED*/) {
            activity.showUpdateSnackbar();
        } else {
            Log.e("AppUpdate", "checkForAppUpdateAvailability: something else");
        }
    }
}
