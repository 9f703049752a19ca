/*
 * Load-error listener for the PDF view: it logs which file failed, deletes that file and finishes
 * the activity, in that order.
 */
package com.lorvavik.ncertsolutionsforclass8;

import android.util.Log;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;

import java.io.File;

/** OpenPdf's error listener: a file that cannot be opened is deleted and the screen left. */
public class FileErrorHandler implements OnErrorListener {
    public final OpenPdf activity;
    public final File file;

    public FileErrorHandler(OpenPdf activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onError(Throwable error) {
        Log.e(OpenPdf.TAG, "cannot open " + file, error);
        // Deleting the file keeps the unreadable copy from being opened again; the result of
        // delete is not checked, so a failed delete still leaves the screen.
        file.delete();
        activity.finish();
    }
}
