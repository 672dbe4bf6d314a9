/*
 * Static joystick state shared by all callers. pointpress records the last down point,
 * startHandleKeyBoard sets the direction shown, and pointrelease clears both the hold and the
 * direction. isPointInCenter tests a circle of radius 60 around (100, 380).
 */
package javax.microedition.lcdui;

/**
 * The on-screen joystick: its centre area, where the pointer went down, whether it is held, and
 * the direction key it shows.
 */
public final class TouchHandle {

    /** Centre and radius of the joystick, in game coordinates (bottom left of the screen). */
    static final int CENTER_X = 100, CENTER_Y = 380, RADIUS = 60;

    /** The joystick is held by a swipe that started in its centre. */
    public static boolean downcontor;

    /** Where the pointer last went down. */
    public static int pressX, pressY;

    /** The direction key (keypad 2, 4, 6 or 8) the joystick shows, or -1. */
    static int directionKey = -1;

    private TouchHandle() {
    }

    public static void pointpress(int x, int y) {
        pressX = x;
        pressY = y;
    }

    /** Lets go of the joystick. */
    public static void pointrelease() {
        downcontor = false;
        directionKey = -1;
    }

    public static void startHandleKeyBoard(int keyCode) {
        // Stores any value as it is; keyCode is not checked.
        directionKey = keyCode;
    }

    public static boolean isPointInCenter(int x, int y) {
        final int dx = x - CENTER_X;
        final int dy = y - CENTER_Y;
        // Compares squared distances, so no square root is needed, and the rim counts as inside:
        // (160, 380) gives 60 * 60 = 3600, equal to the limit.
        return dx * dx + dy * dy <= RADIUS * RADIUS;
    }
}
