package com.github.barteksc.pdfviewer.listener;

/** Stand-in for the PDF view's error listener: onError(t) when a document cannot be opened; ignores it unless overridden. */
public interface OnErrorListener {
    /**
     * The body is empty by default here; in the library this method is abstract.
     */
    default void onError(Throwable t) {
    }
}
