package d.b.a.q.k;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** Stand-in for the image loader's bitmap target (renamed d.b.a.q.k.b_2). */
public class b_2 extends e_2 {
    public b_2(ImageView view) {
        super(view);
    }

    @Override
    public void b(Bitmap bitmap) {
        a.setImageBitmap(bitmap);
    }
}
