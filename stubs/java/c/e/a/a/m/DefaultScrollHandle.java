package c.e.a.a.m;

import android.content.Context;

/** Stand-in for the older build's name of the PDF view's scroll handle (c.e.a.a.m.DefaultScrollHandle). */
public class DefaultScrollHandle extends com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle {
    public DefaultScrollHandle(Context context) {
        super(context);
    }
}
