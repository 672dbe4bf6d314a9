/*
 * Measures the pixel width of a string in the platform's default font.
 */
package yc.game;

import javax.microedition.lcdui.Font;

/**
 * Text measures in the default font.
 */
public class FontMgr {

	public static int stringWidth(String s) {
		return Font.getDefaultFont().stringWidth(s);
	}
}
