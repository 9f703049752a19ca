/*
 * A click forwards a back press through the PDF activity's dispatcher, so it acts like the Back
 * button rather than reloading.
 */
package app.ui.listeners;

import android.view.View;

import com.lorvavik.ncertsolutionsforclass8.activity.PDFActivity;

public final class PdfRetryClickListener implements View.OnClickListener {
    public final PDFActivity activity;

    public PdfRetryClickListener(PDFActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
