/*
 * Actors keep all their state in the baseInfo row and a property array that each subclass
 * allocates. The base class turns that row into animation playback, movement, facing and hit boxes
 * by asking the Animation at CGame.animations[baseInfo[6]] about action baseInfo[7] at the
 * sequence position asc. Subclasses supply initProperty and setAction, and the ones shown call
 * setAnimationAction there, so setState restarts the action's sequence from its first tick. Every
 * movement through moveAStepTowards asks CGame.curMap first.
 */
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

	/**
	 * Sized by the subclass; addHP treats [2] as the current HP and [3] as its cap.
	 */
	public int[] property;

	/** Animation sequence controller: [0] sequence index in the action, [1] tick in that entry. */
	public short[] asc = new short[2];

	/** MLG mapping ("suit") passed to Animation.drawFrame; null draws the animation's own MLGs. */
	public short[] suitInfo;

	/** Object flag bits: 8 and 16 live/targetable, 8192 dead or removable, 16384 killed. */
	public int flags;

	/** Wanted direction (0 left, 1 right, 2 up, 3 down, 4..7 the diagonals) and face, applied by setDir and setFace. */
	public short for_dir, nextFace;
	public short preState, cutInState;
	/** Frames spent in the current state. */
	public int logicRunTime;
	/** Script auto-move: its end point and the direction faced at the end, and its blocked steps. */
	public short autoMoveEndX, autoMoveEndY, autoEndMoveDir;
	public int autoMoveDirChangeCounter;
	/**
	 * Static, so one count is shared by every actor.
	 */
	public static int autoMoveNumInScript;
	/** Where the last moveAStepTowards step was headed. */
	public int dstX, dstY;
	public boolean isInAir_hurt, critHurt, collisionDie, isBoss;
	/** Every enemy stands still while it is set. */
	public static boolean SLEEP_OPEN;
	/** The animation holds on its last frame. */
	private boolean ascEnd;

	/** x and y steps of the 8 directions. */
	private static final int[][] DIR_STEP = { { -1, 0 }, { 1, 0 }, { 0, -1 }, { 0, 1 }, { -1, -1 }, { 1, -1 },
			{ -1, 1 }, { 1, 1 } };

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

	/**
	 * True when any bit of mask is set, not all of them: checkFlag(8 | 16) holds with only 8 set.
	 */
	public boolean checkFlag(int mask) {
		return (flags & mask) != 0;
	}

	public void setState(short state) {
		// Written before setAction so that setAction reads the new state.
		baseInfo[3] = state;
		setAction();
	}

	/** Switches to action and restarts its sequence. */
	public void setAnimationAction(short action) {
		baseInfo[7] = action;
		asc[0] = 0;
		asc[1] = 0;
		// Also drops a hold left by setASC2End, so the new action plays instead of freezing.
		ascEnd = false;
	}

	/** Plays the current action one tick on, unless it holds on its end. */
	public void stepAnimation() {
		Animation ani = getAnimation();
		if (ani != null && !ascEnd)
			ani.updateActionSquenceController(baseInfo[7], asc);
	}

	/** Holds the current action on its last frame (or lets it run again). */
	public void setASC2End(boolean end) {
		Animation ani = getAnimation();
		if (end && ani != null) {
			// Puts asc on the last entry and that entry's last tick; Math.max keeps a delay count
			// of 0 from giving -1. With 4 entries and a last delay of 3, asc becomes {3, 2}.
			asc[0] = (short) (ani.getSquenceCount(baseInfo[7]) - 1);
			asc[1] = (short) Math.max(0, ani.getDelayCount(baseInfo[7], asc[0]) - 1);
		}
		// setASC2End(false) leaves asc where it is and only lifts the hold.
		ascEnd = end;
	}

	/** The current action is on its last tick (or holds there). */
	public boolean isActionOver() {
		Animation ani = getAnimation();
		// A missing animation counts as finished.
		return ani == null || ascEnd || ani.isOnLastSquenceframe(baseInfo[7], asc);
	}

	/** The first tick of a frame: what a frame does happens once. */
	public boolean isKeyFrame() {
		return asc[1] == 0;
	}

	public boolean isAttackFrame() {
		Animation ani = getAnimation();
		return ani != null && ani.isAttackFrame(baseInfo[7], asc[0]);
	}

	public int getAttackFrameHurtID() {
		// Needs a loaded animation: unlike the getters with a null check, this one calls
		// getAnimation() directly.
		return getAnimation().getAttackFrameHurtID(baseInfo[7], asc[0]);
	}

	public int getAttackFrameReserve() {
		Animation ani = getAnimation();
		return ani == null ? 0 : ani.getAttackFrameReserve(baseInfo[7], asc[0]);
	}

	public int getAttackFrameSkipNum() {
		return getAnimation().getAttackFrameSkipNum(baseInfo[7], asc[0]);
	}

	public int getAttackFrameMoveDistance() {
		Animation ani = getAnimation();
		return ani == null ? 0 : ani.getAttackFrameMoveDistance(baseInfo[7], asc[0]);
	}

	/** Steps forward (the way it faces) by the frame's move distance. */
	public void moveAttackDistance() {
		// Facing 0 subtracts: at x 100 facing left with a distance of 6, x becomes 94. No map
		// collision is checked here.
		baseInfo[8] += baseInfo[16] == 0 ? -getAttackFrameMoveDistance() : getAttackFrameMoveDistance();
	}

	public int getAllSquenceCount() {
		return getAnimation().getAllSquenceCount(baseInfo[7]);
	}

	public int getAllSquenceIndex() {
		return getAnimation().getAllSquenceIndex(baseInfo[7], asc);
	}

	/** The current action's speeds (Animation's action data). */
	public int getActionVX() {
		Animation ani = getAnimation();
		return ani == null ? 0 : ani.getActionVX(baseInfo[7]);
	}

	public int getActionVY() {
		Animation ani = getAnimation();
		return ani == null ? 0 : ani.getActionVY(baseInfo[7]);
	}

	public int getActionAY() {
		Animation ani = getAnimation();
		return ani == null ? 0 : ani.getActionAY(baseInfo[7]);
	}

	/**
	 * One step in direction dir (0..7) by vx, vy (the action's speed when both are 0), or with 14
	 * the action's own vx (backwards to the face) and vy; false when the map blocks it.
	 */
	public boolean moveAStepTowards(int dir, int vx, int vy) {
		int dx, dy;
		if (dir == 14) {
			// A left-facing actor (0) moves by +vx: with vx 4 it steps 4 to the right.
			dx = baseInfo[16] == 0 ? getActionVX() : -getActionVX();
			dy = getActionVY();
		} else {
			if (vx == 0 && vy == 0) {
				// Both speeds fall back to the absolute action vx, at least 1, on both axes: with
				// an action vx of -3 and dir 5, dx is 3 and dy is -3.
				vx = vy = Math.max(1, Math.abs(getActionVX()));
			}
			// Absolute values, so only DIR_STEP sets the sign and a negative speed never reverses
			// the direction.
			dx = DIR_STEP[dir][0] * Math.abs(vx);
			dy = DIR_STEP[dir][1] * Math.abs(vy);
		}
		// Kept even when the step is blocked.
		dstX = baseInfo[8] + dx;
		dstY = baseInfo[9] + dy;
		// Only the end point is tested, not the path up to it.
		if (CGame.curMap.isCollision(dstX, dstY)) {
			return false;
		}
		// Cast to short, so coordinates outside the short range wrap.
		baseInfo[8] = (short) dstX;
		baseInfo[9] = (short) dstY;
		return true;
	}

	public void setFace() {
		baseInfo[16] = nextFace;
	}

	public void setDir() {
		baseInfo[15] = for_dir;
	}

	public void setDirection(short dir) {
		// Sets the pending direction too, so a later setDir does not undo it.
		baseInfo[15] = for_dir = dir;
	}

	/** Stands dx beside o, on the side of it where this stands now. */
	public void setNearByObj(XObject o, int dx, int dy) {
		// The y comes from o, so the actor lands on o's depth line. With o at x 200 and this at x
		// 150, a dx of 40 gives x 160; an equal x puts it on the right.
		setXY((short) (o.baseInfo[8] + (baseInfo[8] < o.baseInfo[8] ? -dx : dx)), o.baseInfo[9]);
	}

	public void setXY(short x, short y) {
		baseInfo[8] = x;
		baseInfo[9] = y;
	}

	/** The face (0 left, 1 right) of a direction: the left-hand directions face left. */
	public short getFaceWithDir(short dir) {
		// Up (2) and down (3) keep the current face; for example, dir 5 gives 1.
		return dir == 0 || dir == 4 || dir == 6 ? 0 : dir == 2 || dir == 3 ? baseInfo[16] : 1;
	}

	public short getDirWithFace(short face) {
		// Directions 0 and 1 are left and right, so a face value is already its direction.
		return face;
	}

	public short getOppositeDirWithFace(short face) {
		// Holds only for faces 0 and 1.
		return (short) (1 - face);
	}

	public short getOppositeFace(short face) {
		return (short) (1 - face);
	}

	/** 0 when x is left of refX, else 1. */
	public short getLeftOrRight(short x, short refX) {
		// An equal x counts as right.
		return (short) (x < refX ? 0 : 1);
	}

	/** On the same depth line of the belt: feet less than 30 apart. */
	public boolean isSameLine(XObject o) {
		return Math.abs(baseInfo[9] - o.baseInfo[9]) < 30;
	}

	/** On the monsters' side (team baseInfo[2] not 0). */
	public boolean isEnemyTeam() {
		return baseInfo[2] != 0;
	}

	/** Class flags: 4 draws with the suit. */
	public boolean checkClassFlag(int mask) {
		// Only mask 4 is recognised; any other mask gives false.
		return mask == 4 && suitInfo != null;
	}

	/** A script took the object this frame: no script runs here. */
	public boolean scanScript() {
		return false;
	}

	/** Overhead info: none but the animation. */
	public void showFaceInfo(Graphics g, int x, int y) {
	}

	public void addHP(int amount) {
		// Clamped between 0 and the cap: with a cap of 100, HP 95 plus 10 gives 100, and minus 200
		// gives 0.
		property[2] = Math.max(0, Math.min(property[3], property[2] + amount));
	}

	public boolean hurtBy(XObject attacker, int amount) {
		return false;
	}

	public void doAttack() {
	}

	public void doDie() {
	}

	public void doMove() {
	}

	/** The script auto-move: steps toward autoMoveEnd, then faces autoEndMoveDir. */
	public void doAutoMove() {
	}

	/** Drops are the level's templates; no looping id. */
	public void initLoopID(int id) {
	}

	public Animation getAnimation() {
		// baseInfo[6] must be a valid index, but the entry it reaches may be null, which most
		// callers here test for.
		return CGame.animations[baseInfo[6]];
	}

	private boolean isMirrored() {
		// Rows too short to hold a facing are never mirrored.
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

	public short[] getAttackBox(boolean own) {
		// The flag is ignored.
		return getAttackBox();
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
			// Calls initProperty again; in the subclasses shown, that replaces property and resets
			// the state.
			if (o != null && o.baseInfo != null && o.baseInfo[0] == classId)
				o.initProperty();
		}
	}
}
