package yc.game;

import javax.microedition.lcdui.Font;

/**
 * Display constants: font ids, the baseline correction for outlined text and the text colours of
 * the equipment qualities.
 */
public class dConfig {

	/** Font id of the small system font, as Tools.breakLongMsg takes it (a Font size). */
	public static final int			F_SMALL_DEFAULT		= Font.SIZE_SMALL;
	/** Added to y of BASELINE-anchored outlined text; Graphics places the baseline exactly, so 0. */
	public static final int			SF_DELTA_BASELINE	= 0;
	/** Text colours per equipment quality (the digit after '@'): white, green, blue, purple, orange. */
	public static final int[][]		COLOR_EQUIP			= { { 0xFFFFFF }, { 0x00FF00 }, { 0x3399FF }, { 0xCC66FF },
			{ 0xFF9900 } };
}
