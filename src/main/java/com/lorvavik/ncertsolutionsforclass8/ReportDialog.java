/*
 * Adapts the older four-argument form to ReportDialogFragment's six-argument constructor.
 */
package com.lorvavik.ncertsolutionsforclass8;

import app.main.ReportDialogFragment;

/** Older form of the report dialog: page, title, PDF name and its key, for class 8. */
public class ReportDialog extends ReportDialogFragment {

    public ReportDialog(int pageNumber, String pageTitle, String pdfName, String currentPage) {
        // currentPage goes third and pdfName fourth, the reverse of this constructor's order, with
        // an empty fifth argument and class "8".
        super(pageNumber, pageTitle, currentPage, pdfName, "", "8");
    }
}
