/*
 * Drives the game on the UI thread. A GestureDetector turns raw touches into down and scroll calls
 * for the gesture handlers, while the touch handlers see every raw event. run is the frame loop:
 * each pass runs the update listeners, paints the game's off-screen image through
 * GameContext.canvas.repaint, invalidates so that onDraw lets the renderers show it, then posts
 * itself again. Every handler list comes from HandlerRegistry and is read afresh on each pass, so
 * handlers added later are picked up on the next event or frame.
 */
package com.yc.framework.core;

import android.content.Context;
import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.yc.framework.plugin.GestureHandler;
import com.yc.framework.plugin.Renderer;
import com.yc.framework.plugin.TouchEventHandler;
import com.yc.framework.plugin.UpdateListener;

/**
 * The host view: hands touches and gestures to the registered handlers, and each frame runs the
 * update listeners, repaints the game canvas and draws the renderers.
 */
final class GameView extends View implements Runnable {

    /** One frame every 40 ms. */
    static final long FRAME_MILLIS = 40;

    private final GestureDetector gestures;

    GameView(Context context) {
        super(context);
        setFocusable(true);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                boolean consumed = false;
                for (GestureHandler handler : HandlerRegistry.gestureHandlers) {
                    // The handler is called before the OR, so every handler runs even after one
                    // has consumed the event; the result is true if any did.
                    consumed |= handler.onDown(e);
                }
                return consumed;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                boolean consumed = false;
                for (GestureHandler handler : HandlerRegistry.gestureHandlers) {
                    consumed |= handler.onScroll(e1, e2, distanceX, distanceY);
                }
                return consumed;
            }
        });
    }

    @Override
    public void run() {
        for (UpdateListener listener : HandlerRegistry.updateListeners) {
            listener.update();
        }
        // GameContext.canvas must be set before the loop starts, or this throws
        // NullPointerException.
        GameContext.canvas.repaint();
        invalidate();
        // Reposting schedules the next frame 40 ms after this one's work ends, so the real rate is
        // somewhat below 25 per second; onDestroy removes this callback to stop the loop.
        postDelayed(this, FRAME_MILLIS);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees the event first; its result is combined with the touch handlers', and
        // every touch handler still runs.
        boolean consumed = gestures.onTouchEvent(event);
        for (TouchEventHandler handler : HandlerRegistry.touchHandlers) {
            consumed |= handler.onTouchEvent(event);
        }
        return consumed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Renderer renderer : HandlerRegistry.renderers) {
            // A null clip always asks for the full frame.
            renderer.render(canvas, null);
        }
    }
}
