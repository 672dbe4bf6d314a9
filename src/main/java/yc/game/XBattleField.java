/*
 * Levels are fought field by field: the static active field, shared with XHero.walk, keeps the
 * hero within the camera view while it is fought. Each field waits until the hero is deep enough
 * in, then checks each frame whether any enemy naming it is still alive. isAwake lets enemies of a
 * field that has not started stay idle. initProperty publishes the field's bonus into levelBonus,
 * which enemies created later read.
 */
package yc.game;

/**
 * A battle field of a level (class 2): the screen around its x where its enemies (those whose
 * BELONGTO slot names it) fight. It starts when the hero is well into that screen and no other field is
 * being fought, holds the camera there, and is cleared when its last enemy is dead; clearing the
 * level's end field (XLevel) wins the level. Its LEVEL1 slot is the level bonus of the enemies that
 * come after it in the level's data.
 */
public class XBattleField extends XObject {

	/** Added to the level and drop rates of the enemies being created. */
	public static int levelBonus;

	/** The field being fought, or null. */
	public static XBattleField active;

	/** Half the width of a field: one screen; how far into it the hero goes before it starts. */
	static final int HALF = CGame.SCREEN_WIDTH / 2, START_DEPTH = 100;

	/** Slot of an enemy that names its field. */
	static final int BELONGTO = dActorClass.INDEX_PARAMS_BASE + 5;

	/**
	 * Both only ever go from false to true; nothing here resets them.
	 */
	public boolean started, cleared;

	@Override
	public void initProperty() {
		property = new int[0];
		// Each field's init overwrites the shared bonus, so enemies take the bonus of the field
		// initialised last before them.
		levelBonus = baseInfo[dActorClass.Index_Param_BATTLEFIELD_LEVEL1];
		clearFlag(16);
	}

	@Override
	public boolean action() {
		if (cleared) {
			return false;
		}
		if (!started) {
			// If SCREEN_WIDTH were 240, HALF is 120 and a field at x 1000 starts once the hero's x
			// reaches 980; only one field can be active at a time.
			if (active == null && CGame.curHero.baseInfo[8] >= baseInfo[8] - HALF + START_DEPTH) {
				started = true;
				active = this;
			}
			// A field is never cleared in the frame it starts.
			return false;
		}
		for (int i = 0; i < CGame.objList.length; i++) {
			XObject o = CGame.objList[i];
			// An enemy counts while it lacks flag 8192 and its BELONGTO slot holds this field's
			// baseInfo[1]; objects with too short a baseInfo are skipped.
			if (o != null && o.baseInfo.length > BELONGTO && o.baseInfo[BELONGTO] == baseInfo[1] && o != this
					&& o.isEnemyTeam() && !o.checkFlag(8192)) {
				return false;
			}
		}
		// A field with no enemies left is cleared on the first frame after it starts.
		cleared = true;
		active = null;
		if (CGame.curLevel != null && CGame.curLevel.property[XLevel.PRO_OBJ_END_FIELD] == baseInfo[1]) {
			XLevel.levelResult = XLevel.LR_WIN;
		}
		return false;
	}

	/** Whether o may act: it belongs to no field, or to one that has started. */
	public static boolean isAwake(XObject o) {
		// A BELONGTO of 0 or less, or no such slot, means the object belongs to no field.
		if (o.baseInfo.length <= BELONGTO || o.baseInfo[BELONGTO] <= 0) {
			return true;
		}
		XObject field = CGame.getObject(o.baseInfo[BELONGTO]);
		// When the named object is missing or is not a field, instanceof is false and the object
		// is awake.
		return !(field instanceof XBattleField) || ((XBattleField) field).started;
	}

	@Override
	public void setAction() {
	}

	@Override
	public boolean canBeChucked() {
		return false;
	}

	@Override
	public boolean canBeHurt() {
		return false;
	}

	@Override
	public byte[][] getSaveInfo() {
		return null;
	}
}
