/*
 * Runs once the dialog is on screen and replaces its positive button's click handler with one that
 * calls the send listener.
 */
package app.main;

import android.app.AlertDialog;
import android.content.DialogInterface;

/** Once the report dialog shows, its Send button runs the send listener without closing the dialog by itself. */
public final class ReportShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final DialogInterface.OnClickListener sendListener;

    public ReportShowListener(AlertDialog dialog, DialogInterface.OnClickListener sendListener) {
        this.dialog = dialog;
        this.sendListener = sendListener;
    }

    @Override
    public void onShow(DialogInterface shown) {
        // getButton returns the button only after the dialog is shown, which is why the swap
        // happens in onShow rather than when the dialog is built.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ReportSendClickListener(dialog, sendListener));
    }
}
