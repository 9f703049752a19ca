/*
 * Toolbar clicks open or close the start drawer; unlike the library's toggle, they ignore
 * mDrawerIndicatorEnabled and the drawer's lock mode.
 */
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

/**
 * Stand-in for the older build's drawer toggle: the toolbar's navigation button opens or closes
 * the start drawer.
 */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    public final Delegate mActivityImpl;
    public final DrawerLayout mDrawerLayout;
    public final DrawerArrowDrawable mSlider;
    public boolean mDrawerIndicatorEnabled = true;
    public final int mOpenDrawerContentDescRes;
    public final int mCloseDrawerContentDescRes;
    public boolean mWarnedForDisplayHomeAsUp;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openRes, int closeRes) {
        mActivityImpl = new Delegate(toolbar);
        mDrawerLayout = drawer;
        mSlider = new DrawerArrowDrawable(toolbar.getContext());
        mOpenDrawerContentDescRes = openRes;
        mCloseDrawerContentDescRes = closeRes;
        toolbar.setNavigationOnClickListener(v -> {
            if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
                mDrawerLayout.closeDrawer(Gravity.START);
            } else if (mDrawerLayout.findDrawerWithGravity(Gravity.START) != null) {
                mDrawerLayout.openDrawer(mDrawerLayout.findDrawerWithGravity(Gravity.START), true);
            }
        });
    }

    /** The plain icon has no arrow state. */
    public void setPosition(float position) {
    }

    /** The toolbar as the toggle's host. */
    public static class Delegate {
        private final Toolbar toolbar;

        Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        public boolean isNavigationVisible() {
            return true;
        }

        public void setActionBarUpIndicator(Drawable icon, int descriptionRes) {
            toolbar.setNavigationIcon(icon);
            setActionBarDescription(descriptionRes);
        }

        public void setActionBarDescription(int descriptionRes) {
            toolbar.setNavigationContentDescription(descriptionRes);
        }
    }
}
