/*
 * Holds no callbacks: every press runs the fallback, unlike the library.
 */
package androidx.activity;

/** Stand-in for the back dispatcher: onBackPressed() runs the activity's framework back (finishes), not an override of onBackPressed. */
public final class OnBackPressedDispatcher {
    private final Runnable fallbackOnBackPressed;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    public void onBackPressed() {
        fallbackOnBackPressed.run();
    }
}
