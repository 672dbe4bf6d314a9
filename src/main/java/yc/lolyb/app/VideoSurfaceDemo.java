/*
 * onCreate publishes the activity in instance, attaches a MyVideoView, points it at the raw intro
 * resource and asks it to start, which is queued while the player is not yet prepared. onDestroy
 * clears instance.
 */
package yc.lolyb.app;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;

import yc.game.CGame;
import yc.soundmanager.SoundManage;

/**
 * Shows the opening video full screen (its theme); instance is this activity while it lives. The
 * video's completion listener closes it.
 */
public class VideoSurfaceDemo extends Activity {

    static VideoSurfaceDemo instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        final MyVideoView videoView = new MyVideoView(this);
        // A video that cannot play ends the same way as one that completes.
        videoView.onErrorListener = new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                finish();
                CGame.isPlay = false;
                SoundManage.playMenu();
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        };
        setContentView(videoView);
        videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.intro));
        videoView.start();
    }

    @Override
    protected void onDestroy() {
        // Cleared only while it still points here, so a newer instance that has already set itself
        // is kept.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
