/*
 * A shared dialog button listener that does nothing, leaving the dialog's default close behaviour.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {}
}
