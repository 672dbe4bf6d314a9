package yc.game;

/**
 * A rectangle: (a, b) its top-left corner, e its width, f its height.
 */
public class Rect {

	public short	a, b, e, f;

	/** The point of the rectangle that anchor names (TOP or BOTTOM, LEFT, HCENTER or RIGHT). */
	public short[] getXY(int anchor) {
		return UITools.getXY(new short[] { a, b, e, f }, anchor, false);
	}
}
