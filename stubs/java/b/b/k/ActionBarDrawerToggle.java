package b.b.k;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

import b.b.m.a.DrawerArrowDrawable;

/**
 * Stand-in for the older build's drawer toggle: the toolbar's navigation button opens or closes
 * the start drawer; a the toolbar delegate, b the drawer, c the icon, e indicator on, f/g the
 * open/close descriptions, i warned.
 */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    public final Delegate a;
    public final DrawerLayout b;
    public final DrawerArrowDrawable c;
    public boolean e = true;
    public final int f;
    public final int g;
    public boolean i;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openRes, int closeRes) {
        a = new Delegate(toolbar);
        b = drawer;
        c = new DrawerArrowDrawable(toolbar.getContext());
        f = openRes;
        g = closeRes;
        toolbar.setNavigationOnClickListener(v -> {
            if (b.n(Gravity.START)) {
                b.b(Gravity.START);
            } else if (b.e(Gravity.START) != null) {
                b.p(b.e(Gravity.START), true);
            }
        });
    }

    /** setPosition: the plain icon has no arrow state. */
    public void e(float position) {
    }

    /** The toolbar as the toggle's host. */
    public static class Delegate {
        private final Toolbar toolbar;

        Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** isNavigationVisible */
        public boolean d() {
            return true;
        }

        /** setActionBarUpIndicator */
        public void b(Drawable icon, int descriptionRes) {
            toolbar.setNavigationIcon(icon);
            a(descriptionRes);
        }

        /** setActionBarDescription */
        public void a(int descriptionRes) {
            toolbar.setNavigationContentDescription(descriptionRes);
        }
    }
}
