package c.e.a.a.k;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

/** Stand-in for the older build's name of the PDF view's page-change listener (c.e.a.a.k.e): a(page, pageCount). */
public interface e extends OnPageChangeListener {
    void a(int page, int pageCount);

    @Override
    default void onPageChanged(int page, int pageCount) {
        a(page, pageCount);
    }
}
