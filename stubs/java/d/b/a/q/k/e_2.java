package d.b.a.q.k;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** Stand-in for the image loader's view target (renamed d.b.a.q.k.e_2): b(bitmap) puts the image into the view. */
public abstract class e_2 {
    public final ImageView a;

    public e_2(ImageView view) {
        this.a = view;
    }

    public abstract void b(Bitmap bitmap);
}
