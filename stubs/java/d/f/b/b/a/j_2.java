package d.f.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Stand-in for the ad SDK's banner view (renamed d.f.b.b.a.j_2): shows a labelled strip: plain, no network. */
public class j_2 extends FrameLayout {
    private c_2 listener;

    public j_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Load: shows the strip; the listener (often set just after this call) hears of it from the main loop. */
    public void b(f_2 request) {
        removeAllViews();
        TextView label = new TextView(getContext());
        label.setText("Ad");
        addView(label);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.e();
        });
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Destroy: the strip goes. */
    public void a() {
        removeAllViews();
    }

    /** Pause. */
    public void c() {
    }

    /** Resume. */
    public void d() {
    }
}
