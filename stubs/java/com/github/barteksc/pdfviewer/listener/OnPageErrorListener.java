package com.github.barteksc.pdfviewer.listener;

/** Stand-in for the PDF view's page-error listener: onPageError(page, t); the plain view reports no page errors. */
public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
