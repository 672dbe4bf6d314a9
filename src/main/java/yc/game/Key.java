package yc.game;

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

	static int bitOf(int keyCode) {
		switch (keyCode) {
			case -1:
			case 50:
				return UP;
			case -2:
			case 56:
				return DOWN;
			case -3:
			case 52:
				return LEFT;
			case -4:
			case 54:
				return RIGHT;
			case -5:
			case 53:
				return OK;
			case -7:
				return BACK;
			default:
				return 0;
		}
	}
}
