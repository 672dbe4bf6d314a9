package com.yc.framework.plugin.input;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;

import com.yc.framework.core.GameContext;
import com.yc.framework.core.GameManager;
import com.yc.framework.core.HandlerRegistry;
import com.yc.framework.core.LoadNotifier;
import com.yc.framework.listener.OnLoadListener;
import com.yc.framework.plugin.GestureHandler;
import com.yc.framework.plugin.KeyEventHandler;
import com.yc.framework.plugin.Plugin;
import com.yc.framework.plugin.Renderer;
import com.yc.framework.plugin.TouchEventHandler;
import com.yc.framework.plugin.UpdateListener;
import com.yc.framework.plugin.graphics.image.ImmutableImage;
import com.yc.framework.plugin.graphics.image.MutableImage;

import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * Maps the game's fixed-size screen bitmap onto the physical display and routes key, touch and
 * gesture input back into game coordinates. All state is held in static fields shared by the
 * dispatchers and the renderer.
 */
public class VirtualDevice implements Plugin {

    /** Offset of the scaled screen on the display. */
    public static int offsetX, offsetY;

    /**
     * Size of the game screen bitmap, set in load before updateScale, which divides by these
     * values.
     */
    public static int bitmapWidth, bitmapHeight;

    /** Handles scale between virtual device and physical device. */
    public static float scaleX, scaleY;

    /** The bitmap of the game screen. */
    static Bitmap screenBitmap;

    /** The bitmap for showing flash effect. */
    static Bitmap flashBitmap;

    /** The area indicating valid region on both <code>Canvas</code> and <code>Display</code>. */
    public static final Rect srcRect = new Rect(), dstRect = new Rect();

    /** Paint used for drawing bitmap. */
    private final static Paint bitmapPaint = new Paint();

    /** Logic states of physical keys. */
    static final boolean[] keyPressed = new boolean[64];

    /** The dispatcher for physical keys. */
    public final static KeyEventHandler keyDispatcher = new KeyDispatcher();

    public final static TouchEventHandler touchDispatcher = new TouchDispatcher();

    /**
     * Direction key chosen by the last scroll gesture, or -1 when none; it is handed to
     * TouchHandle on each down.
     */
    public static int currentKey = -1;

    /**
     * Set by the first scroll that gets past the check in onScroll; while it stays true, onScroll
     * returns false and does nothing.
     */
    public static boolean scrollHandled = false;

    /** Compose touch gestures into key events. */
    public final static GestureHandler gestureDispatcher = new GestureDispatcher();

    public final static UpdateListener updateHandler = new UpdateHandler();

    /**
     * The zoom out factor, will be reset to 1.0 after completion of the zoom
     * action.
     */
    public static float zoomFactor = 1.0f;

    public static Rect tempRect = new Rect();

    public static Rect zoomRect = new Rect();

    public static float zoomStep = 1.02f;

    public static Paint p = new Paint();

    public static final Renderer renderer = new ScreenRenderer();

    public static Rect flashRect = new Rect();

    public static Rect flashDstRect = new Rect();

    public static boolean flashing = false;

    public static boolean flashReversing = false;

    public static float flashScale = 1.1f;

    public static boolean zooming;

    public static boolean zoomOut;
    public static int zoomSteps;

    /**
     * Sets srcRect and dstRect to width x height, with dstRect moved by the offset. Scale is
     * target size over bitmap size: a 480x320 bitmap on an 800x480 display gives scaleX about
     * 1.667 and scaleY 1.5. smoothScale is only ever switched on here, never back off.
     */
    private static void updateScale(int width, int height) {
        srcRect.right = width;
        srcRect.bottom = height;
        dstRect.left = offsetX;
        dstRect.top = offsetY;
        dstRect.right = offsetX + width;
        dstRect.bottom = offsetY + height;
        scaleX = (float) width / bitmapWidth;
        scaleY = (float) height / bitmapHeight;
        if ((scaleX != 1.0f) || (scaleY != 1.0f)) {
            smoothScale = true;
        }

        Log.d("VirtualDevice", "Scale Screen width is " + scaleX
                +  " and height is " + scaleY
                + ", smooth scale is " + smoothScale
                );
    }

    /**
     * target holds x, y, width and height, and the image is centred in that area. For a target
     * width of 100 and an image width of 60, marginX is 20, so flashRect spans x+20 to x+80.
     * Nothing happens before load has set the screen bitmap.
     */
    public static void startFlash(short[] target, Image image) {

        if (screenBitmap != null) {

            flashing = true;
            flashReversing = false;
            flashScale = 1.1f;

            final int marginX = (target[2] - image.getWidth()) / 2;
            final int marginY = (target[3] - image.getHeight()) / 2;

            flashRect.left = target[0] + marginX;
            flashRect.top = target[1] + marginY;
            flashRect.right = marginX + target[0] + image.getWidth();
            flashRect.bottom = marginY + target[1] + image.getHeight();

            // The cast follows isMutable, so any other Image type throws ClassCastException.
            if (image.isMutable()) {
                flashBitmap = ((MutableImage) image).getBitmap();
            } else {
                flashBitmap = ((ImmutableImage) image).getBitmap();
            }
        }
    }

    /**
     * Only sets up the zoom-out; ScreenRenderer advances it one frame at a time.
     */
    public static void startZoom() {

        zoomOut = true;
        zoomSteps = 1;
        zoomStep = 1.04f;
    }

    public final OnLoadListener loadListener = new DeviceLoadListener(this);

    public static boolean smoothScale = false;

    public static final String keyStateNames[] = new String[] {"DOWN", "UP"};
        
    @Override
    public final void load() throws IOException {

        offsetX = offsetY = 0;

        screenBitmap = GameContext.canvas.getScreen().getBitmap();
        bitmapWidth = screenBitmap.getWidth();
        bitmapHeight = screenBitmap.getHeight();

        // The first call runs at 1:1 scale and the second overwrites it with the display size.
        // srcRect.left and top stay 0, so after load srcRect matches the display.
        updateScale(bitmapWidth, bitmapHeight);

        bitmapPaint.setFilterBitmap(true);

        final Display display = GameManager.getInstance().getHost().getActivity()
                .getWindowManager().getDefaultDisplay();
        updateScale(display.getWidth(), display.getHeight());

        HandlerRegistry.addKeyHandler(keyDispatcher);

        // Touch events are registered only when the canvas reports pointer support; gestures are
        // registered either way.
        if(GameContext.canvas.hasPointerEvents()) {
            HandlerRegistry.addTouchHandler(touchDispatcher);
        }

        HandlerRegistry.addUpdateListener(updateHandler);

        HandlerRegistry.addGestureHandler(gestureDispatcher);
        HandlerRegistry.addRenderer(renderer);
        LoadNotifier.addOnLoadListener(loadListener);

        Log.d("VirtualDevice",
                "Device properties loading complete ."
                        + " Screen width is " + srcRect.width()
                        + " and height is " + srcRect.height());
    }

    @Override
    public final void unload() {
        // Clears every handler in the registry, not only the ones added by load.
        HandlerRegistry.clear();
    }
}
