/*
 * Callback that LoadNotifier calls on the thread that ran loadPlugins, after every plugin has
 * loaded.
 */
package com.yc.framework.listener;

/**
 * Told by LoadNotifier when the host has loaded every plugin.
 */
public interface OnLoadListener {

    void onLoad();
}
