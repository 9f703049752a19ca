package c.b.c;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

/** Stand-in for the app-compat alert dialog (renamed c.b.c.e_2); only its builder is used. */
public class e_2 {
    /** Builder: the callers fill the params a; a() makes a framework AlertDialog from them. */
    public static class a {
        public final AlertController.b_2 a;

        public a(Context context) {
            this.a = new AlertController.b_2(context);
        }

        public AlertDialog a() {
            AlertDialog.Builder builder = new AlertDialog.Builder(a.a)
                    .setTitle(a.e)
                    .setMessage(a.g)
                    .setView(a.o)
                    .setPositiveButton(a.h, a.i)
                    .setNegativeButton(a.j, a.k);
            if (a.c != 0) {
                builder.setIcon(a.c);
            }
            return builder.create();
        }
    }
}
