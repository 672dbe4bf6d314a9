/*
 * Per-frame callback run on the UI thread by GameView.run, before the game canvas repaints.
 */
package com.yc.framework.plugin;

/**
 * Called by the host once per frame, before the game screen is painted.
 */
public interface UpdateListener {

    void update();
}
