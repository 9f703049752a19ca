package com.google.android.material.snackbar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Stand-in for the snackbar's content row: a message and an action (hidden until set). */
public class SnackbarContentLayout extends LinearLayout {
    private final TextView message;
    private final TextView action;

    public SnackbarContentLayout(Context context) {
        super(context);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(pad, pad, pad, pad);
        message = new TextView(context);
        message.setTextColor(Color.WHITE);
        addView(message, new LayoutParams(0, -2, 1));
        // The action is a plain TextView here; the library's is a Button styled by the theme.
        action = new TextView(context);
        action.setPadding(pad, 0, 0, 0);
        action.setVisibility(GONE);
        addView(action);
    }

    public TextView getMessageView() {
        return message;
    }

    public TextView getActionView() {
        return action;
    }
}
