package app.ui.listeners;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.lorvavik.ncertsolutionsforclass8.activity.MainActivity;

public final class DrawerToggleListener implements View.OnClickListener {

    public final MainActivity drawer;

    public DrawerToggleListener(MainActivity mainActivity) {
        this.drawer = mainActivity;
    }

    @Override
    public final void onClick(View v) {
        // 8388611 is Gravity.START, the start-side drawer.
        View view = this.drawer.drawerLayout.e(8388611);
        if (view != null) {
            this.drawer.drawerLayout.p(view, true);
        } else {
            // If no view is found for that gravity, the click throws IllegalArgumentException.
            throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.j(8388611));
        }
    }

}
