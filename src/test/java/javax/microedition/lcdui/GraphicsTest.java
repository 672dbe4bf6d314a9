/*
 * Draws on a fresh bitmap through the lcdui Graphics and reads pixels back, so each expected
 * colour follows from MIDP's anchor, transform, clip and colour rules.
 */
package javax.microedition.lcdui;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;

import yc.lolyb.app.GameTestRunner;

/**
 * The J2ME drawing rules the game relies on: anchors, region transforms, the clip and
 * translucent colours.
 */
@RunWith(GameTestRunner.class)
public class GraphicsTest {

    /**
     * A new ARGB_8888 bitmap is all zero, so an untouched pixel reads 0.
     */
    private final Bitmap screen = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);

    private final Graphics g = new Graphics(screen);

    /** A 20x10 image, red on its left half and blue on its right. */
    private static Image redBlue() {
        final Image img = Image.createImage(20, 10);
        final Graphics ig = img.getGraphics();
        ig.setColor(0xFF0000);
        ig.fillRect(0, 0, 10, 10);
        ig.setColor(0x0000FF);
        ig.fillRect(10, 0, 10, 10);
        return img;
    }

    @Test
    public void anchorsPlaceTheImage() {
        // HCENTER | BOTTOM at (50, 50) puts the 20 × 10 image at x 40 to 59 and y 40 to 49. So
        // (41, 41) is red, (58, 49) is blue, and (58, 51) lies below the image.
        g.drawImage(redBlue(), 50, 50, Graphics.HCENTER | Graphics.BOTTOM);
        assertEquals(0xFFFF0000, screen.getPixel(41, 41));
        assertEquals(0xFF0000FF, screen.getPixel(58, 49));
        assertEquals(0, screen.getPixel(58, 51));
        g.drawImage(redBlue(), 0, 0, 0);
        assertEquals(0xFFFF0000, screen.getPixel(0, 0));
    }

    @Test
    public void regionTransformsMirrorAndTurn() {
        // Transform 2 is MIDP's TRANS_MIRROR, so the blue half lands on the left.
        g.drawRegion(redBlue(), 0, 0, 20, 10, 2, 0, 0, Graphics.TOP | Graphics.LEFT);
        assertEquals("mirrored", 0xFF0000FF, screen.getPixel(1, 5));
        // Transform 5 is TRANS_ROT90, so the image becomes 10 × 20 at x 50 to 59 and y 50 to 69,
        // with its red half on top. (61, 52) lies right of it.
        g.drawRegion(redBlue(), 0, 0, 20, 10, 5, 50, 50, Graphics.TOP | Graphics.LEFT);
        assertEquals("turned 90: 10 wide, red on top", 0xFFFF0000, screen.getPixel(55, 52));
        assertEquals(0xFF0000FF, screen.getPixel(55, 67));
        assertEquals(0, screen.getPixel(61, 52));
    }

    @Test
    public void clipLimitsAndAlphaBlends() {
        g.setClip(10, 10, 20, 20);
        g.setColor(0x00FF00);
        g.fillRect(0, 0, 100, 100);
        assertEquals(0xFF00FF00, screen.getPixel(10, 10));
        assertEquals(0, screen.getPixel(9, 10));
        g.setClip(0, 0, 100, 100);
        // The top byte of the colour acts as alpha. Black at 0x80 over full green leaves green
        // near 255 × (1 − 128/255) = 127, checked to within 1.
        g.setColor(0x80000000);
        g.fillRect(0, 0, 100, 100);
        assertEquals(0x7F, (screen.getPixel(20, 20) >> 8) & 0xFF, 1);
    }
}
