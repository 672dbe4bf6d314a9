/*
 * Keeps OnLoadListeners in registration order and calls each once per notifyLoad, which
 * YiCaiGameActivity.loadPlugins calls after every plugin has loaded. A listener registered after
 * that call is not told about that load.
 */
package com.yc.framework.core;

import com.yc.framework.listener.OnLoadListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the registered listeners once the host has loaded its plugins.
 */
public final class LoadNotifier {

    private static final List<OnLoadListener> listeners = new ArrayList<OnLoadListener>();

    private LoadNotifier() {
    }

    public static void addOnLoadListener(OnLoadListener listener) {
        listeners.add(listener);
    }

    static void notifyLoad() {
        for (OnLoadListener listener : listeners) {
            listener.onLoad();
        }
    }
}
