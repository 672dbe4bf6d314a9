/*
 * Gesture callbacks from GameView's detector; every registered handler receives each gesture,
 * whatever the handlers before it returned.
 */
package com.yc.framework.plugin;

import android.view.MotionEvent;

/**
 * Receives the down and scroll gestures that the host view detects; returns true when consumed.
 */
public interface GestureHandler {

    boolean onDown(MotionEvent e);

    boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);
}
