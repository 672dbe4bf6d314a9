package yc.game;

import javax.microedition.lcdui.Graphics;

/**
 * A tip floating up over the middle of the screen for a second and a half.
 */
public class GameTips {

	private static final int FRAMES = 38;

	private final String text;

	private int frame;

	public GameTips(String text) {
		this.text = text;
	}

	/** Draws the tip and counts its frame; false once it has run out. */
	boolean paint(Graphics g) {
		FontDrawer.drawDualString(g, text, CGame.SCREEN_WIDTH / 2, 200 - frame, Graphics.TOP | Graphics.HCENTER,
				0xFFFFFF, 0x000000);
		return ++frame < FRAMES;
	}
}
