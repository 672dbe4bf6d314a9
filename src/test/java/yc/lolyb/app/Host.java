package yc.lolyb.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

import yc.game.CGame;

/**
 * The host's part for the start command and the tests: starts GameActivity and the video activity
 * it opens (creating the video's surface), lets frames pass on the main looper's clock, ends the
 * video activity once it finishes, and passes touches and keys to what the display shows.
 */
public final class Host {

    /** One game frame of the host's loop. */
    static final Duration FRAME = Duration.ofMillis(40);

    public final ActivityController<GameActivity> controller;

    public final GameActivity activity;

    /** The game view. */
    public final View view;

    /** The opening video's activity while it shows. */
    public ActivityController<VideoSurfaceDemo> video;

    public Host() {
        // The opening video lasts a second; the music an hour, as every loop of a short one piles
        // more events on the shadow player and the frames slow down without end.
        final Context app = RuntimeEnvironment.getApplication();
        final DataSource intro = DataSource.toDataSource(app,
                Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.intro));
        ShadowMediaPlayer.setMediaInfoProvider(
                source -> new ShadowMediaPlayer.MediaInfo(source.equals(intro) ? 1000 : 3600000, 0));
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        activity = controller.get();
        view = content(activity);
        final Intent started = shadowOf(activity).getNextStartedActivity();
        if (started != null) {
            video = Robolectric.buildActivity(VideoSurfaceDemo.class, started).setup();
            final ShadowSurfaceView.FakeSurfaceHolder holder =
                    shadowOf((SurfaceView) content(video.get())).getFakeSurfaceHolder();
            for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
                callback.surfaceCreated(holder);
                callback.surfaceChanged(holder, PixelFormat.RGBA_8888, view.getWidth(), view.getHeight());
            }
        }
    }

    private static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Lets n frames pass; the loader thread gets real time while the game waits for it. */
    public void frames(int n) throws InterruptedException {
        for (int i = 0; i < n; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(FRAME);
            if (video != null && video.get().isFinishing()) {
                video.pause().stop().destroy();
                video = null;
            }
            if (CGame.gameState == CGame.STATE_LOADING) {
                Thread.sleep(5);
            }
        }
    }

    /** The dialog on top of the game, if one is showing. */
    public static Dialog dialog() {
        final Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Touches the dialog on top when one shows (centred on the display), else the game view. */
    public void touch(int action, float x, float y) {
        final Dialog dialog = dialog();
        View target = view;
        if (dialog != null) {
            target = dialog.getWindow().getDecorView();
            x -= (view.getWidth() - target.getWidth()) / 2f;
            y -= (view.getHeight() - target.getHeight()) / 2f;
        }
        final long now = SystemClock.uptimeMillis();
        final MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        target.dispatchTouchEvent(event);
        event.recycle();
    }

    public void tap(float x, float y) throws InterruptedException {
        touch(MotionEvent.ACTION_DOWN, x, y);
        frames(1);
        touch(MotionEvent.ACTION_UP, x, y);
        frames(1);
    }

    public void drag(float x1, float y1, float x2, float y2) throws InterruptedException {
        touch(MotionEvent.ACTION_DOWN, x1, y1);
        for (int i = 1; i <= 4; i++) {
            frames(1);
            touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 4, y1 + (y2 - y1) * i / 4);
        }
        touch(MotionEvent.ACTION_UP, x2, y2);
        frames(1);
    }

    /** Sends a key event to the dialog on top, else the activity; true when it was consumed. */
    public boolean key(int action, int code) {
        final KeyEvent event = new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                action, code, 0);
        final Dialog dialog = dialog();
        return dialog != null ? dialog.dispatchKeyEvent(event) : activity.dispatchKeyEvent(event);
    }

    /** What the display shows: the video, or the game view with any dialog centred over it. */
    public Bitmap display() {
        final Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        if (video != null) {
            video.get().getWindow().getDecorView().draw(canvas);
            return bitmap;
        }
        view.draw(canvas);
        final Dialog dialog = dialog();
        if (dialog != null) {
            final View decor = dialog.getWindow().getDecorView();
            canvas.translate((view.getWidth() - decor.getWidth()) / 2f, (view.getHeight() - decor.getHeight()) / 2f);
            decor.draw(canvas);
        }
        return bitmap;
    }

    /** Ends the activity, which unloads its plugins. */
    public void stop() {
        controller.pause().stop().destroy();
    }
}
