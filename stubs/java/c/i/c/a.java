package c.i.c;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Stand-in for the context compat helpers (renamed c.i.c.a): a_2.b(ctx, intent, options) starts an activity. */
public class a {
    public static final Object a = new Object();

    public static final class a_2 {
        private a_2() {
        }

        public static void b(Context context, Intent intent, Bundle options) {
            context.startActivity(intent, options);
        }
    }
}
