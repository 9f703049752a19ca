/*
 * Click listener for the update snackbar: it tells the activity's app update manager to complete
 * the update, which only makes sense once the update has been downloaded.
 */
package com.lorvavik.ncertsolutionsforclass8;

import android.view.View;

/** The older home's "Install" snackbar action: completes the downloaded update. */
public class InstallAction implements View.OnClickListener {
    public final MainActivity activity;

    public InstallAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.appUpdateManager.completeUpdate();
    }
}
