/*
 * Page-change listener for the PDF view: on every page turn it writes the page index into private
 * SharedPreferences, so the viewer can read it back on a later visit.
 */
package com.lorvavik.ncertsolutionsforclass8;

import android.content.Context;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

/** OpenPdf's page listener: saves the page shown under pdfName+currentPage, where OpenPdf reads it. */
public class PageChangeHandler implements OnPageChangeListener {
    public final OpenPdf activity;

    public PageChangeHandler(OpenPdf activity) {
        this.activity = activity;
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // The same string names both the preferences file and the key; for example, pdfName "ch1"
        // with currentPage "12" gives "ch112" for both.
        String prefName = activity.pdfName + activity.currentPage;
        // apply writes in the background, so saving on every page turn does not block the UI
        // thread.
        activity.getApplicationContext().getSharedPreferences(prefName, Context.MODE_PRIVATE).edit().putInt(prefName, page).apply();
    }
}
