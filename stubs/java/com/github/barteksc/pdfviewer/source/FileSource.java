package com.github.barteksc.pdfviewer.source;

import java.io.File;

/** Stand-in for the PDF view's file source: the document's file. */
public class FileSource {
    /**
     * Only holds the file; the library's source also opens it into a document.
     */
    public final File file;

    public FileSource(File file) {
        this.file = file;
    }
}
