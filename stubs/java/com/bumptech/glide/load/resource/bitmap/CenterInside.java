package com.bumptech.glide.load.resource.bitmap;

/** Stand-in for one of the image loader's fit transformations: plain, changes nothing. */
public class CenterInside {
}
