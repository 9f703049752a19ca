package com.lorvavik.ncertsolutionsforclass8;

import android.util.Log;

/** OpenPdf's page-error listener: logs it. */
public class PageErrorHandler implements c.e.a.a.k.c {

    public PageErrorHandler(OpenPdf activity) {
    }

    @Override
    public void a(int page, Throwable error) {
        Log.e(OpenPdf.TAG, "Cannot load page " + page, error);
    }
}
