/*
 * A plain Switch here; the Material class extends SwitchCompat.
 */
package com.google.android.material.switchmaterial;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the material switch: the framework Switch. */
public class SwitchMaterial extends android.widget.Switch {
    public SwitchMaterial(Context context) {
        super(context);
    }

    public SwitchMaterial(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
