package com.yc.framework.plugin.input;

import android.os.SystemClock;
import android.util.Log;

import com.yc.framework.core.GameContext;

/**
 * Polls every 40 ms and sends the release for the last key that went UP, once 120 ms have passed
 * since that UP. Only the most recent UP is tracked (KeyDispatcher sends an older one at once).
 */
final class KeyReleaseThread extends Thread {
    
    final KeyDispatcher keyDispatcher;

    KeyReleaseThread(final KeyDispatcher keyDispatcher) {
        this.keyDispatcher = keyDispatcher;
    }

    @Override
    public final void run() {

        for (;;) {

            // The key is read once, so an UP that arrives meanwhile cannot swap the key that is
            // checked, released and cleared here.
            final int keyCode = keyDispatcher.lastKeyCode;
            final int keyIndex = Math.abs(keyCode);

            if ((!VirtualDevice.keyPressed[keyIndex])
                    || (keyCode == 0)
                    || ((SystemClock.uptimeMillis() - keyDispatcher.lastKeyTime) < 120L)) {
                SystemClock.sleep(40);
                continue;
            }

            GameContext.canvas
                            .keyReleased(keyCode);

            Log.d("VirtualDevice",
                    "Dispatch physical key event type: UP ["
                            + keyCode + "]");

            // Clearing the flag makes the check above fail afterwards, so each release is sent
            // only once.
            VirtualDevice.keyPressed[keyIndex] = false;

            SystemClock.sleep(40);
        }
    }
}
