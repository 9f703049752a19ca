package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

import d.f.b.b.a.j_2;

/** Stand-in for the ad SDK's banner view (another name of d.f.b.b.a.j_2): plain, no network. */
public class AdView extends j_2 {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
