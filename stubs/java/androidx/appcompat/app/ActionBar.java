/*
 * Offers only setTitle, forwarded to the framework bar.
 */
package androidx.appcompat.app;

/** Stand-in for the support action bar: wraps the framework action bar. */
public class ActionBar {
    private final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }
}
