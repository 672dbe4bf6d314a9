/*
 * Fills polygons straight onto the Android canvas behind a MIDP Graphics, so the clip that
 * Graphics set on that canvas still limits the fill. One Path and one Paint are reused by every
 * call, so calls on one instance must not overlap across threads.
 */
package com.nokia.mid.ui;

import android.graphics.Paint;
import android.graphics.Path;

import javax.microedition.lcdui.Graphics;

/**
 * Nokia DirectGraphics over a MIDP Graphics: draws on its canvas, inside its clip, with ARGB
 * colours whose alpha is blended as given (alpha 0 is fully transparent).
 */
public class DirectGraphics {

    private final Graphics g;
    /**
     * Flags 0 turns anti-aliasing off, so edges cover whole pixels as Graphics shapes do.
     */
    private final Paint paint = new Paint(0);
    private final Path path = new Path();

    DirectGraphics(Graphics g) {
        this.g = g;
    }

    /** Fills the polygon of points (xPoints[xOffset + i], yPoints[yOffset + i]), i < nPoints. */
    public void fillPolygon(int[] xPoints, int xOffset, int[] yPoints, int yOffset, int nPoints,
            int argbColor) {
        // rewind clears the previous polygon but keeps the path's storage for reuse.
        path.rewind();
        path.moveTo(xPoints[xOffset], yPoints[yOffset]);
        for (int i = 1; i < nPoints; i++) {
            path.lineTo(xPoints[xOffset + i], yPoints[yOffset + i]);
        }
        // close adds the edge from the last point back to the first one, so callers do not repeat
        // the first point.
        path.close();
        // The colour goes to the paint unchanged, alpha included, so alpha 0 leaves nothing
        // visible.
        paint.setColor(argbColor);
        g.getCanvas().drawPath(path, paint);
    }
}
