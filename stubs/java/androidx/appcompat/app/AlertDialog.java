/*
 * create() builds a framework AlertDialog, not the library's, from only the icon, title, message,
 * view and two buttons.
 */
package androidx.appcompat.app;

import android.content.Context;

/** Stand-in for the app-compat alert dialog; only its builder is used. */
public class AlertDialog {
    /** Builder: the callers fill the params P; create() makes a framework AlertDialog from them. */
    public static class Builder {
        public final AlertController.AlertParams P;

        public Builder(Context context) {
            this.P = new AlertController.AlertParams(context);
        }

        public android.app.AlertDialog create() {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(P.mContext)
                    .setTitle(P.mTitle)
                    .setMessage(P.mMessage)
                    .setView(P.mView)
                    .setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener)
                    .setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener);
            if (P.mIconId != 0) {
                builder.setIcon(P.mIconId);
            }
            return builder.create();
        }
    }
}
