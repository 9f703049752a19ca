package c.f.a.b.g0;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** Stand-in for the snackbar action's click wrapper (an anonymous class in the library, so no public name): runs the action, then dismisses the snackbar. */
public class o implements View.OnClickListener {
    private final Snackbar snackbar;
    private final View.OnClickListener action;

    public o(Snackbar snackbar, View.OnClickListener action) {
        this.snackbar = snackbar;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        action.onClick(v);
        // Library dismisses with DISMISS_EVENT_ACTION; dismiss() reports a manual dismissal.
        snackbar.dismiss();
    }
}
