/*
 * A single shared PDF viewer error listener, reached through INSTANCE.
 */
package app.ui.listeners;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;

public final class EmptyListener implements OnErrorListener {
    public static final EmptyListener INSTANCE = new EmptyListener();
}
