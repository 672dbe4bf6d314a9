/*
 * Turns the platform's key codes into bits and keeps two masks: pressed, which gathers presses
 * until initKey clears it, and held, which tracks keys currently down. press and release are
 * synchronized because the input thread calls them, while the game loop reads the masks.
 */
package yc.game;

import javax.microedition.lcdui.Canvas;

/**
 * The keys pressed since the last frame, as bits: 1 up, 2 down, 4 left, 8 right, 16 ok,
 * 1 << 17 back.
 */
public class Key {

	public static final int UP = 1, DOWN = 2, LEFT = 4, RIGHT = 8, OK = 16, BACK = 1 << 17;

	/** Bits newly pressed since the last frame, and bits held down. */
	private static int pressed, held;

	/** True when any bit of mask is held down. */
	public static boolean IsKeyHeld(int mask) {
		return (held & mask) != 0;
	}

	/** Records the release of the MIDP key code. */
	static synchronized void release(int keyCode) {
		// Release clears only held, so a key that is pressed and released within one frame still
		// shows in pressed until initKey runs.
		held &= ~bitOf(keyCode);
	}

	/** Lets go of the four directions (the joystick is let go). */
	static synchronized void releaseDirections() {
		held &= ~(UP | DOWN | LEFT | RIGHT);
	}

	/** True when any bit of mask was newly pressed. */
	public static boolean IsKeyPressed(int mask) {
		return (pressed & mask) != 0;
	}

	public static void initKey() {
		pressed = 0;
	}

	/** Records a press of the MIDP key code; codes without a bit are ignored. */
	static synchronized void press(int keyCode) {
		pressed |= bitOf(keyCode);
		held |= bitOf(keyCode);
	}

	/**
	 * Each direction and ok is reached by its MIDP game-action code and by one further code. Soft
	 * right gives BACK, and any other code gives 0, which makes press and release no-ops for it.
	 */
	static int bitOf(int keyCode) {
		switch (keyCode) {
			case Canvas.KEY_UP:
			case 50:
				return UP;
			case Canvas.KEY_DOWN:
			case 56:
				return DOWN;
			case Canvas.KEY_LEFT:
			case 52:
				return LEFT;
			case Canvas.KEY_RIGHT:
			case 54:
				return RIGHT;
			case Canvas.KEY_FIRE:
			case 53:
				return OK;
			case Canvas.KEY_SOFT_RIGHT:
				return BACK;
			default:
				return 0;
		}
	}
}
