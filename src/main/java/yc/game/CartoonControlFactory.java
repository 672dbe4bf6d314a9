/*
 * Keeps two pools of CartoonControl effects: a fixed 16-slot array filled by
 * produceACartoonControl and a growing Vector fed by addACartoonControl. paintAll draws the slots
 * first, then the Vector, and is the only place where finished Vector entries are removed. A slot
 * entry stays until it is overwritten or clear runs.
 */
package yc.game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The effects playing over the level: the free ones (hit sparks, damage digits, level-up) and the
 * fixed slots (slot 8 is the status effect on the hero). An effect placed in the world moves with
 * the camera; one following an object keeps its offset from it.
 */
public class CartoonControlFactory {

	public static CartoonControlFactory[] cartoonsUnderCtrl = new CartoonControlFactory[16];

	private static final Vector playing = new Vector();

	private final CartoonControl cartoon;
	/** The action it plays. */
	final short action;
	/** Where it stands: in the world, or on the screen. */
	private final int x, y;
	private final boolean inWorld;
	/** The object it follows, and where that object stood when it began. */
	private final XObject follow;
	private final int followX, followY;

	private CartoonControlFactory(int aniId, short action, int x, int y, boolean inWorld, XObject follow,
			int times) {
		// The position and size passed here are zero, since this class keeps the position itself
		// and works it out in paint.
		this.cartoon = new CartoonControl(aniId, action, 0, 0, 0, 0, false, times, 100);
		this.action = action;
		this.x = x;
		this.y = y;
		this.inWorld = inWorld;
		this.follow = follow;
		// The followed object's position is recorded now, so later draws add only how far it has
		// moved since.
		this.followX = follow == null ? 0 : follow.baseInfo[8];
		this.followY = follow == null ? 0 : follow.baseInfo[9];
	}

	public boolean isActionOver() {
		return cartoon.isActionOver();
	}

	/** A status effect in slot slot at the screen point (x, y), following follow; layer is kept by the callers. */
	public static void produceACartoonControl(byte slot, int aniId, short action, int x, int y, XObject follow,
			byte layer) {
		cartoonsUnderCtrl[slot] = new CartoonControlFactory(aniId, action, x, y, false, follow, 1);
	}

	/** A status effect in slot slot at the screen point (x, y), played times times; layer is kept by the callers. */
	public static void produceACartoonControl(byte slot, int aniId, short action, int x, int y, byte times,
			byte layer) {
		cartoonsUnderCtrl[slot] = new CartoonControlFactory(aniId, action, x, y, false, null, times);
	}

	/** An effect played once at the world point (x, y). */
	public static void addACartoonControl(int aniId, short action, int x, int y, byte layer) {
		playing.addElement(new CartoonControlFactory(aniId, action, x, y, true, null, 1));
	}

	/** An effect played once at the screen point (x, y). */
	public static void addACartoonControl(int aniId, short action, int x, int y, int w, int h, int vx, int vy,
			Object follow, byte layer) {
		playing.addElement(new CartoonControlFactory(aniId, action, x, y, false, null, 1));
	}

	private void paint(Graphics g) {
		// A world effect at x 500 with cameraTX 320 draws at screen x 180; if the followed object
		// has since moved 10 to the right, it draws at 190.
		int px = inWorld ? x - CGame.cameraTX : x;
		int py = inWorld ? y - CGame.cameraTY : y;
		if (follow != null) {
			px += follow.baseInfo[8] - followX;
			py += follow.baseInfo[9] - followY;
		}
		cartoon.paint(g, px, py, 100);
	}

	/** Draws every effect that is playing and forgets those that are over. */
	public static void paintAll(Graphics g) {
		for (int i = 0; i < cartoonsUnderCtrl.length; i++) {
			// Finished slot effects are still visited here; CartoonControl.paint returns at once
			// for them.
			if (cartoonsUnderCtrl[i] != null) {
				cartoonsUnderCtrl[i].paint(g);
			}
		}
		// Iterates backwards so removeElementAt shifts only entries already visited.
		for (int i = playing.size() - 1; i >= 0; i--) {
			CartoonControlFactory c = (CartoonControlFactory) playing.elementAt(i);
			if (c.isActionOver()) {
				playing.removeElementAt(i);
			} else {
				c.paint(g);
			}
		}
	}

	/** Stops every effect (a new level). */
	public static void clear() {
		playing.removeAllElements();
		// A new empty array takes the place of the old one rather than nulling each slot.
		cartoonsUnderCtrl = new CartoonControlFactory[16];
	}
}
