/*
 * Runs each frame: while TouchHandle.downcontor is false it resets VirtualDevice.scrollHandled to
 * false; while the joystick is held the flag keeps its value.
 */
package com.yc.framework.plugin.input;

import com.yc.framework.plugin.UpdateListener;

import javax.microedition.lcdui.TouchHandle;

/**
 * Per-frame upkeep of the input state: once the joystick is let go, the next swipe may become a
 * direction key again.
 */
final class UpdateHandler implements UpdateListener {

    @Override
    public void update() {
        if (!TouchHandle.downcontor) {
            VirtualDevice.scrollHandled = false;
        }
    }
}
