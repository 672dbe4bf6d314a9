package yc.game;

/**
 * The application side of the game: holds the game canvas that is on display.
 */
public class CMIDlet {

	/** The game canvas on display; set when CGame is created. */
	public static CGame display;
}
