/*
 * Stateless dialog button listener shared through a single INSTANCE; its click handler reads
 * NO_CHOICE into a local and changes nothing.
 */
package app.main;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {

    public static final DismissListener INSTANCE = new DismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int noChoice = ReportDialogFragment.NO_CHOICE;
    }


}
