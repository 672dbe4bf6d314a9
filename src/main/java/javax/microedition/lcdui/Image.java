/*
 * Abstract image whose width and height always come from its bitmap; subclasses decide whether it
 * can be drawn into. createImage(src, ...) builds its copy with the same transform matrix
 * Graphics.drawRegion uses, so a pre-transformed image looks the same as drawing that region with
 * that transform.
 */
package javax.microedition.lcdui;

import android.graphics.Bitmap;

import com.yc.framework.plugin.graphics.image.ImmutableImage;
import com.yc.framework.plugin.graphics.image.MutableImage;

/**
 * MIDP image over an android.graphics.Bitmap. Mutable images (MutableImage) can be drawn into
 * through getGraphics(); immutable ones (ImmutableImage, BitmapImage) cannot.
 */
public abstract class Image {

    /**
     * Protected, so subclasses and Graphics, which is in the same package, read the bitmap
     * directly.
     */
    protected final Bitmap bitmap;

    protected Image(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }

    public abstract boolean isMutable();

    /** Only mutable images have a Graphics; MIDP throws IllegalStateException for the others. */
    public Graphics getGraphics() {
        // MutableImage overrides this; every other subclass throws.
        throw new IllegalStateException("immutable image");
    }

    /** A new mutable image of w x h, filled white. */
    public static Image createImage(int w, int h) {
        return new MutableImage(w, h);
    }

    /**
     * An immutable copy of the region (x, y, w, h) of src with a MIDP Sprite transform applied;
     * transforms 4-7 swap the width and height.
     */
    public static Image createImage(Image src, int x, int y, int w, int h, int transform) {
        // createBitmap with a matrix sizes the result to the transformed bounds, so a 30 x 20
        // region with transform 5 comes out 20 x 30; filtering is off, and quarter turns map
        // pixels exactly.
        return new ImmutableImage(Bitmap.createBitmap(src.bitmap, x, y, w, h,
                Graphics.transformMatrix(transform, w, h), false));
    }
}
