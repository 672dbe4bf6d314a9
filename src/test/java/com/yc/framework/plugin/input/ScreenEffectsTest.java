/*
 * Starts a flash or a zoom through VirtualDevice's static calls and reads the frames that
 * host.display renders. It checks both the drawn pixels and the flag each effect clears when it
 * ends.
 */
package com.yc.framework.plugin.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

import yc.lolyb.app.HostedTest;


/**
 * The flash and zoom effects draw over the game screen through ScreenRenderer.
 */
public class ScreenEffectsTest extends HostedTest {

    @Test
    public void flashDrawsTheImageCentredOnTheTarget() {
        final Image red = Image.createImage(40, 40);
        final Graphics g = red.getGraphics();
        g.setColor(0xFF0000);
        g.fillRect(0, 0, 40, 40);
        // The target rectangle 100, 100, 80, 80 has its centre at (140, 140), so the 40 × 40 image
        // covers 120 to 159 on both axes. That makes 121 red and 118 not.
        VirtualDevice.startFlash(new short[] { 100, 100, 80, 80 }, red);
        final Bitmap shown = host.display();
        assertEquals(0xFFFF0000, shown.getPixel(140, 140));
        assertEquals(0xFFFF0000, shown.getPixel(121, 121));
        assertNotEquals(0xFFFF0000, shown.getPixel(118, 140));
        assertFalse("the flash lasts one frame", VirtualDevice.flashing);
    }

    @Test
    public void zoomDrawsTheScreenEnlargedThenSettles() {
        final Bitmap plain = host.display();
        VirtualDevice.startZoom();
        boolean zoomed = false;
        // The zoom runs over several frames, so up to eight are rendered, and any one that differs
        // from the plain screen counts.
        for (int i = 0; i < 8; i++) {
            zoomed |= !host.display().sameAs(plain);
        }
        assertTrue(zoomed);
        assertFalse(VirtualDevice.zoomOut);
        assertTrue(host.display().sameAs(plain));
    }
}
