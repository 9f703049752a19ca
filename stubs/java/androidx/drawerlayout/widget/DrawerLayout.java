package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

/** Stand-in for the drawer container: a FrameLayout whose start/end-gravity child is the drawer, GONE until opened. */
public class DrawerLayout extends FrameLayout {
    /** Drawer listeners; members that are DrawerListeners hear opened / closed. */
    public List<Object> mListeners;

    public interface DrawerListener {
        default void onDrawerOpened(View drawerView) {
        }

        default void onDrawerClosed(View drawerView) {
        }
    }

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int side(View child) {
        int g = ((LayoutParams) child.getLayoutParams()).gravity;
        return g == -1 ? 0 : Gravity.getAbsoluteGravity(g, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        int s = side(child);
        if (s == Gravity.LEFT || s == Gravity.RIGHT) child.setVisibility(GONE);
    }

    public View findDrawerWithGravity(int gravity) {
        int want = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            if (side(getChildAt(i)) == want) return getChildAt(i);
        }
        return null;
    }

    public boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawerWithGravity(gravity);
        return drawer != null && isDrawerOpen(drawer);
    }

    /**
     * animate is ignored and the drawer just becomes visible; the library slides it in when
     * animate is true.
     */
    public void openDrawer(View drawer, boolean animate) {
        drawer.setVisibility(VISIBLE);
        bringChildToFront(drawer);
        if (mListeners != null) for (Object l : mListeners) if (l instanceof DrawerListener) ((DrawerListener) l).onDrawerOpened(drawer);
    }

    public void closeDrawer(int gravity) {
        View drawer = findDrawerWithGravity(gravity);
        // No drawer at that gravity gives a NullPointerException here; the library throws
        // IllegalArgumentException.
        drawer.setVisibility(GONE);
        if (mListeners != null) for (Object l : mListeners) if (l instanceof DrawerListener) ((DrawerListener) l).onDrawerClosed(drawer);
    }

    public static String gravityToString(int gravity) {
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) return "LEFT";
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) return "RIGHT";
        return Integer.toHexString(gravity);
    }
}
