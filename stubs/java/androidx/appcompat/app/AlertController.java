package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** Stand-in for the alert dialog's controller; only its parameter holder b_2 is used. */
public class AlertController {
    /** Alert parameters as the callers set them. */
    public static class b_2 {
        public final Context a;
        public int c;
        public CharSequence e;
        public CharSequence g;
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        public CharSequence j;
        public DialogInterface.OnClickListener k;
        public View o;

        public b_2(Context context) {
            a = context;
        }
    }
}
