/*
 * Load-error listener for the PDF view that writes the failure and its stack trace to the error
 * log under OpenPdf's tag and does nothing more.
 */
package com.lorvavik.ncertsolutionsforclass8;

import android.util.Log;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;

/** OpenPdf's first error listener: logs it (replaced by FileErrorHandler before loading). */
public class ErrorHandler implements OnErrorListener {

    public ErrorHandler(OpenPdf activity) {
    }

    @Override
    public void onError(Throwable error) {
        Log.e(OpenPdf.TAG, "load error", error);
    }
}
