/*
 * Drawing callback that GameView.onDraw calls for each renderer, in registration order, with a
 * null clip.
 */
package com.yc.framework.plugin;

import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * Draws onto the host view once per frame; clip is null for a full frame.
 */
public interface Renderer {

    void render(Canvas canvas, Rect clip);
}
