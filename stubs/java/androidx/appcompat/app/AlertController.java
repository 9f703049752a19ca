/*
 * Only AlertParams' fields exist here; nothing builds or applies them, as the library's controller
 * does.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** Stand-in for the alert dialog's controller; only its parameter holder AlertParams is used. */
public class AlertController {
    /** Alert parameters as the callers set them. */
    public static class AlertParams {
        public final Context mContext;
        public int mIconId;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public View mView;

        public AlertParams(Context context) {
            mContext = context;
        }
    }
}
