package androidx.fragment.app;

import android.app.Activity;

/** Stand-in for the support fragment manager of an activity; mHost is the fragments' host. */
public class FragmentManager {
    public final FragmentHostCallback mHost;

    public FragmentManager(Activity activity) {
        mHost = new FragmentHostCallback(activity);
    }
}
