/*
 * setVideoURI records the source and calls openVideo, which builds a new MediaPlayer only when
 * both the URI and the surface holder are present, attaches its listeners and prepares it
 * asynchronously. Until preparing finishes, isPrepared is false, so start() only sets
 * startWhenPrepared and the queries report false and 0. Each open releases the previous player
 * first, so the view holds one player at a time.
 */
package yc.lolyb.app;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.MediaController;

import java.io.IOException;

/**
 * A SurfaceView that plays one video: the player is opened when the surface exists, and the
 * Video*Listener classes start it once both the player and the surface are ready.
 */
public class MyVideoView extends SurfaceView {

    final String tag = "MyVideoView";

    final Context context;

    private Uri uri;

    MediaPlayer mediaPlayer;

    SurfaceHolder surfaceHolder;

    /** Player controls; none for the opening video. */
    MediaController mediaController;

    MediaPlayer.OnCompletionListener onCompletionListener;

    MediaPlayer.OnErrorListener onErrorListener;

    MediaPlayer.OnPreparedListener onPreparedListener;

    boolean isPrepared;

    boolean startWhenPrepared;

    int seekWhenPrepared;

    int videoWidth, videoHeight, surfaceWidth, surfaceHeight;

    int bufferPercentage;

    public MyVideoView(Context context) {
        super(context);
        this.context = context;
        getHolder().addCallback(new VideoSurfaceCallback(this));
        setFocusable(true);
    }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
        // Cleared so that a start or seek asked for the previous video does not carry over to this
        // one.
        startWhenPrepared = false;
        seekWhenPrepared = 0;
        openVideo();
    }

    /** Opens the player on the surface; nothing until both the video and the surface are set. */
    void openVideo() {
        if (uri == null || surfaceHolder == null) {
            return;
        }
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
        }
        // Cleared before the new player exists, so start() queues instead of starting a player
        // that is not prepared.
        isPrepared = false;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new VideoPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new VideoCompletionListener(this));
        mediaPlayer.setOnErrorListener(new VideoErrorListener(this));
        mediaPlayer.setOnBufferingUpdateListener(new VideoBufferingListener(this));
        mediaPlayer.setOnSeekCompleteListener(new VideoSeekListener(this));
        try {
            mediaPlayer.setDataSource(context, uri);
            mediaPlayer.setDisplay(surfaceHolder);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setScreenOnWhilePlaying(true);
            // Returns at once; success is reported later through the prepared listener.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // On a bad source the player stays unprepared, so start() only queues and nothing
            // plays.
            Log.w(tag, "Unable to open " + uri, e);
        }
    }

    public void start() {
        if (mediaPlayer != null && isPrepared) {
            mediaPlayer.start();
        } else {
            startWhenPrepared = true;
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && isPrepared && mediaPlayer.isPlaying();
    }

    public int getCurrentPosition() {
        return mediaPlayer != null && isPrepared ? mediaPlayer.getCurrentPosition() : 0;
    }
}
