/*
 * Read-only image: isMutable returns false and getGraphics keeps Image's version, which throws
 * IllegalStateException. Image.createImage(src, ...) returns images of this type.
 */
package com.yc.framework.plugin.graphics.image;

import android.graphics.Bitmap;

import javax.microedition.lcdui.Image;

/**
 * An image that is only drawn from, never into: a wrapped bitmap (decoded, copied or transformed).
 */
public class ImmutableImage extends Image {

    public ImmutableImage(Bitmap bitmap) {
        super(bitmap);
    }

    @Override
    public boolean isMutable() {
        return false;
    }
}
