/*
 * Draws text in the Graphics' current font, either plain in one colour or with a one-pixel outline
 * in a second colour.
 */
package yc.game;

import javax.microedition.lcdui.Graphics;

/**
 * Draws text in the Graphics' current font: plain, or with a one-pixel outline in a second colour.
 */
public class FontDrawer {

	/** Width of one CJK character in the default font (20 px). */
	public static final byte	FONT_WIDTH	= 20;

	public static void drawString(Graphics g, String s, int x, int y, int anchor, int color) {
		g.setColor(color);
		g.drawString(s, x, y, anchor);
	}

	/** The text in front, outlined in back: four copies shifted one pixel left, right, up and down. */
	public static void drawDualString(Graphics g, String s, int x, int y, int anchor, int front, int back) {
		// The four outline copies are drawn first, so the front copy covers their middle. Graphics
		// is left set to the front colour afterwards.
		g.setColor(back);
		g.drawString(s, x - 1, y, anchor);
		g.drawString(s, x + 1, y, anchor);
		g.drawString(s, x, y - 1, anchor);
		g.drawString(s, x, y + 1, anchor);
		drawString(g, s, x, y, anchor, front);
	}
}
