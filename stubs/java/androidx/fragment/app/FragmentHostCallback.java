package androidx.fragment.app;

import android.app.Activity;

/** Stand-in for the fragments' host; mContext is its activity. */
public class FragmentHostCallback {
    public final Activity mContext;

    public FragmentHostCallback(Activity activity) {
        mContext = activity;
    }
}
