/*
 * Implements MIDP drawing on an android.graphics.Canvas bound to one bitmap. Shapes use a paint
 * without anti-aliasing, and text uses a separate paint copied from the font; setColor recolours
 * both. setClip stores the clip in fields for the getters and rebuilds the canvas clip from
 * scratch, so every other call must leave the canvas at the clip's save level, which is why
 * drawRegion saves and restores around its matrix. anchorX and anchorY turn anchors into a
 * top-left corner before anything is drawn.
 */
package javax.microedition.lcdui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * MIDP Graphics drawing into a bitmap through an android.graphics.Canvas. The clip lives in the
 * canvas (one save level above the initial state), so getCanvas() users draw inside it too.
 * Colours are opaque RGB as in MIDP, except that a non-zero alpha byte is kept for translucency.
 */
public class Graphics {

    public static final int HCENTER = 1;
    public static final int VCENTER = 2;
    public static final int LEFT = 4;
    public static final int RIGHT = 8;
    public static final int TOP = 16;
    public static final int BOTTOM = 32;
    public static final int BASELINE = 64;

    /** Rotation in degrees of each MIDP transform, applied after the mirror of 1, 2, 4 and 7. */
    private static final int[] ROTATION = {0, 180, 0, 180, 270, 90, 270, 90};

    private final Canvas canvas;
    /** Shapes: no anti-aliasing, so edges cover whole pixels as in MIDP. */
    private final Paint paint = new Paint(0);
    /**
     * setFont replaces it with a copy of the font's paint, so text is anti-aliased while shapes
     * are not.
     */
    private final Paint textPaint = new Paint();
    /**
     * Scratch rectangles reused by the draw calls, so calls on one Graphics must not overlap
     * across threads.
     */
    private final Rect srcRect = new Rect();
    private final RectF dstRect = new RectF();
    private Font font;
    /**
     * Stored with alpha 0xff when the caller passed alpha 0; getColor undoes that.
     */
    private int color;
    private int clipX, clipY, clipWidth, clipHeight;

