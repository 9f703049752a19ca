package com.google.android.material.snackbar;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import c.f.a.b.g0.o;

/** Stand-in for the snackbar: a bar (message + action) added at the bottom of the nearest FrameLayout while shown, timed by SnackbarManager. */
public class Snackbar {
    /** The bar: child 0 is the SnackbarContentLayout. */
    public final FrameLayout view;
    public static final int LENGTH_INDEFINITE = -2;

    /** duration: LENGTH_INDEFINITE, -1 short, 0 long, else ms */
    public int duration;
    public boolean hasAction;
    public final AccessibilityManager accessibilityManager;
    private final ViewGroup parent;

    public final SnackbarManager.Callback managerCallback = new SnackbarManager.Callback() {
        @Override
        public void show() {
            if (view.getParent() == null) parent.addView(view, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        }

        @Override
        public void dismiss(int event) {
            Snackbar.this.dismiss();
        }
    };

    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        Context context = parent.getContext();
        view = new FrameLayout(context);
        view.setBackground(new ColorDrawable(0xFF323232));
        SnackbarContentLayout content = new SnackbarContentLayout(context);
        content.getMessageView().setText(text);
        view.addView(content);
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /** Attaches to the view or its nearest FrameLayout ancestor. */
    public static Snackbar make(View view, CharSequence text, int duration) {
        while (!(view instanceof FrameLayout)) view = (View) view.getParent();
        // The first FrameLayout up the tree is taken; the library prefers a CoordinatorLayout or
        // the window's content view.
        return new Snackbar((ViewGroup) view, text, duration);
    }

    /** A click runs the listener, then dismisses. */
    public Snackbar setAction(CharSequence text, View.OnClickListener listener) {
        TextView action = ((SnackbarContentLayout) view.getChildAt(0)).getActionView();
        hasAction = true;
        action.setVisibility(View.VISIBLE);
        action.setText(text);
        action.setOnClickListener(new o(this, listener));
        return this;
    }

    /** Placement stays at the bottom. */
    public Snackbar setAnchorView(View anchor) {
        // The anchor is dropped; the library places the bar above the anchor view.
        return this;
    }

    public void show() {
        // The duration is passed as set; the library adjusts it for accessibility, and an action
        // snackbar can stay up while touch exploration is on.
        SnackbarManager.getInstance().show(duration, managerCallback);
    }

    public void dismiss() {
        parent.removeView(view);
        SnackbarManager.getInstance().onDismissed(managerCallback);
    }
}
