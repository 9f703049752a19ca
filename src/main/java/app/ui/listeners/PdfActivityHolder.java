package app.ui.listeners;

import com.lorvavik.ncertsolutionsforclass8.activity.PDFActivity;

/**
 * Only holds the activity reference; it has no behaviour of its own.
 */
public final class PdfActivityHolder {
    public final PDFActivity activity;

    public PdfActivityHolder(PDFActivity activity) {
        this.activity = activity;
    }
}
