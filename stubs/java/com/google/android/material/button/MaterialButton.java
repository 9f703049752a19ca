package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the material button: the framework Button. */
public class MaterialButton extends android.widget.Button {
    public MaterialButton(Context context) {
        super(context);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
