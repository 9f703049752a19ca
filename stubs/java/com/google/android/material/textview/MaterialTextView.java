/*
 * A plain TextView here; the Material class extends AppCompatTextView.
 */
package com.google.android.material.textview;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the material text view: the framework TextView. */
public class MaterialTextView extends android.widget.TextView {
    public MaterialTextView(Context context) {
        super(context);
    }

    public MaterialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
