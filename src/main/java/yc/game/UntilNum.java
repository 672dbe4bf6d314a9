/*
 * Draws number strings as yellow digits outlined in black, either at a point of a UI block where
 * it is now drawn or at a given screen position.
 */
package yc.game;

import javax.microedition.lcdui.Graphics;

/**
 * Numbers drawn in UI blocks.
 */
public class UntilNum {

	/** Draws the digits at the anchor point of the block as drawn, yellow outlined in black. */
	public static void drawStringNumInBlock(Graphics g, String digits, int form, int block, int anchor) {
		short[] r = UIdata.getDrawnBlock(form, block);
		// The anchor is used twice: to pick the point of the block and to align the digits on that
		// point.
		short[] p = UITools.getXY(r, anchor, false);
		FontDrawer.drawDualString(g, digits, p[0], p[1], anchor, 0xFFF600, 0x000000);
	}

	/** Draws the digits (with 'x' and '/') from (x, y), yellow outlined in black; size and anchor are kept by the callers. */
	public static void drawStringNumInPos(Graphics g, String digits, int x, int y, int size, int anchor) {
		// The text is always placed top-left at (x, y); the anchor argument does not move it.
		FontDrawer.drawDualString(g, digits, x, y, Graphics.TOP | Graphics.LEFT, 0xFFF600, 0x000000);
	}
}
