/*
 * Load-complete listener for the PDF view that logs the number of pages the document has and does
 * nothing more.
 */
package com.lorvavik.ncertsolutionsforclass8;

import android.util.Log;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

/** OpenPdf's load listener: logs the page count. */
public class LoadCompleteHandler implements OnLoadCompleteListener {

    public LoadCompleteHandler(OpenPdf activity) {
    }

    @Override
    public void loadComplete(int nbPages) {
        Log.d(OpenPdf.TAG, "pages: " + nbPages);
    }
}
