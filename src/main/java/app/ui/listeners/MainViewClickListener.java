/*
 * A click asks the main screen's update manager to finish installing a downloaded update; if the
 * manager has not been created, the click does nothing.
 */
package app.ui.listeners;

import android.view.View;

import com.lorvavik.ncertsolutionsforclass8.activity.MainActivity;

public final class MainViewClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainViewClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.appUpdateManager != null)
            activity.appUpdateManager.completeUpdate();
    }

}
