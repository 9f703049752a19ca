package com.bumptech.glide.util;

/** Stand-in for the image loader's thread check: assertMainThread() is plain and checks nothing. */
public class Util {
    /**
     * The library's assertMainThread throws IllegalArgumentException when it is called off the
     * main thread.
     */
    public static void assertMainThread() {
    }
}
