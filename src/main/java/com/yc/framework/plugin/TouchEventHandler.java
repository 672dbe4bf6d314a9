/*
 * Raw touch callback from GameView; every handler sees each event, after the gesture detector has
 * seen it.
 */
package com.yc.framework.plugin;

import android.view.MotionEvent;

/**
 * Receives the host view's touch events; returns true when the event is consumed.
 */
public interface TouchEventHandler {

    boolean onTouchEvent(MotionEvent e);
}
