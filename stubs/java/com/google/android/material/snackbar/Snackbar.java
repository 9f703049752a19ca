package com.google.android.material.snackbar;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import c.f.a.b.g0.SnackbarManager;
import c.f.a.b.g0.o;

/** Stand-in for the snackbar: a bar (message + action) added at the bottom of the nearest FrameLayout while shown, timed by SnackbarManager. */
public class Snackbar {
    /** The bar (c_5; old name c_4): child 0 is the SnackbarContentLayout. */
    public final FrameLayout c_5;
    public final FrameLayout c_4;
    /** duration: -2 indefinite, -1 short, 0 long, else ms */
    public int e;
    /** has an action */
    public boolean r;
    public final AccessibilityManager q;
    private final ViewGroup parent;

    public final SnackbarManager.Callback n = new SnackbarManager.Callback() {
        @Override
        public void show() {
            if (c_5.getParent() == null) parent.addView(c_5, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        }

        @Override
        public void dismiss(int event) {
            Snackbar.this.dismiss();
        }
    };

    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        e = duration;
        Context context = parent.getContext();
        c_5 = c_4 = new FrameLayout(context);
        c_5.setBackground(new ColorDrawable(0xFF323232));
        SnackbarContentLayout content = new SnackbarContentLayout(context);
        content.getMessageView().setText(text);
        c_5.addView(content);
        q = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /** make(view, text, duration): attaches to the view or its nearest FrameLayout ancestor. */
    public static Snackbar m(View view, CharSequence text, int duration) {
        while (!(view instanceof FrameLayout)) view = (View) view.getParent();
        return new Snackbar((ViewGroup) view, text, duration);
    }

    /** Old name of make. */
    public static Snackbar h(View view, CharSequence text, int duration) {
        return m(view, text, duration);
    }

    /** setAction: a click runs the listener, then dismisses. */
    public Snackbar n(CharSequence text, View.OnClickListener listener) {
        TextView action = ((SnackbarContentLayout) c_5.getChildAt(0)).getActionView();
        r = true;
        action.setVisibility(View.VISIBLE);
        action.setText(text);
        action.setOnClickListener(new o(this, listener));
        return this;
    }

    /** setAnchorView: placement stays at the bottom. */
    public Snackbar h(View anchor) {
        return this;
    }

    /** show */
    public void o() {
        SnackbarManager.b().show(e, n);
    }

    public void dismiss() {
        parent.removeView(c_5);
        SnackbarManager.b().e(n);
    }
}
