package com.bumptech.glide;

import android.content.Context;

/** Stand-in for the image loader's entry point: with(context) gives a request manager. */
public class Glide {
    public static RequestManager with(Context context) {
        // Makes a new Glide and a new manager on every call, tied to no lifecycle; the library
        // keeps one Glide and reuses managers.
        return new RequestManager(new Glide(), context);
    }
}
