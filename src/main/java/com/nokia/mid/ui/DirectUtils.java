/*
 * Wraps the given Graphics in a new DirectGraphics on every call, with nothing cached between
 * calls.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Graphics;

/**
 * Nokia UI entry point: gives the DirectGraphics view of a MIDP Graphics.
 */
public final class DirectUtils {

    private DirectUtils() {
    }

    public static DirectGraphics getDirectGraphics(Graphics g) {
        return new DirectGraphics(g);
    }
}
