package com.github.barteksc.pdfviewer.util;

/** Stand-in for the PDF view's page fit policy. */
public enum FitPolicy {
    /**
     * Only WIDTH here; the library also has HEIGHT and BOTH.
     */
    WIDTH
}
