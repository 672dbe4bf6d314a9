/*
 * Feeds physical key events to the game canvas. The first DOWN of a key sends keyPressed, and
 * further DOWNs while it is held become keyRepeated. An UP only stores the key and its time in
 * lastKeyCode and lastKeyTime. KeyReleaseThread polls those fields, sends the release later and
 * clears the flag. VirtualDevice.keyPressed is the state both sides share.
 */
package com.yc.framework.plugin.input;

import android.util.Log;
import android.view.KeyEvent;

import com.yc.framework.core.GameContext;
import com.yc.framework.core.YiCaiGameActivity;
import com.yc.framework.plugin.KeyEventHandler;

final class KeyDispatcher implements KeyEventHandler {
    
    /**
     * Volatile because KeyReleaseThread reads this and lastKeyTime from its own thread.
     */
    volatile int lastKeyCode = 0;

    volatile long lastKeyTime = 0;

    private final Thread releaseThread = new KeyReleaseThread(this);

    @Override
    public final boolean onKeyEvent(final KeyEvent e) {

        // The release thread is started on the first key event this dispatcher sees.
        if (!releaseThread.isAlive()) {
            releaseThread.start();
            Log.d("VirtualDevice",
                    "Dispatch physical key state daemon thread start.");
        }

        final int type = e.getAction();

        // 返回键捕获
        if ((e.getKeyCode() == KeyEvent.KEYCODE_BACK)
                && (YiCaiGameActivity.hostActivity != null)) {
            return true;
        }

        final int keyCode = GameContext.canvas.mapKeyCode(e
                .getKeyCode());
        final long currentTime = e.getEventTime();
        // Mapped codes may be negative, so the absolute value indexes keyPressed. Code 0, or an
        // index past the end of keyPressed, is declined with false.
        final int keyIndex = Math.abs(keyCode);

        if (((keyCode == 0) || (keyIndex >= VirtualDevice.keyPressed.length))) {
            return false;
        }

        switch (type) {

            case KeyEvent.ACTION_DOWN:

                // Example: a key released and pressed again within the 120 ms release delay still
                // has its flag set. The second DOWN is therefore a repeat, not a new press.
                if (VirtualDevice.keyPressed[keyIndex]) {
                    if (GameContext.canvas.hasRepeatEvents()) {
                        GameContext.canvas
                                .keyRepeated(keyCode);
                        Log.d("VirtualDevice",
                                "Dispatch physical key event type: REPEAT ["
                                        + keyCode + "]");
                    }
                } else {
                    VirtualDevice.keyPressed[keyIndex] = true;
                    GameContext.canvas.keyPressed(keyCode);
                    Log.d("VirtualDevice",
                            "Dispatch physical key event type: DOWN [" + keyCode
                                    + "]");
                }

                break;

            case KeyEvent.ACTION_UP:

                // Event time is on the uptime clock, the same clock KeyReleaseThread compares
                // against. Its one slot holds the latest UP: a release still waiting in it for
                // another key is sent now.
                final int waiting = Math.abs(lastKeyCode);
                if (lastKeyCode != keyCode && lastKeyCode != 0 && VirtualDevice.keyPressed[waiting]) {
                    VirtualDevice.keyPressed[waiting] = false;
                    GameContext.canvas.keyReleased(lastKeyCode);
                }
                lastKeyTime = currentTime;
                lastKeyCode = keyCode;

                break;

            default:

                Log.d("VirtualDevice", "Unkown key event type:" + type + "["
                        + keyCode + "]");

                return false;
        }

        return true;
    }
}
