package yc.game;

import javax.microedition.lcdui.Graphics;

/**
 * Base of every actor in a level or on the world map. An actor is built from a short[] parameter
 * row (baseInfo): [0] class id, [1] object id (index in CGame.objList), [2] team, [3] state,
 * [6] animation id (index in CGame.animations), [7] action id, [8]/[9] world x/y, [15..] class
 * parameters, where [16] is the facing (0 left, drawn mirrored; 1 right) for classes that have one.
 */
public abstract class XObject {

	public short[] baseInfo;

	public int[] property;

	/** Animation sequence controller: [0] sequence index in the action, [1] tick in that entry. */
	public short[] asc = new short[2];

	/** MLG mapping ("suit") passed to Animation.drawFrame; null draws the animation's own MLGs. */
	public short[] suitInfo;

	/** Object flag bits: 8 and 16 live/targetable, 8192 dead or removable, 16384 killed. */
	public int flags;

	public abstract boolean canBeChucked();

	public abstract boolean canBeHurt();

	public abstract byte[][] getSaveInfo();

	/** Allocates property and fills it from baseInfo; called once baseInfo is set. */
	public abstract void initProperty();

	/** Maps the state baseInfo[3] to an animation action through setAnimationAction. */
	public abstract void setAction();

	/** One logic step. */
	public boolean action() {
		return false;
	}

	public void setFlag(int mask) {
		flags |= mask;
	}

	public void clearFlag(int mask) {
		flags &= ~mask;
	}

	public boolean checkFlag(int mask) {
		return (flags & mask) != 0;
	}

	public void setState(short state) {
		baseInfo[3] = state;
		setAction();
	}

	/** Switches to action and restarts its sequence. */
	public void setAnimationAction(short action) {
		baseInfo[7] = action;
		asc[0] = 0;
		asc[1] = 0;
	}

	public Animation getAnimation() {
		return CGame.animations[baseInfo[6]];
	}

	private boolean isMirrored() {
		return baseInfo.length > 16 && baseInfo[16] == 0;
	}

	/**
	 * The current frame's box of the given type as a new {left, top, right, bottom} in world
	 * coordinates. The animation stores it as {x1, y1, x2, y2} relative to the sprite origin,
	 * facing right; a mirrored actor gets it reflected about its x.
	 */
	private short[] getBox(byte type) {
		short x = baseInfo[8], y = baseInfo[9];
		Animation ani = getAnimation();
		if (ani == null)
			return new short[] { x, y, x, y };
		short[] r = ani.getBoxesInfo(type, baseInfo[7], asc[0]);
		if (isMirrored())
			return new short[] { (short) (x - r[2]), (short) (y + r[1]), (short) (x - r[0]), (short) (y + r[3]) };
		return new short[] { (short) (x + r[0]), (short) (y + r[1]), (short) (x + r[2]), (short) (y + r[3]) };
	}

	public short[] getAttackBox() {
		return getBox(Animation.BOX_ATTACK);
	}

	public short[] getCollisionBox() {
		return getBox(Animation.BOX_COLLIDE);
	}

	/** Draws the current frame with its origin at the screen point (x, y). */
	public void paint(Graphics g, int x, int y) {
		Animation ani = getAnimation();
		if (ani == null)
			return;
		if (suitInfo != null)
			ani.drawFrame(g, baseInfo[7], asc[0], x, y, isMirrored(), suitInfo, false);
		else
			ani.drawFrameWithNoSuit(g, baseInfo[7], asc[0], x, y, isMirrored(), false);
	}

	/**
	 * Re-initialises every live object of class classId in CGame.objList, so that objects tied to
	 * the current hero (12 its name label, 11 its pet) follow a hero switch.
	 */
	public static void setRes(int classId) {
		for (int i = 0; i < CGame.objList.length; i++) {
			XObject o = CGame.objList[i];
			if (o != null && o.baseInfo != null && o.baseInfo[0] == classId)
				o.initProperty();
		}
	}
}
