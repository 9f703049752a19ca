/*
 * Applies a dark-mode toggle on the PDF screen. The choice is saved under "isPdfDark" and copied
 * to the activity and the switch; then the PDF view is recycled and reloaded.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.lorvavik.ncertsolutionsforclass8.activity.PDFActivity;

import app.main.Prefs;

public final class PdfDarkModeListener implements CompoundButton.OnCheckedChangeListener {
    public final PDFActivity activity;

    public PdfDarkModeListener(PDFActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean aBoolean) {
        Prefs.putBoolean("isPdfDark", aBoolean, activity);
        // darkMode is set before loadPdf runs, so the reload sees the new value.
        activity.darkMode = aBoolean;
        button.setChecked(aBoolean);
        activity.pdfView.recycle();
        activity.loadPdf();
    }
}
