/*
 * Handles drawer menu selections on the main screen and acts only on the three class items.
 */
package app.ui.listeners;

import android.view.MenuItem;

import app.main.Prefs;

import com.lorvavik.ncertsolutionsforclass8.R;
import com.lorvavik.ncertsolutionsforclass8.activity.MainActivity;
import com.google.android.material.navigation.NavigationView;

public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public NavigationItemListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Choosing a class stores its item id as "classId", which MainActivity reads in onCreate, and
     * rebuilds the screen for that class.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.class_8 || id == R.id.class_9 || id == R.id.class_10) {
            Prefs.putInt("classId", id, activity);
            // Recreation comes after the write, so the rebuilt screen reads the new id.
            activity.recreate();
            return true;
        }
        // Returning false for any other item tells the navigation view the selection was not
        // handled, so that item is not shown as selected.
        return false;
    }
}
