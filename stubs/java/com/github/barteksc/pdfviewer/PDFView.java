package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.source.FileSource;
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
    /**
     * Pages are counted by matching page objects in the raw bytes, so pages inside compressed
     * object streams count none; the library opens the file with a native renderer.
     */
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
        // A tap turns the page here; the library turns pages by scrolling or swiping and reports
        // taps to an onTap listener.
        setOnClickListener(view -> jumpTo(currentPage + 1));
    }

    public Configurator fromFile(File file) {
        return new Configurator(new FileSource(file), null);
    }

    /** Shows the page (from 0) when the document has it, and reports it. */
    public void jumpTo(int page) {
        // Out-of-range pages are ignored here, while the library clamps them to the first or last
        // page.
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
    public void recycle() {
        file = null;
        pageCount = 0;
        currentPage = 0;
        pageListener = null;
        pageText.setText("");
    }

    void open(Configurator config) {
        recycle();
        nightMode = config.nightMode;
        swipeHorizontal = config.swipeHorizontal;
        setBackgroundColor(nightMode ? Color.BLACK : Color.WHITE);
        pageText.setTextColor(nightMode ? Color.WHITE : Color.BLACK);
        int pages = 0;
        try {
            // Loads synchronously and never uses the password; the library decodes in the
            // background and calls the listeners later.
            Matcher matcher = PAGE.matcher(new String(Files.readAllBytes(config.documentSource.file.toPath()), StandardCharsets.ISO_8859_1));
            while (matcher.find()) {
                pages++;
            }
            if (pages == 0) {
                throw new IllegalArgumentException("no pages in " + config.documentSource.file);
            }
        } catch (Exception e) {
            if (config.onErrorListener != null) {
                config.onErrorListener.onError(e);
            }
            return;
        }
        file = config.documentSource.file;
        pageCount = pages;
        pageListener = config.onPageChangeListener;
        if (config.onLoadCompleteListener != null) {
            config.onLoadCompleteListener.loadComplete(pages);
        }
        jumpTo(Math.min(Math.max(config.defaultPage, 0), pages - 1));
    }

    /** The options of one load; each setter returns the configurator, load() opens the file. */
    public class Configurator {
        public final FileSource documentSource;
        public boolean enableSwipe;
        public boolean enableDoubletap;
        public OnLoadCompleteListener onLoadCompleteListener;
        public OnErrorListener onErrorListener;
        public OnRenderListener onRenderListener;
        public OnPageChangeListener onPageChangeListener;
        public OnPageErrorListener onPageErrorListener;
        public int defaultPage;
        public boolean swipeHorizontal;
        public boolean annotationRendering;
        public String password;
        public DefaultScrollHandle scrollHandle;
        public boolean autoSpacing;
        public int spacing;
        public FitPolicy pageFitPolicy;
        public boolean nightMode;

        public Configurator(FileSource documentSource, String password) {
            this.documentSource = documentSource;
            this.password = password;
        }

        public Configurator enableSwipe(boolean enable) {
            enableSwipe = enable;
            return this;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator nightMode(boolean night) {
            nightMode = night;
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            swipeHorizontal = horizontal;
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            enableDoubletap = enable;
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator autoSpacing(boolean auto) {
            autoSpacing = auto;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChangeListener = listener;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            annotationRendering = enable;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoadCompleteListener = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onErrorListener = listener;
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle handle) {
            scrollHandle = handle;
            return this;
        }

        public Configurator spacing(int dp) {
            spacing = dp;
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy policy) {
            // The policy is dropped, unlike the library, which keeps it to size pages.
            return this;
        }

        /**
         * Swipe, double tap, spacing, annotation and scroll-handle options are stored, but nothing
         * reads them.
         */
        public void load() {
            open(this);
        }
    }
}
