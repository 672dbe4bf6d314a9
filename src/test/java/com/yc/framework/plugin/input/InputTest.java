/*
 * Feeds Android key and touch events to the hosted game through host, then checks the static state
 * the input plugin writes in Key, VirtualDevice and UI_System. host.frames advances the game so
 * that presses can expire.
 */
package com.yc.framework.plugin.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.yc.framework.core.GameContext;

import org.junit.Test;
import org.robolectric.annotation.Config;

import yc.game.Key;
import yc.game.UI_Mainmenu;
import yc.game.UI_System;
import yc.lolyb.app.HostedTest;

/**
 * Keys, touches and swipes reach the game through the input plugin, as the player gives them.
 */
public class InputTest extends HostedTest {

    @Test
    public void physicalKeyIsPressedRepeatedAndReleasedLater() throws Exception {
        // key returns true when the event is consumed. The right arrow shows both as the Key.RIGHT
        // press and as slot 4 of VirtualDevice.keyPressed.
        assertTrue(host.key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertTrue(Key.IsKeyPressed(Key.RIGHT));
        assertTrue(VirtualDevice.keyPressed[4]);
        host.frames(1);
        assertFalse("a press counts for one frame", Key.IsKeyPressed(Key.RIGHT));

        host.key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue("the held key repeats", Key.IsKeyPressed(Key.RIGHT));

        host.key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT);
        // The release is deferred rather than applied at once, so the slot still reads held.
        assertTrue("the release waits 120 ms", VirtualDevice.keyPressed[4]);
        host.frames(4);
        // Polls for up to 50 × 20 ms = 1 s for the deferred release to clear the slot.
        for (int i = 0; i < 50 && VirtualDevice.keyPressed[4]; i++) {
            Thread.sleep(20);
        }
        assertFalse(VirtualDevice.keyPressed[4]);
    }

    @Test
    public void keyCodesMapToMidpCodes() {
        // Arrows and the centre key map to negative MIDP codes, and a digit maps to its character
        // code (KEYCODE_6 to 54, the character '6'). Any other key maps to 0.
        assertEquals(-1, GameContext.canvas.mapKeyCode(KeyEvent.KEYCODE_DPAD_UP));
        assertEquals(-5, GameContext.canvas.mapKeyCode(KeyEvent.KEYCODE_DPAD_CENTER));
        assertEquals(54, GameContext.canvas.mapKeyCode(KeyEvent.KEYCODE_6));
        assertEquals(0, GameContext.canvas.mapKeyCode(KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse("an unmapped key is not consumed", host.key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
    }

    @Test
    public void swipeFromJoystickCentreBecomesDirectionKey() {
        host.touch(MotionEvent.ACTION_DOWN, 100, 380);
        // From the joystick centre at (100, 380), a move 80 px right and 4 px down reads as right.
        // It sets currentKey to 54, the same code as keypad 6.
        host.touch(MotionEvent.ACTION_MOVE, 180, 384);
        assertEquals(54, VirtualDevice.currentKey);
        assertTrue(Key.IsKeyPressed(Key.RIGHT));
        host.touch(MotionEvent.ACTION_UP, 180, 384);
    }

    @Test
    public void swipeElsewhereIsNoKey() {
        host.touch(MotionEvent.ACTION_DOWN, 400, 100);
        host.touch(MotionEvent.ACTION_MOVE, 480, 104);
        assertFalse(Key.IsKeyPressed(Key.RIGHT));
        host.touch(MotionEvent.ACTION_UP, 480, 104);
    }

    @Test
    @Config(qualifiers = "w1200dp-h720dp-land-mdpi")
    public void touchIsScaledToGameCoordinates() throws Exception {
        // On a 1200 × 720 mdpi screen, touches arrive at 1.5 times the game point and are divided
        // back, so (1062, 291) lands on (708, 194).
        host.touch(MotionEvent.ACTION_DOWN, 708 * 1.5f, 194 * 1.5f);
        assertEquals(708, UI_System.pointX);
        assertEquals(194, UI_System.pointY);
        host.touch(MotionEvent.ACTION_UP, 708 * 1.5f, 194 * 1.5f);
        assertEquals(UI_Mainmenu.MENU_STATE_SETUP_PAGE, UI_Mainmenu.MM_State);
    }
}
