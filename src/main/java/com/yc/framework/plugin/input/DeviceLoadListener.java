/*
 * Once every plugin has loaded, copies the game canvas's screen bitmap into
 * VirtualDevice.screenBitmap and logs the device's class name. GameContext.canvas must be set
 * before loadPlugins ends, or onLoad throws NullPointerException.
 */
package com.yc.framework.plugin.input;

import com.yc.framework.core.GameContext;
import com.yc.framework.listener.OnLoadListener;

/**
 * Once the host has loaded every plugin, takes the game canvas's screen bitmap again, so the
 * renderer draws the screen the game paints into.
 */
final class DeviceLoadListener implements OnLoadListener {

    private final VirtualDevice device;

    DeviceLoadListener(VirtualDevice device) {
        this.device = device;
    }

    @Override
    public void onLoad() {
        VirtualDevice.screenBitmap = GameContext.canvas.getScreen().getBitmap();
        android.util.Log.d("VirtualDevice", "Loaded " + device.getClass().getSimpleName());
    }
}
