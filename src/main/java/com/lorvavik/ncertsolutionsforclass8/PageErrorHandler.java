/*
 * Page-error listener for the PDF view that logs the page that failed and the error, leaving the
 * rest of the document shown.
 */
package com.lorvavik.ncertsolutionsforclass8;

import android.util.Log;

import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

/** OpenPdf's page-error listener: logs it. */
public class PageErrorHandler implements OnPageErrorListener {

    public PageErrorHandler(OpenPdf activity) {
    }

    @Override
    public void onPageError(int page, Throwable error) {
        Log.e(OpenPdf.TAG, "Cannot load page " + page, error);
    }
}
