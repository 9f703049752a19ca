package d.b.a;

import android.widget.ImageView;

/** Stand-in for the request builder's scale-type switch map (a compiler-made class, renamed d.b.a.h_2$a): every type maps to 0, so no transformation is picked. */
public class h_2$a {
    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType = new int[ImageView.ScaleType.values().length];
}
