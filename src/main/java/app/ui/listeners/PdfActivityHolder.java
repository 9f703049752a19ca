package app.ui.listeners;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import com.lorvavik.ncertsolutionsforclass8.activity.PDFActivity;

/**
 * Only holds the activity reference; it has no behaviour of its own.
 */
public final class PdfActivityHolder implements OnLoadCompleteListener {
    public final PDFActivity activity;

    public PdfActivityHolder(PDFActivity activity) {
        this.activity = activity;
    }

    /** The PDF view's load listener: hands the page count on to the activity. */
    @Override
    public void loadComplete(int nbPages) {
        activity.loadComplete(nbPages);
    }
}
