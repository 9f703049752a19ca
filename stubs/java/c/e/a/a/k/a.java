package c.e.a.a.k;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

/** Stand-in for the older build's name of the PDF view's load listener (c.e.a.a.k.a): a(pageCount). */
public interface a extends OnLoadCompleteListener {
    void a(int nbPages);

    @Override
    default void loadComplete(int nbPages) {
        a(nbPages);
    }
}
