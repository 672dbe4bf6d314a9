/*
 * Abstract MIDP canvas that draws into an off-screen MutableImage of the size given to the
 * constructor. repaint calls the subclass's paint at once, with one Graphics kept for the canvas's
 * whole life, so a clip, colour or font set in one paint is still in force in the next. mapKeyCode
 * turns Android key codes into MIDP codes.
 */
package javax.microedition.lcdui;

import android.view.KeyEvent;

import com.yc.framework.plugin.graphics.image.MutableImage;

/**
 * The game's drawing surface: an off-screen screen image that repaint() paints into, and the
 * input callbacks that the framework's dispatchers call, with MIDP key codes.
 */
public abstract class Canvas {

    /**
     * Digit keys use their character codes ('0' is 48), and the game keys use negative codes, so
     * the two sets never overlap.
     */
    public static final int KEY_NUM0 = 48, KEY_STAR = 42, KEY_POUND = 35;
    public static final int KEY_UP = -1, KEY_DOWN = -2, KEY_LEFT = -3, KEY_RIGHT = -4,
            KEY_FIRE = -5, KEY_SOFT_LEFT = -6, KEY_SOFT_RIGHT = -7;

    private final MutableImage screen;

    private final Graphics graphics;

    protected Canvas(int width, int height) {
        screen = new MutableImage(width, height);
        // This one Graphics serves every repaint, and nothing resets its state between frames.
        graphics = new Graphics(screen.getBitmap());
    }

    public MutableImage getScreen() {
        return screen;
    }

    /** Paints the screen image now. */
    public void repaint() {
        // Runs on the caller's thread with no queue; GameView calls it once per frame.
        paint(graphics);
    }

    protected abstract void paint(Graphics g);

    /** The MIDP key code of an Android key code, or 0 when the key is not used. */
    public int mapKeyCode(int keyCode) {
        // Depends on KEYCODE_0 to KEYCODE_9 being consecutive: KEYCODE_5 gives 48 + 5 = 53, the
        // character code of '5'.
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            return KEY_NUM0 + keyCode - KeyEvent.KEYCODE_0;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                return KEY_UP;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return KEY_DOWN;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return KEY_LEFT;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return KEY_RIGHT;
            // DPAD_CENTER and ENTER both act as fire.
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                return KEY_FIRE;
            case KeyEvent.KEYCODE_MENU:
                return KEY_SOFT_LEFT;
            case KeyEvent.KEYCODE_ESCAPE:
                return KEY_SOFT_RIGHT;
            case KeyEvent.KEYCODE_STAR:
                return KEY_STAR;
            case KeyEvent.KEYCODE_POUND:
                return KEY_POUND;
            default:
                // 0 is not a MIDP key code, so callers can take it to mean the key is ignored.
                return 0;
        }
    }

    /**
     * Both report true, so games may use key repeats and pointer input.
     */
    public boolean hasRepeatEvents() {
        return true;
    }

    public boolean hasPointerEvents() {
        return true;
    }

    // Input callbacks: as in MIDP they do nothing until the game overrides them.

    public void keyPressed(int keyCode) {
    }

    public void keyRepeated(int keyCode) {
    }

    public void keyReleased(int keyCode) {
    }

    public void pointerPressed(int x, int y) {
    }

    public void pointerReleased(int x, int y) {
    }

    public void pointerDragged(int x, int y) {
    }

    public void multiPointerPressed(int x, int y) {
    }

    public void multiPointerReleased(int x, int y) {
    }
}
