package c.m.b;

import android.app.Activity;

/** Stand-in for the support fragment manager of an activity; o is its activity (the fragments' host context). */
public class FragmentManager {
    public final Activity o;

    public FragmentManager(Activity activity) {
        o = activity;
    }
}
