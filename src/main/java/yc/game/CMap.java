/*
 * Describes the walkable band of a level's ground and tests points against it, with a fixed
 * 16-pixel cell.
 */
package yc.game;

/**
 * The ground of a level (CGame.curMap): the size of its background and the band of it that can be
 * walked on, from its top line to its foot. Cells are the steps that paths and edges are measured in.
 */
public class CMap {

	private static final int CELL = 16;

	private final int width, height, top;

	public CMap(int width, int height, int top) {
		this.width = width;
		this.height = height;
		this.top = top;
	}

	public int getCellWidth() {
		return CELL;
	}

	public int getCellHeight() {
		return CELL;
	}

	public int getMapWidth() {
		return width;
	}

	public int getMapHeight() {
		return height;
	}

	/** Whether (x, y) is off the walkable ground. */
	public boolean isCollision(int x, int y) {
		// x may run from 0 to width - 1 and y from top to height - 1; with top 100 and height 240,
		// both y 99 and y 240 collide.
		return x < 0 || x >= width || y < top || y >= height;
	}
}
