/*
 * Click handler for the PDF screen's header close control. It hides the top header and records the
 * hidden state in the activity's headerShown flag.
 */
package app.ui.listeners;

import android.view.View;

import com.lorvavik.ncertsolutionsforclass8.activity.PDFActivity;

public final class PdfCloseClickListener implements View.OnClickListener {
    public final PDFActivity activity;

    public PdfCloseClickListener(PDFActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        (this.activity).headerShown = false;
        (this.activity).topHeader.setVisibility(View.GONE);
    }
}
