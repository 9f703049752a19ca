package com.lorvavik.ncertsolutionsforclass8;

import android.util.Log;

/** OpenPdf's load listener: logs the page count. */
public class LoadCompleteHandler implements c.e.a.a.k.a {

    public LoadCompleteHandler(OpenPdf activity) {
    }

    @Override
    public void a(int nbPages) {
        Log.d(OpenPdf.TAG, "pages: " + nbPages);
    }
}
