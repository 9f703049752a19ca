/*
 * Listener on system UI visibility: whenever the fullscreen flag changes, it hides or shows
 * OpenPdf's pdf_toolbar to match.
 */
package com.lorvavik.ncertsolutionsforclass8;

import android.view.View;

/** OpenPdf's full screen: hides the toolbar while the system bars are hidden, shows it again after. */
public class UiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final OpenPdf activity;

    public UiVisibilityListener(OpenPdf activity) {
        this.activity = activity;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // Only the fullscreen bit counts; for example, a visibility with just the hide-navigation
        // flag set still shows the toolbar.
        boolean full = (visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0;
        // pdf_toolbar must exist in OpenPdf's layout, or findViewById returns null and this line
        // throws.
        activity.findViewById(R.id.pdf_toolbar).setVisibility(full ? View.GONE : View.VISIBLE);
    }
}
