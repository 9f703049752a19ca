package d.b.a.q.k;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

/** Stand-in for the image loader's drawable target (renamed d.b.a.q.k.d_2). */
public class d_2 extends e_2 {
    public d_2(ImageView view) {
        super(view);
    }

    @Override
    public void b(Bitmap bitmap) {
        a.setImageDrawable(new BitmapDrawable(a.getResources(), bitmap));
    }
}
