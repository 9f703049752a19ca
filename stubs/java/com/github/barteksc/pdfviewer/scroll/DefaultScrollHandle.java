package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

/** Stand-in for the PDF view's scroll handle: plain, draws nothing. */
public class DefaultScrollHandle {
    /**
     * A plain object that draws nothing; the library's handle is a view showing the page number.
     */
    public final Context context;

    public DefaultScrollHandle(Context context) {
        this.context = context;
    }
}
