/*
 * Turns gestures into game input. A press inside dstRect is mapped to virtual-screen coordinates
 * and passed to the canvas and to TouchHandle. The first scroll that starts at the TouchHandle
 * centre becomes one directional key press. Both methods read and write VirtualDevice statics, and
 * scrollHandled lets only a single scroll through.
 */
package com.yc.framework.plugin.input;

import android.util.Log;
import android.view.MotionEvent;

import com.yc.framework.core.GameContext;
import com.yc.framework.plugin.GestureHandler;

import javax.microedition.lcdui.TouchHandle;

final class GestureDispatcher implements GestureHandler {

    GestureDispatcher() {
    }

    @Override
    public final boolean onDown(final MotionEvent e) {

        int x = (int) e.getX();
        int y = (int) e.getY();

        if (VirtualDevice.dstRect.contains(x, y)) {

            // Display coordinates become virtual ones by subtracting the screen offset and then
            // dividing by the scale. With offsetX 0 and scaleX 2.0, a touch at x 300 becomes 150.
            x = (int) ((x - VirtualDevice.offsetX) / VirtualDevice.scaleX);
            y = (int) ((y - VirtualDevice.offsetY) / VirtualDevice.scaleY);

            GameContext.canvas.pointerPressed(x, y);

            TouchHandle.pointpress(x, y);
            TouchHandle.startHandleKeyBoard(VirtualDevice.currentKey);

        }

        // Returns false in every case, even when the press was passed on.
        return false;
    }

    @Override
    public final boolean onScroll(final MotionEvent e1, final MotionEvent e2, float distanceX,
            float distanceY) {
        Log.e("onScoll", "e1.x" + e1.getRawX() + "e1.y" + e1.getRawY());
        Log.e("onScoll", "e2.x" + e2.getRawX() + "e2.y" + e2.getRawY());
        // These stay in display coordinates, and isPointInCenter below receives them unmapped.
        final int x = (int) e1.getX();
        final int y = (int) e1.getY();
        final int x1 = (int) e2.getX();
        final int y1 = (int) e2.getY();

        Log.e("x", "x:" + x);
        Log.e("y", "y:" + y);
        Log.e("x1", "x1:" + x1);
        Log.e("y1", "y1:" + y1);

        // Once scrollHandled is true, every later scroll returns false.
        if (VirtualDevice.scrollHandled) {
            return false;
        }
        VirtualDevice.scrollHandled = true;
        Log.v("onScroll", "two?");
        if (e1.getAction() == MotionEvent.ACTION_DOWN) {
            if (TouchHandle.isPointInCenter(x, y)) {

                // Key codes of the keypad digits 6, 4, 8 and 2.
                int directionKey = -1;
                // Android gives the scroll distances as the previous position minus the current
                // one, so the sign of the larger-magnitude axis picks the key. Example: distanceX
                // -10 and distanceY 3 meet the first test, because 3 > -10 and 3 < 10. When both
                // magnitudes are equal, no test holds and no key is sent.
                if ((distanceX < 0) && (distanceY > distanceX)
                        && (distanceY < (-distanceX))) {
                    directionKey = 54;
                } else if ((distanceX > 0) && (distanceY > (-distanceX))
                        && (distanceY < distanceX)) {
                    directionKey = 52;
                } else if ((distanceY < 0) && (distanceX > distanceY)
                        && (distanceX < (-distanceY))) {
                    directionKey = 56;
                } else if ((distanceY > 0) && (distanceX > (-distanceY))
                        && (distanceX < distanceY)) {
                    directionKey = 50;
                }

                if (directionKey != -1) {

                    VirtualDevice.currentKey = directionKey;
                    TouchHandle.downcontor = true;

                    TouchHandle
                            .startHandleKeyBoard(VirtualDevice.currentKey);
                    GameContext.canvas
                            .keyPressed(VirtualDevice.currentKey);

                }
                // A scroll that starts at the centre is consumed even when no direction was
                // chosen.
                return true;
            }
        }

        return false;
    }

}
