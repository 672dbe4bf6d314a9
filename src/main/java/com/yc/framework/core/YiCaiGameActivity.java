/*
 * Base activity that a game extends. onCreate sets full screen and publishes the activity through
 * hostActivity and GameManager. The subclass must then set GameContext.canvas, call loadPlugins
 * and only after that call startLoop, since startLoop posts to the view that loadPlugins creates.
 * Key events reach the plugin key handlers before Android's default handling, and onDestroy stops
 * the frame loop and unloads the plugins.
 */
package com.yc.framework.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.yc.framework.plugin.KeyEventHandler;
import com.yc.framework.plugin.Plugin;

import java.io.IOException;

/**
 * Base activity of the framework host: full screen, keeps the running activity in hostActivity
 * for the game code that needs a Context, shows the game view, loads the plugins, runs the frame
 * loop and asks before the game exits.
 */
public class YiCaiGameActivity extends Activity {

    /** The activity that hosts the game; set in onCreate. */
    public static Activity hostActivity;

    /**
     * Starts empty so the unload loop in onDestroy does nothing if loadPlugins never ran.
     */
    private Plugin[] plugins = new Plugin[0];

    private GameView gameView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before any content view is set; loadPlugins sets the
        // view later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Set right after super.onCreate, so RecordStore's file lookup and GameManager.getHost
        // work from here on.
        hostActivity = this;
        GameManager.getInstance().setHost(this);
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * Shows the game view of GameContext.canvas, loads the plugins and tells the load listeners.
     */
    protected void loadPlugins(Plugin... plugins) throws IOException {
        // Before this runs gameView is null, so startLoop must not be called earlier.
        gameView = new GameView(this);
        setContentView(gameView);
        this.plugins = plugins;
        for (Plugin plugin : plugins) {
            // An IOException stops the loop: later plugins stay unloaded and the load listeners
            // are not told, yet the field already holds every plugin, so onDestroy still calls
            // unload on all of them.
            plugin.load();
        }
        LoadNotifier.notifyLoad();
    }

    /** Starts the frame loop on the UI thread. */
    protected void startLoop() {
        gameView.post(gameView);
    }

    /** Asks whether to leave the game; confirming finishes the activity. */
    public void showExit() {
        // The dialog has to be built on the UI thread, so showExit may be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(YiCaiGameActivity.this)
                        .setMessage("确定退出游戏吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        for (KeyEventHandler handler : HandlerRegistry.keyHandlers) {
            // The first handler that returns true ends dispatch, so later handlers and Android's
            // default handling, Back included, never see the event.
            if (handler.onKeyEvent(event)) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        if (gameView != null) {
            // Removes the pending frame, so run no longer posts itself once the activity is gone.
            gameView.removeCallbacks(gameView);
        }
        for (Plugin plugin : plugins) {
            plugin.unload();
        }
        super.onDestroy();
    }
}
