/*
 * show() makes and shows the dialog at once and ignores the tag, with none of the fragment
 * transaction the library uses.
 */
package androidx.appcompat.app;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for the app-compat dialog fragment: show attaches it to the manager's host (mHost,
 * whose mContext is the activity), makes the dialog with onCreateDialog and shows it.
 */
public class AppCompatDialogFragment {
    public FragmentHostCallback mHost;
    public Dialog dialog;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireActivity());
    }

    public void show(FragmentManager manager, String tag) {
        mHost = manager.mHost;
        dialog = onCreateDialog(null);
        dialog.show();
    }

    public Activity requireActivity() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return mHost.mContext;
    }

    public String getString(int resId) {
        return requireActivity().getString(resId);
    }
}
