/*
 * Hit-tests the pointer against form blocks and rectangles. Block tests take the block as
 * UIdata.getDrawnBlock reports it, which already includes its slide. Rectangle tests can instead
 * remove a form element's slide offset from the point. Both use half-open bounds.
 */
package yc.game;

/**
 * Pointer hit tests against UI blocks and rectangles, taken where they are drawn now: a block of a
 * sliding form is hit at its slid place.
 */
public class UIUtil {

	/** Whether (x, y) is on the block as drawn (touch actions). */
	public static boolean isPointerInBlock(int form, int block, int x, int y) {
		// The form is passed as -1 because the drawn block is already in screen coordinates, so no
		// offset must be taken off the point a second time.
		return isPointerInRect(-1, -1, UIdata.getDrawnBlock(form, block), x, y);
	}

	/** The same test, used for the HUD highlights. */
	public static boolean isPointerInBlock2(int form, int block, int x, int y) {
		return isPointerInBlock(form, block, x, y);
	}

	/** The same test, used for the menu highlights. */
	public static boolean isPointerInBlock3(int form, int block, int x, int y) {
		return isPointerInBlock(form, block, x, y);
	}

	/**
	 * Whether (x, y) is in r {x, y, w, h}, moved by the slide offset of element element of form
	 * form, or fixed on screen when form is negative.
	 */
	public static boolean isPointerInRect(int form, int element, short[] r, int x, int y) {
		// Taking the element's slide offset off the point moves the point into layout coordinates.
		// r can then stay as the layout gives it.
		if (form >= 0) {
			x -= UIdata.moveSpace[form][element].offsetX;
			y -= UIdata.moveSpace[form][element].offsetY;
		}
		// The right and bottom edges are excluded: with r = {10, 10, 20, 20}, x = 29 hits and x =
		// 30 misses. Tools.isPointInRect includes both edges.
		return x >= r[0] && x < r[0] + r[2] && y >= r[1] && y < r[1] + r[3];
	}
}
