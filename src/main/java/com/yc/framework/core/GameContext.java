/*
 * Static slot for the game canvas, which GameView repaints each frame and DeviceLoadListener reads
 * on load.
 */
package com.yc.framework.core;

import javax.microedition.lcdui.Canvas;

/**
 * The game canvas that the framework's plugins draw from and send input to; the host sets it
 * before it loads the plugins.
 */
public final class GameContext {

    public static Canvas canvas;

    private GameContext() {
    }
}
