package c.b.c;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

/**
 * Stand-in for the app-compat dialog fragment (renamed c.b.c.q): D0 / older Z attach it to the
 * manager's activity (F, F.o), make the dialog with A0 and show it; m0() is the activity, D(id) a string.
 */
public class q {
    public c.m.b.FragmentManager F;
    public Dialog dialog;

    public Dialog A0(Bundle savedInstanceState) {
        return new Dialog(m0());
    }

    public void D0(c.m.b.FragmentManager manager, String tag) {
        F = manager;
        dialog = A0(null);
        dialog.show();
    }

    public void Z(c.m.b.FragmentManager manager, String tag) {
        D0(manager, tag);
    }

    public Activity m0() {
        if (F == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return F.o;
    }

    public String D(int resId) {
        return m0().getString(resId);
    }
}
