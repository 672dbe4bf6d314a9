/*
 * Holds a mutable rectangle as four shorts. getXY passes its fields to UITools.getXY as {x, y,
 * width, height}, with false as the last argument.
 */
package yc.game;

/**
 * A rectangle: (x, y) its top-left corner, width and height.
 */
public class Rect {

	public short	x, y, width, height;

	/** The point of the rectangle that anchor names (TOP or BOTTOM, LEFT, HCENTER or RIGHT). */
	public short[] getXY(int anchor) {
		return UITools.getXY(new short[] { x, y, width, height }, anchor, false);
	}
}
