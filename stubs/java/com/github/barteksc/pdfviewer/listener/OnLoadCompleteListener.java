package com.github.barteksc.pdfviewer.listener;

/** Stand-in for the PDF view's load listener: the page count once a document is open. */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