    public Graphics(Bitmap bitmap) {
        canvas = new Canvas(bitmap);
        // setColor comes first so that setFont can reapply the colour to the text paint it copies.
        setColor(0);
        setFont(null);
        setClip(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    public Canvas getCanvas() {
        return canvas;
    }

    /** Sets the colour; 0x00RRGGBB is opaque, any other alpha byte is kept (0x80RRGGBB is half). */
    public void setColor(int rgb) {
        // 0x123456 is stored as 0xFF123456; any value whose top byte is not zero is kept as it is.
        color = (rgb & 0xff000000) == 0 ? rgb | 0xff000000 : rgb;
        paint.setColor(color);
        textPaint.setColor(color);
    }

    /** The colour as set: 0x00RRGGBB when opaque, with its alpha byte when translucent. */
    public int getColor() {
        // A colour set as 0xFF123456 also reads back as 0x123456, because the two are stored the
        // same way.
        return (color & 0xff000000) == 0xff000000 ? color & 0xffffff : color;
    }

    /** Sets the font; null selects the default font, as in MIDP. */
    public void setFont(Font font) {
        this.font = font == null ? Font.getDefaultFont() : font;
        // set copies everything from the font's paint, its colour included, so the next line puts
        // the current colour back.
        textPaint.set(this.font.paint);
        textPaint.setColor(color);
    }

    public Font getFont() {
        return font;
    }

    /** Replaces the clip with the given rectangle. */
    public void setClip(int x, int y, int w, int h) {
        clipX = x;
        clipY = y;
        // A negative size becomes 0, and an empty clip lets nothing be drawn.
        clipWidth = Math.max(w, 0);
        clipHeight = Math.max(h, 0);
        // restoreToCount(1) drops the old clip and returns to the canvas's unclipped state, and
        // save opens the one level the next setClip will drop; canvas.clipRect can only shrink a
        // clip, so without this the clip could never grow.
        canvas.restoreToCount(1);
        canvas.save();
        canvas.clipRect(clipX, clipY, clipX + clipWidth, clipY + clipHeight);
    }

    /** Intersects the clip with the given rectangle. */
    public void clipRect(int x, int y, int w, int h) {
        // Intersects with the current clip: clip (0,0,100,100) and rectangle (50,80,100,50) give
        // left 50, top 80, width min(150,100) - 50 = 50 and height min(130,100) - 80 = 20; a
        // rectangle that does not overlap gives negative sizes, which setClip turns into 0.
        int left = Math.max(x, clipX);
        int top = Math.max(y, clipY);
        setClip(left, top, Math.min(x + w, clipX + clipWidth) - left,
                Math.min(y + h, clipY + clipHeight) - top);
    }

    public int getClipX() {
        return clipX;
    }

    public int getClipY() {
        return clipY;
    }

    public int getClipWidth() {
        return clipWidth;
    }

    public int getClipHeight() {
        return clipHeight;
    }

    /** Fills w x h pixels from (x, y); nothing if w or h is not positive. */
    public void fillRect(int x, int y, int w, int h) {
        if (w > 0 && h > 0) {
            paint.setStyle(Paint.Style.FILL);
            // The fill covers columns x to x + w - 1 and rows y to y + h - 1, so exactly w by h
            // pixels.
            canvas.drawRect(x, y, x + w, y + h, paint);
        }
    }

    /** Outlines the rectangle; as in MIDP it covers w + 1 by h + 1 pixels. */
    public void drawRect(int x, int y, int w, int h) {
        if (w >= 0 && h >= 0) {
            paint.setStyle(Paint.Style.STROKE);
            // The default stroke is a one-pixel hairline; the half-pixel offsets put it on pixel
            // centres, so w 10 covers 11 columns.
            canvas.drawRect(x + 0.5f, y + 0.5f, x + w + 0.5f, y + h + 0.5f, paint);
        }
    }

    /**
     * Outlines the rectangle with corner arcs of arcWidth x arcHeight diameters, each at most the
     * rectangle's width or height.
     */
    public void drawRoundRect(int x, int y, int w, int h, int arcWidth, int arcHeight) {
        if (w >= 0 && h >= 0) {
            paint.setStyle(Paint.Style.STROKE);
            dstRect.set(x + 0.5f, y + 0.5f, x + w + 0.5f, y + h + 0.5f);
            // Android wants corner radii, so each diameter is capped at the size and then halved:
            // arcWidth 40 on w 20 gives radius 10.
            canvas.drawRoundRect(dstRect, Math.min(arcWidth, w) / 2f, Math.min(arcHeight, h) / 2f,
                    paint);
        }
    }

    /** Draws img with the anchor point at (x, y); anchor 0 means TOP|LEFT. */
    public void drawImage(Image img, int x, int y, int anchor) {
        // Drawn unscaled at the top-left corner worked out from the anchor; a null paint adds no
        // filtering or alpha.
        canvas.drawBitmap(img.bitmap, anchorX(x, img.getWidth(), anchor),
                anchorY(y, img.getHeight(), anchor), null);
    }

    /**
     * Draws the region (xSrc, ySrc, w, h) of src with a MIDP Sprite transform, anchored at
     * (xDest, yDest) by its transformed bounds (transforms 4-7 swap w and h). A region with no
     * width or height draws nothing; one outside src throws IllegalArgumentException.
     */
    public void drawRegion(Image src, int xSrc, int ySrc, int w, int h, int transform,
            int xDest, int yDest, int anchor) {
        if (w <= 0 || h <= 0) {
            return;
        }
        // Tested after the empty case, so a region of zero size never throws, even when it lies
        // outside the image.
        if (xSrc < 0 || ySrc < 0 || xSrc + w > src.getWidth() || ySrc + h > src.getHeight()) {
            throw new IllegalArgumentException("region outside the image");
        }
        boolean swap = transform >= 4;
        // The matrix puts the transformed region at the origin, and the translation moves it to
        // the anchored corner; for transforms 4-7 the width on screen is h, so the anchor uses
        // swapped sizes.
        Matrix matrix = transformMatrix(transform, w, h);
        matrix.postTranslate(anchorX(xDest, swap ? h : w, anchor),
                anchorY(yDest, swap ? w : h, anchor));
        srcRect.set(xSrc, ySrc, xSrc + w, ySrc + h);
        // The destination is the region's own size at the origin, so pixels are copied 1:1 and the
        // matrix alone places them.
        dstRect.set(0, 0, w, h);
        // The save and restore keep the canvas at the clip's save level, which setClip's
        // restoreToCount depends on.
        canvas.save();
        canvas.concat(matrix);
        canvas.drawBitmap(src.bitmap, srcRect, dstRect, null);
        canvas.restore();
    }

    /**
     * Draws str in the current font and colour. BASELINE puts the font baseline at y, TOP the top
     * of the ascent, BOTTOM the bottom of the descent; anchor 0 means TOP|LEFT.
     */
    public void drawString(String str, int x, int y, int anchor) {
        // BASELINE wins over TOP, BOTTOM and VCENTER; either way top ends up at the top of the
        // ascent, so baseline 19 with y 100 gives top 81.
        int top = (anchor & BASELINE) != 0 ? y - font.getBaselinePosition()
                : anchorY(y, font.getHeight(), anchor);
        // drawText places the baseline, so the ascent is added back onto top; text uses textPaint,
        // not the shape paint.
        canvas.drawText(str, anchorX(x, font.stringWidth(str), anchor),
                top + font.getBaselinePosition(), textPaint);
    }

    /**
     * Maps a w x h region onto its transformed bounds at the origin: the mirror (transforms 1, 2,
     * 4 and 7) first, then the clockwise rotation.
     */
    static Matrix transformMatrix(int transform, int w, int h) {
        Matrix m = new Matrix();
        if (transform == 1 || transform == 2 || transform == 4 || transform == 7) {
            // Scale (-1, 1) flips x, which mirrors the region before it is rotated.
            m.setScale(-1, 1);
        }
        // postRotate applies after the mirror; positive angles turn clockwise on Android's y-down
        // canvas.
        m.postRotate(ROTATION[transform]);
        RectF bounds = new RectF(0, 0, w, h);
        m.mapRect(bounds);
        // Mirroring and rotating move the region into negative coordinates: transform 5 (90
        // degrees) maps (0,0,30,20) to (-20,0,0,30), and shifting by 20 gives (0,0,20,30).
        m.postTranslate(-bounds.left, -bounds.top);
        return m;
    }

    private static int anchorX(int x, int w, int anchor) {
        // HCENTER wins over RIGHT, and LEFT or 0 leaves x as it is; halving rounds toward zero, so
        // x 100 with w 31 gives 85.
        return (anchor & HCENTER) != 0 ? x - w / 2 : (anchor & RIGHT) != 0 ? x - w : x;
    }

    private static int anchorY(int y, int h, int anchor) {
        // Same for y: VCENTER wins over BOTTOM, and TOP or 0 leaves y as it is.
        return (anchor & VCENTER) != 0 ? y - h / 2 : (anchor & BOTTOM) != 0 ? y - h : y;
    }
}
