package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the PDF view, a renderer, so plain: opens the file, counts its pages from the file
 * itself (its "/Type /Page" objects), keeps the current page and shows "Page x of n"; a tap shows
 * the next page. Night mode shows light text on black.
 */
public class PDFView extends FrameLayout {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    public final TextView pageText;
    public File file;
    public int pageCount;
    public int currentPage;
    public boolean nightMode;
    public boolean swipeHorizontal;
    private OnPageChangeListener pageListener;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pageText = new TextView(context);
        pageText.setGravity(Gravity.CENTER);
        addView(pageText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(view -> jumpTo(currentPage + 1));
    }

    public Configurator fromFile(File file) {
        return new Configurator(new c.e.a.a.n.FileSource(file), null);
    }

    /** Shows the page (from 0) when the document has it, and reports it. */
    public void jumpTo(int page) {
        if (page < 0 || page >= pageCount) {
            return;
        }
        currentPage = page;
        pageText.setText("Page " + (page + 1) + " of " + pageCount);
        if (pageListener != null) {
            pageListener.onPageChanged(page, pageCount);
        }
    }

    /** Recycles: closes the document. */
    public void s() {
        file = null;
        pageCount = 0;
        currentPage = 0;
        pageListener = null;
        pageText.setText("");
    }

    void open(Configurator config) {
        s();
        nightMode = config.t;
        swipeHorizontal = config.l;
        setBackgroundColor(nightMode ? Color.BLACK : Color.WHITE);
        pageText.setTextColor(nightMode ? Color.WHITE : Color.BLACK);
        int pages = 0;
        try {
            Matcher matcher = PAGE.matcher(new String(Files.readAllBytes(config.source.a.toPath()), StandardCharsets.ISO_8859_1));
            while (matcher.find()) {
                pages++;
            }
            if (pages == 0) {
                throw new IllegalArgumentException("no pages in " + config.source.a);
            }
        } catch (Exception e) {
            if (config.f != null) {
                config.f.a(e);
            }
            return;
        }
        file = config.source.a;
        pageCount = pages;
        pageListener = config.h;
        if (config.e != null) {
            config.e.loadComplete(pages);
        }
        jumpTo(Math.min(Math.max(config.k, 0), pages - 1));
    }

    /** The options of one load; each setter returns the configurator, a() (load()) opens the file. */
    public class Configurator {
        public final c.e.a.a.n.FileSource source;
        public boolean c_4;
        public boolean d;
        public OnLoadCompleteListener e;
        public d.e.a.a.j.c_2 f;
        public c.e.a.a.k.f g;
        public OnPageChangeListener h;
        public c.e.a.a.k.c i;
        public int k;
        public boolean l;
        public boolean m;
        public String n;
        public DefaultScrollHandle o;
        public boolean p;
        public int q;
        public c.e.a.a.o.FitPolicy s;
        public boolean t;

        public Configurator(c.e.a.a.n.FileSource source, String password) {
            this.source = source;
            this.n = password;
        }

        public Configurator enableSwipe(boolean enable) {
            c_4 = enable;
            return this;
        }

        public Configurator defaultPage(int page) {
            k = page;
            return this;
        }

        public Configurator nightMode(boolean night) {
            t = night;
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            l = horizontal;
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            d = enable;
            return this;
        }

        public Configurator password(String password) {
            n = password;
            return this;
        }

        public Configurator autoSpacing(boolean auto) {
            p = auto;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            h = listener;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            m = enable;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            e = listener;
            return this;
        }

        public Configurator onError(d.e.a.a.j.c_2 listener) {
            f = listener;
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle handle) {
            o = handle;
            return this;
        }

        public Configurator spacing(int dp) {
            q = dp;
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy policy) {
            return this;
        }

        public void load() {
            a();
        }

        public void a() {
            open(this);
        }
    }
}
