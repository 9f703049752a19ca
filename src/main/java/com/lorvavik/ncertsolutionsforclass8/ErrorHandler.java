package com.lorvavik.ncertsolutionsforclass8;

import android.util.Log;

/** OpenPdf's first error listener: logs it (replaced by FileErrorHandler before loading). */
public class ErrorHandler implements c.e.a.a.k.b {

    public ErrorHandler(OpenPdf activity) {
    }

    @Override
    public void a(Throwable error) {
        Log.e(OpenPdf.TAG, "load error", error);
    }
}
