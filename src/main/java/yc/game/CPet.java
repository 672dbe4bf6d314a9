/*
 * Drives the hero's companion actor. enter spawns it through CGame.createObject, initProperty
 * places it BESIDE pixels behind the hero, and action runs once per frame as a state machine over
 * stand, move and attack. Coins wait in the shared static GoodsPostion queue and are taken from
 * its head. The cooldown in property[PRO_COOL] gates the enemy scan, and the shot comes from
 * XParticle on an attack key frame.
 */
package yc.game;

import yc.android.ResName;

/**
 * A pet: an entry of the hero's pet bag (key, pet id, deployed flag, unlocked pet skills) and, in
 * a level, the actor that follows the hero. Its actions are numbered like its states: 0 stand,
 * 1 move, 2 attack.
 */
public class CPet extends XObject {

	public static final int PRO_LENGTH = 15;

	/** Coins dropped for the carried pet to fetch. */
	public static java.util.Vector GoodsPostion = new java.util.Vector();

	/** Animation of pet id 0; pet id n has ANIMATION + n. */
	static final int ANIMATION = 42;
	/** States. */
	static final short ST_STAND = 0, ST_MOVE = 1, ST_ATTACK = 2;
	/** How far behind the hero it stands, its steps a frame, how far it shoots, the frames between shots. */
	static final int BESIDE = 60, SPEED_X = 7, SPEED_Y = 4, RANGE = 360, COOLDOWN = 40;
	/** Its shots (CFlyerData group). */
	static final short SHOT_GROUP = 194;
	/** property slot: frames until it may shoot again. */
	static final int PRO_COOL = 1;

	/** Key in XHero.hsPetList. */
	public int key;
	private int petID;
	/** Deployed (出战). */
	public boolean isPet;
	/** Which of the pet's skills are unlocked. */
	public boolean[] petProperty = new boolean[4];

	public void setPetID(int id) {
		petID = id;
	}

	public int getPetID() {
		return petID;
	}

	/** The hero's carried pet comes out beside the hero, unless on the world map. */
	static void enter() {
		if (CGame.curHero.carryPet != null && !CGame.isWorldMap()) {
			// Only slot 0, the actor class, is filled; the other slots of the 17-slot row stay 0.
			final short[] row = new short[17];
			row[0] = dActorClass.CLASS_ID_OBJ_CHONGWU;
			CGame.createObject(row, true);
		}
	}

	/** Leaves the level it is in. */
	void leave() {
		// The slot is cleared only while it still holds this pet, so a slot already taken by
		// another object is left alone.
		if (baseInfo != null && CGame.objList[baseInfo[1]] == this) {
			CGame.objList[baseInfo[1]] = null;
		}
	}

	/** Stands behind the hero, on the hero's team, with its animation loaded. */
	@Override
	public void initProperty() {
		final XHero hero = CGame.curHero;
		property = new int[PRO_LENGTH];
		flags = 8 | 16;
		baseInfo[6] = (short) (ANIMATION + petID);
		CGame.loadAnimation(ResName.FN_ANIMATION, new int[] { baseInfo[6] }, CGame.animations, CGame.aniMlgs);
		baseInfo[16] = hero.baseInfo[16];
		// Facing 0 puts it at hero x + 60 and any other facing at hero x - 60; action follows the
		// same offset.
		baseInfo[8] = (short) (hero.baseInfo[8] + (baseInfo[16] == 0 ? BESIDE : -BESIDE));
		baseInfo[9] = hero.baseInfo[9];
		setState(ST_STAND);
	}

	/**
	 * One frame: it fetches the first coin queued to it, else shoots an enemy ahead on its line
	 * once it may, else follows the hero.
	 */
	@Override
	public boolean action() {
		final XHero hero = CGame.curHero;
		// Decremented every frame with no floor, so it goes negative while idle; the scan below
		// treats any value at or below 0 as ready.
		property[PRO_COOL]--;
		// Drops head coins that are already collected (flag 8192) or no longer in their objList
		// slot, so the head left is a live coin, or the queue is empty.
		while (!GoodsPostion.isEmpty()) {
			final XMoney coin = (XMoney) GoodsPostion.elementAt(0);
			if (!coin.checkFlag(8192) && CGame.objList[coin.baseInfo[1]] == coin) {
				break;
			}
			GoodsPostion.removeElementAt(0);
		}
		if (baseInfo[3] == ST_ATTACK) {
			if (isKeyFrame() && getAttackFrameReserve() == 7) {
				XParticle.creatParticle(SHOT_GROUP, this);
			}
			if (isActionOver()) {
				setState(ST_STAND);
			}
			// While attacking it neither moves nor collects.
			return false;
		}
		int x = hero.baseInfo[8] + (hero.baseInfo[16] == 0 ? BESIDE : -BESIDE), y = hero.baseInfo[9];
		if (!GoodsPostion.isEmpty()) {
			final XMoney coin = (XMoney) GoodsPostion.elementAt(0);
			x = coin.baseInfo[8];
			y = coin.baseInfo[9];
			// It collects when within one frame's step on both axes (7 across, 4 down). The coin
			// is flagged 8192 with flags 8 and 16 cleared, and the purge loop drops it on the next
			// frame.
			if (Math.abs(x - baseInfo[8]) <= SPEED_X && Math.abs(y - baseInfo[9]) <= SPEED_Y) {
				CGame.totalMoney += coin.property[XMoney.PRO_WORTH];
				coin.setFlag(8192);
				coin.clearFlag(8 | 16);
			}
		} else if (property[PRO_COOL] <= 0) {
			for (int i = 0; i < CGame.pActorInScreen; i++) {
				final XObject o = CGame.objList[CGame.actorInScreen[i]];
				if (o != null && o.isEnemyTeam() && isSameLine(o) && Math.abs(o.baseInfo[8] - baseInfo[8]) < RANGE) {
					// The first enemy in screen order that is on its line and within range wins;
					// the pet turns by getLeftOrRight before attacking.
					baseInfo[16] = getLeftOrRight(baseInfo[8], o.baseInfo[8]) == 0 ? (short) 1 : 0;
					property[PRO_COOL] = COOLDOWN;
					setState(ST_ATTACK);
					return false;
				}
			}
		}
		// The step is clamped to the speed: a target 20 px away across gives dx 7, while 3 px
		// gives dx 3 and lands on it exactly.
		final int dx = Math.max(-SPEED_X, Math.min(SPEED_X, x - baseInfo[8]));
		final int dy = Math.max(-SPEED_Y, Math.min(SPEED_Y, y - baseInfo[9]));
		if (dx != 0) {
			baseInfo[16] = (short) (dx < 0 ? 0 : 1);
		}
		baseInfo[8] += dx;
		baseInfo[9] += dy;
		final short s = dx == 0 && dy == 0 ? ST_STAND : ST_MOVE;
		if (baseInfo[3] != s) {
			setState(s);
		}
		return false;
	}

	@Override
	public void setAction() {
		setAnimationAction(baseInfo[3]);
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
