package com.bumptech.glide.request;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/** Stand-in for the image loader's request options: the set-option flags, whether a transformation is allowed, scale-only; optionalTransform keeps the options as they are. */
public class BaseRequestOptions {
    public int fields;
    public boolean isTransformationAllowed = true;
    public boolean isScaleOnlyOrNoTransform;

    public static boolean isSet(int fields, int flag) {
        return (fields & flag) != 0;
    }

    public BaseRequestOptions optionalTransform(DownsampleStrategy downsampleStrategy, Object transformation) {
        return this;
    }
}
