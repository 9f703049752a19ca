/*
 * ReportShowListener installs this in place of the dialog's own positive-button handling. It calls
 * the send listener with the dialog and BUTTON_POSITIVE, as a normal click would, but the dialog
 * is not dismissed automatically.
 */
package app.main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/** Send button of the shown report dialog: hands the click to the send listener. */
public final class ReportSendClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final DialogInterface.OnClickListener sendListener;

    public ReportSendClickListener(AlertDialog dialog, DialogInterface.OnClickListener sendListener) {
        this.dialog = dialog;
        this.sendListener = sendListener;
    }

    @Override
    public void onClick(View view) {
        sendListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }
}
