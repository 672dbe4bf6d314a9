/*
 * Drawable image: the constructor makes a w x h ARGB_8888 bitmap filled opaque white. Each
 * getGraphics call wraps that same bitmap in a new Graphics with black colour, the default font
 * and a clip over the whole image. Canvas uses one as its off-screen screen.
 */
package com.yc.framework.plugin.graphics.image;

import android.graphics.Bitmap;
import android.graphics.Color;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * An image that can be drawn into: an ARGB_8888 bitmap that starts white, as MIDP's
 * Image.createImage(w, h) does.
 */
public class MutableImage extends Image {

    public MutableImage(int w, int h) {
        super(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888));
        // A new bitmap starts fully transparent, so this fill is what makes it white.
        bitmap.eraseColor(Color.WHITE);
    }

    @Override
    public boolean isMutable() {
        return true;
    }

    /** A new Graphics on this image, with the MIDP initial state. */
    @Override
    public Graphics getGraphics() {
        return new Graphics(bitmap);
    }
}
