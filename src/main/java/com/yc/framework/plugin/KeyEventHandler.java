/*
 * Key callback; returning true keeps the event from later handlers and from Android's own
 * handling.
 */
package com.yc.framework.plugin;

import android.view.KeyEvent;

/**
 * Receives the host's key events; returns true when the event is consumed.
 */
public interface KeyEventHandler {

    boolean onKeyEvent(KeyEvent e);
}
