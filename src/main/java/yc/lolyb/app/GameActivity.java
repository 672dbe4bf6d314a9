/*
 * onCreate installs the CGame canvas before the plugins and the sound manager are created and
 * shows a progress dialog that cannot be cancelled. It sets CGame.isPlay while the video activity
 * is launched on top, and only after that starts the loop.
 */
package yc.lolyb.app;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import com.yc.framework.core.GameContext;
import com.yc.framework.core.YiCaiGameActivity;
import com.yc.framework.plugin.input.VirtualDevice;

import java.io.IOException;

import yc.game.CGame;
import yc.message.Billing;
import yc.soundmanager.SoundManage;

/**
 * The launcher: creates the game canvas, loads the input and display plugin, the sounds and the
 * SMS billing, opens the opening video over the game, then starts the frame loop.
 */
public class GameActivity extends YiCaiGameActivity {

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameContext.canvas = new CGame();
        try {
            loadPlugins(new VirtualDevice());
        } catch (IOException e) {
            // A plugin that fails to load stops creation with an unchecked exception.
            throw new IllegalStateException(e);
        }
        new SoundManage();
        progressDialog = ProgressDialog.show(this, null, "正在初始化...", true, false);
        Billing.initBilling(this);
        CGame.isPlay = true;
        startActivity(new Intent(this, VideoSurfaceDemo.class));
        startLoop();
    }

    public void dismissProgressDialog() {
        // Does nothing if the dialog was never shown.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
