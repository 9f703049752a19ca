package com.bumptech.glide.request.target;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** Stand-in for the image loader's view target: setResource(bitmap) puts the image into the view. */
public abstract class ImageViewTarget {
    public final ImageView view;

    public ImageViewTarget(ImageView view) {
        this.view = view;
    }

    public abstract void setResource(Bitmap bitmap);
}
