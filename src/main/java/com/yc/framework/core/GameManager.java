/*
 * Eager singleton that hands plugins the hosting activity; YiCaiGameActivity.onCreate fills it, so
 * getHost returns null until then.
 */
package com.yc.framework.core;

/**
 * Gives the plugins the activity that hosts the game.
 */
public final class GameManager {

    private static final GameManager instance = new GameManager();

    private YiCaiGameActivity host;

    private GameManager() {
    }

    public static GameManager getInstance() {
        return instance;
    }

    public YiCaiGameActivity getHost() {
        return host;
    }

    /**
     * Package-private, so only core code, in practice the activity's onCreate, can set the host.
     */
    void setHost(YiCaiGameActivity host) {
        this.host = host;
    }
}
