/*
 * Static lists of plugin handlers: plugins fill them through the add methods, and GameView and
 * YiCaiGameActivity walk them on every event and frame. Copy-on-write lists let handlers be added
 * or cleared while a dispatch loop is running, because each loop walks a snapshot. Handlers run in
 * registration order, and one added twice runs twice.
 */
package com.yc.framework.core;

import com.yc.framework.plugin.GestureHandler;
import com.yc.framework.plugin.KeyEventHandler;
import com.yc.framework.plugin.Renderer;
import com.yc.framework.plugin.TouchEventHandler;
import com.yc.framework.plugin.UpdateListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The handlers that plugins register; the game view hands them its input and frames.
 */
public final class HandlerRegistry {

    /**
     * Package-private, so only core code reads the lists; plugins can only add to them.
     */
    static final List<KeyEventHandler> keyHandlers = new CopyOnWriteArrayList<KeyEventHandler>();
    static final List<TouchEventHandler> touchHandlers = new CopyOnWriteArrayList<TouchEventHandler>();
    static final List<UpdateListener> updateListeners = new CopyOnWriteArrayList<UpdateListener>();
    static final List<GestureHandler> gestureHandlers = new CopyOnWriteArrayList<GestureHandler>();
    static final List<Renderer> renderers = new CopyOnWriteArrayList<Renderer>();

    private HandlerRegistry() {
    }

    public static void addKeyHandler(KeyEventHandler handler) {
        keyHandlers.add(handler);
    }

    public static void addTouchHandler(TouchEventHandler handler) {
        touchHandlers.add(handler);
    }

    public static void addUpdateListener(UpdateListener listener) {
        updateListeners.add(listener);
    }

    public static void addGestureHandler(GestureHandler handler) {
        gestureHandlers.add(handler);
    }

    public static void addRenderer(Renderer renderer) {
        renderers.add(renderer);
    }

    /**
     * Empties every list at once; no method removes a single handler.
     */
    public static void clear() {
        keyHandlers.clear();
        touchHandlers.clear();
        updateListeners.clear();
        gestureHandlers.clear();
        renderers.clear();
    }
}
