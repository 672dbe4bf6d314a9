package yc.game;

import javax.microedition.lcdui.Graphics;

/**
 * Numbers drawn in UI blocks.
 */
public class UntilNum {

	/** Draws the digits at the anchor point of the block as drawn, yellow outlined in black. */
	public static void drawStringNumInBlock(Graphics g, String digits, int form, int block, int anchor) {
		short[] r = UIdata.getDrawnBlock(form, block);
		short[] p = UITools.getXY(r, anchor, false);
		FontDrawer.drawDualString(g, digits, p[0], p[1], anchor, 0xFFF600, 0x000000);
	}
}
