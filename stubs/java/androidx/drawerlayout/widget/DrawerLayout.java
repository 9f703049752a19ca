package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

/** Stand-in for the drawer container: a FrameLayout whose start/end-gravity child is the drawer, GONE until opened. */
public class DrawerLayout extends FrameLayout {
    /** Drawer listeners (renamed u); members that are DrawerListeners hear opened b / closed d. */
    public List<Object> u;

    public interface DrawerListener {
        default void b(View drawerView) {
        }

        default void d(View drawerView) {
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

    /** findDrawerWithGravity */
    public View e(int gravity) {
        int want = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            if (side(getChildAt(i)) == want) return getChildAt(i);
        }
        return null;
    }

    /** isDrawerOpen(View) */
    public boolean m(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    /** isDrawerOpen(gravity) */
    public boolean n(int gravity) {
        View drawer = e(gravity);
        return drawer != null && m(drawer);
    }

    /** openDrawer(View, animate) */
    public void p(View drawer, boolean animate) {
        drawer.setVisibility(VISIBLE);
        bringChildToFront(drawer);
        if (u != null) for (Object l : u) if (l instanceof DrawerListener) ((DrawerListener) l).b(drawer);
    }

    /** closeDrawer(gravity) */
    public void b(int gravity) {
        View drawer = e(gravity);
        drawer.setVisibility(GONE);
        if (u != null) for (Object l : u) if (l instanceof DrawerListener) ((DrawerListener) l).d(drawer);
    }

    /** gravityToString */
    public static String j(int gravity) {
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) return "LEFT";
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) return "RIGHT";
        return Integer.toHexString(gravity);
    }
}
