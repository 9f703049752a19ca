package c.e.a.a.n;

import java.io.File;

/** Stand-in for the PDF view's file source (c.e.a.a.n.FileSource): the document's file. */
public class FileSource {
    public final File a;

    public FileSource(File file) {
        this.a = file;
    }
}
