package com.github.barteksc.pdfviewer.listener;

/** Stand-in for the PDF view's render listener: onInitiallyRendered(nbPages) once the document is first drawn; the plain view calls nothing of it. */
public interface OnRenderListener {
    void onInitiallyRendered(int nbPages);
}
