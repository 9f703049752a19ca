package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.lorvavik.ncertsolutionsforclass8.R;

/** Stand-in for the drawer's menu view: shows the items of its app:menu as rows (title, checked state, action view) and reports taps. */
public class NavigationView extends LinearLayout {
    private final Menu menu;
    private OnNavigationItemSelectedListener listener;

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        menu = new PopupMenu(context, this).getMenu();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NavigationView);
        int id = a.getResourceId(R.styleable.NavigationView_menu, 0);
        a.recycle();
        if (id != 0) new MenuInflater(context).inflate(id, menu);
        refresh();
    }

    public Menu getMenu() {
        return menu;
    }

    public void setCheckedItem(int id) {
        // An id that is not in the menu throws here, where the library ignores it.
        menu.findItem(id).setChecked(true);
        refresh();
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The tint is dropped, so icons keep their own colours; the library tints them.
     */
    public void setItemIconTintList(ColorStateList tint) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        refresh();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (menu != null && visibility == VISIBLE) refresh();
    }

    /** Rebuilds the rows from the menu, so later titles and checks show. */
    private void refresh() {
        removeAllViews();
        addRows(menu);
    }

    private void addRows(Menu m) {
        float dp = getResources().getDisplayMetrics().density;
        for (int i = 0; i < m.size(); i++) {
            final MenuItem item = m.getItem(i);
            if (!item.isVisible()) continue;
            LinearLayout row = new LinearLayout(getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinimumHeight((int) (48 * dp));
            row.setPadding((int) (16 * dp), 0, (int) (16 * dp), 0);
            // Checked rows get a fixed grey here; the library takes the checked look from the
            // theme.
            if (item.isChecked()) row.setBackgroundColor(0x33808080);
            TextView title = new TextView(getContext());
            title.setText(item.getTitle());
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            title.setCompoundDrawablePadding((int) (16 * dp));
            row.addView(title, new LayoutParams(0, -2, 1));
            View action = item.getActionView();
            if (action != null) {
                if (action.getParent() != null) ((ViewGroup) action.getParent()).removeView(action);
                row.addView(action);
            }
            if (!item.hasSubMenu()) {
                OnClickListener click = v -> {
                    if (listener != null && listener.onNavigationItemSelected(item) && item.isCheckable()) {
                        item.setChecked(true);
                    }
                    refresh();
                };
                row.setOnClickListener(click);
                title.setOnClickListener(click);
            }
            addView(row, new LayoutParams(-1, -2));
            if (item.hasSubMenu()) addRows(item.getSubMenu());
        }
    }
}
