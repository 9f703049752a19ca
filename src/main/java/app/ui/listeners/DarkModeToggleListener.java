/*
 * Applies the dark or light choice from a checked-state switch. It sets the app-wide AppCompat
 * night mode, saves the choice under the "isDark" preference, then closes the main drawer.
 */
package app.ui.listeners;

import android.view.Gravity;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import app.main.Prefs;

import com.lorvavik.ncertsolutionsforclass8.activity.MainActivity;

public final class DarkModeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;

    public DarkModeToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MainActivity mainActivity = this.activity;

        if (isChecked) {
            // dark theme
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            // The saved flag always matches the mode just set, so the stored choice and the
            // current theme agree.
            Prefs.putBoolean("isDark", true, mainActivity);
        } else {
            // light theme
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            Prefs.putBoolean("isDark", false, mainActivity);
        }
        // Runs after either branch, so the drawer closes from the start edge whichever mode was
        // chosen.
        mainActivity.drawerLayout.closeDrawer(Gravity.START);
    }
}
