package d.b.a;

import android.content.Context;

/** Stand-in for the image loader's request manager (renamed d.b.a.i_2): n the loader, o the context. */
public class i_2 {
    public final b_2 n;
    public final Context o;

    public i_2(b_2 loader, Context context) {
        this.n = loader;
        this.o = context;
    }
}
