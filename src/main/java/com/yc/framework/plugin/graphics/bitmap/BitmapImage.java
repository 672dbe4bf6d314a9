/*
 * Public way to wrap a Bitmap that was decoded elsewhere as an immutable MIDP image; it adds
 * nothing to ImmutableImage except its own type.
 */
package com.yc.framework.plugin.graphics.bitmap;

import android.graphics.Bitmap;

import com.yc.framework.plugin.graphics.image.ImmutableImage;

/**
 * An immutable image around a bitmap the caller decoded itself, e.g. a background from
 * JPGConfig.loadImage.
 */
public class BitmapImage extends ImmutableImage {

    public BitmapImage(Bitmap bitmap) {
        super(bitmap);
    }
}
