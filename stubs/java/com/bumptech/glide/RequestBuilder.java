package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the image loader's request builder: load(url) sets the source;
 * into(target, listener, options, executor) loads the URL's bytes on a background thread, decodes
 * them and hands the bitmap to the target through the executor (the main thread). Options are
 * kept but apply no transformation.
 */
public class RequestBuilder extends BaseRequestOptions implements Cloneable {
    private static final ExecutorService LOADER = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "image-load");
        thread.setDaemon(true);
        return thread;
    });
    public final Context context;
    public final Class<?> transcodeClass;
    public String model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<?> transcodeClass, Context context) {
        this.transcodeClass = transcodeClass;
        this.context = context;
    }

    public RequestBuilder load(String url) {
        this.model = url;
        return this;
    }

    @Override
    public RequestBuilder clone() {
        try {
            return (RequestBuilder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Nothing is cached, and an earlier load into the same target is not cleared. Options and
     * targetListener are ignored, and a failure is only logged, never passed to the target.
     */
    public void into(ImageViewTarget target, Object targetListener, BaseRequestOptions options, Executor callbackExecutor) {
        String source = model;
        LOADER.execute(() -> {
            try (InputStream in = new URL(source).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    callbackExecutor.execute(() -> target.setResource(bitmap));
                }
            } catch (Exception e) {
                Log.w("ImageLoad", "cannot load " + source, e);
            }
        });
    }
}
