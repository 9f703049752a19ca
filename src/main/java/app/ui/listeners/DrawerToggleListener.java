/*
 * Click listener that opens the main activity's start-edge drawer with animation.
 */
package app.ui.listeners;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.lorvavik.ncertsolutionsforclass8.activity.MainActivity;

public final class DrawerToggleListener implements View.OnClickListener {

    public final MainActivity activity;

    public DrawerToggleListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View v) {
        View view = this.activity.drawerLayout.findDrawerWithGravity(Gravity.START);
        if (view != null) {
            this.activity.drawerLayout.openDrawer(view, true);
        } else {
            // Reached when the layout has no drawer at Gravity.START. The click then crashes
            // instead of doing nothing.
            throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.gravityToString(Gravity.START));
        }
    }

}
