package d.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the image loader's request builder (renamed d.b.a.h_2): w(url) sets the source;
 * v(target, listener, options, executor) loads the URL's bytes on a background thread, decodes
 * them and hands the bitmap to the target through the executor (the main thread). Options are
 * kept but apply no transformation.
 */
public class h_2 extends d.b.a.q.a implements Cloneable {
    private static final ExecutorService LOADER = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "image-load");
        thread.setDaemon(true);
        return thread;
    });
    public final Context context;
    public final Class<?> P;
    public String url;

    public h_2(b_2 loader, i_2 manager, Class<?> transcodeClass, Context context) {
        this.P = transcodeClass;
        this.context = context;
    }

    public h_2 w(String url) {
        this.url = url;
        return this;
    }

    @Override
    public h_2 clone() {
        try {
            return (h_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public void v(d.b.a.q.k.e_2 target, Object listener, d.b.a.q.a options, Executor callbackExecutor) {
        String source = url;
        LOADER.execute(() -> {
            try (InputStream in = new URL(source).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    callbackExecutor.execute(() -> target.b(bitmap));
                }
            } catch (Exception e) {
                Log.w("ImageLoad", "cannot load " + source, e);
            }
        });
    }
}
