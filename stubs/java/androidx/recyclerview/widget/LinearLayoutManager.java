package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for the list layout manager: a vertical list of the RecyclerView stand-in's rows. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /**
     * Ignores orientation and reverseLayout, unlike library.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }
}
