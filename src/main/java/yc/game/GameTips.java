/*
 * Holds a short text that floats up for 38 frames, either over the screen's middle or over a point
 * in the world. The owner calls paint once a frame and drops the tip once paint returns false.
 */
package yc.game;

import javax.microedition.lcdui.Graphics;

/**
 * A tip floating up over the middle of the screen for a second and a half.
 */
public class GameTips {

	private static final int FRAMES = 38;

	/** Type of the tip over a dodged blow. */
	public static final int TYPE_MISS = 15;

	final String text;

	private int frame;

	/** Where it floats up from: the screen's middle, or a point in the world. */
	private final int x, y;
	private final boolean inWorld;

	public GameTips(String text) {
		this.text = text;
		this.x = CGame.SCREEN_WIDTH / 2;
		this.y = 200;
		this.inWorld = false;
	}

	/** A tip of type (TYPE_MISS: "MISS") over the world point (x, y); value is kept by the callers. */
	public GameTips(int type, int value, int x, int y) {
		this.text = type == TYPE_MISS ? "MISS" : String.valueOf(value);
		this.x = x;
		this.y = y - 90;
		this.inWorld = true;
	}

	/** Draws the tip (one over the screen on a dark box) and counts its frame; false once it has run out. */
	boolean paint(Graphics g) {
		// A world tip is shifted by the camera to screen coordinates. Both kinds rise one pixel a
		// frame, so on their last frame they sit 37 pixels above where they started.
		final int px = inWorld ? x - CGame.cameraTX : x, py = (inWorld ? y - CGame.cameraTY : y) - frame;
		if (!inWorld) {
			// The box is 8 pixels wider than the text on each side and 4 pixels taller above and
			// below.
			final int w = g.getFont().stringWidth(text) + 16;
			Tools.fillPolygon(g, px - w / 2, py - 4, w, g.getFont().getHeight() + 8, 0xE0000000);
		}
		FontDrawer.drawDualString(g, text, px, py, Graphics.TOP | Graphics.HCENTER, 0xFFFFFF, 0x000000);
		// The count goes up after drawing, so the 38th paint returns false.
		return ++frame < FRAMES;
	}
}
