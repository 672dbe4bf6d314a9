/*
 * Lifecycle of a plugin: loadPlugins calls load in argument order, and onDestroy calls unload.
 */
package com.yc.framework.plugin;

import java.io.IOException;

/**
 * A part of the framework that the host loads after the game canvas exists and unloads when it
 * stops.
 */
public interface Plugin {

    void load() throws IOException;

    void unload();
}
