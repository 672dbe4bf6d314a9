/*
 * The hero object keeps its stats in property, recomputed by updatePro from level tables,
 * training, items, worn equipment and passive skills whenever one of them changes. action() runs
 * one frame: buffs, cooldowns, stamina regeneration and poison tick first, then the state machine
 * handles input, the four-step attack combo, skills, hurt and death. setAction maps each state to
 * an animation through STATE_ACTION and ACTION_ORDER. The bag tables are keyed by the decimal
 * string of each item's key, and equipsPart holds those keys, so wearing, taking off and stat
 * updates all go through the same lookup. Statics shared with other classes (battleStat, hitX,
 * mohua and the like) carry battle results out to them.
 */
package yc.game;

import java.util.Hashtable;

import yc.soundmanager.SoundManage;

/**
 * A playable hero: its level and stats, skills, bag (equipment, items, pets) and worn equipment.
 * property: [0] level, [2] HP, [3] max HP, [4] stamina (MP), [5] max stamina, [6] attack,
 * [7] defence, [8] crit %, [9] exp, [10] money, [11] skill points, [13] dodge %, [20] hero class
 * 0..5 (= its animation id), [54] armour piercing, [55] lifesteal %, [56] spell power.
 */
public class XHero extends XObject {

	/**
	 * Length of property; indices run to 56.
	 */
	public static final int PRO_LENGTH = 57;

	/** The stats updatePro derives from level, training, items, equipment and passive skills. */
	private static final int[] DERIVED = { 3, 5, 6, 7, 8, 13, 54, 55, 56 };

	/** Action per state; -1 marks the attack states 4..11, which take their action from ACTION_ORDER. */
	private static final short[] STATE_ACTION = { 0, 1, 2, 3, -1, -1, -1, -1, -1, -1, -1, -1, 2, 13, 14,
			15, 16, 14, 15, 16, 22, 17, 18, 19, 19, 20, 12, 19, 19 };

	/**
	 * Length of equipsPart; an item's part is its property[4].
	 */
	public static final int EQUIP_PARTS = 6;

	/** Transformed (变身). */
	public static boolean isShapeShift;
	public static int battleStat;
	public static int maxHurt;
	public static int die_enemy_num;
	/** Training (培养) bonuses to max HP, max stamina, attack and defence. */
	public static int[] peiyangChange = new int[4];
	public static int peiyangCount;
	/** The skill-bar page shown, 0 or 1. */
	public static int curSkillPase;
	/** An enemy was hurt, killed, or stands near the hero. */
	public static boolean enemyHurt, enemyKilled, enemyNearByHero;
	/** Where the hero's last hit landed, and whether it was a critical one. */
	public static int hitX, hitY;
	public static boolean critHit, normalHit;

	/** States (STATE_ACTION gives their actions). */
	public static final short ST_STAND = 0, ST_MOVE = 1, ST_ATTACK = 4, ST_HURT = 14, ST_DIE = 18, ST_LIE = 19,
			ST_SKILL = 20, ST_REVIVE = 21, ST_CHANGE = 26;
	/** Steps a frame across and along the belt. */
	static final int SPEED_X = 8, SPEED_Y = 5;
	/** Flyer groups of the attack, of its last blow, and of skill n (SKILL_GROUP + n). */
	static final short ATTACK_GROUP = 192, LAST_BLOW_GROUP = 193, SKILL_GROUP = 180;
	/** Buffs of the support skills 4 and 5, and how long they last. */
	static final int[] SUPPORT_BUFF = { 11, 9 };
	/**
	 * Lifetime given to the Buff created by a support skill.
	 */
	static final int BUFF_FRAMES = 250;
	/** The attack step (0..3) of the combo, and whether the next was asked for. */
	private int comboStep;
	/**
	 * Collects OK presses over the whole attack step; cleared when the next step starts.
	 */
	private boolean comboAsked;

	/** The hero's direction in the air, -1 on the ground. */
	public int AIR_DIR = -1;
	/** Frames the hero stands still instead of reacting to a blow. */
	public int stopCount;
	public int killCount, curSkillCount, graspTarget = -1, dieStarted, showHurtTime;
	/** The combo count: 50 a landed blow. */
	public int hurtNumber;
	/** The skill whose shots are flying, -1 for the attack's. */
	public int curSkillID = -1;
	public boolean hitTarget;
	/** The 魔化 (demon) gauge, 0..100, filled by kills. */
	public int mohua;

	/** [page][button] = hot-key index of the skill + 28. */
	public short[][] skillSelected = new short[3][4];
	/** [skill][level] = table row of that skill level. */
	public short[][] SKILL_ID = new short[8][4];
	public short[] skillsLevel = new short[4];
	/** Key of the equipment worn in each part (weapon, armour, helmet, boots, ring, necklace), -1 none. */
	public int[] equipsPart = new int[EQUIP_PARTS];
	/**
	 * curNeedExp is set by updatePro and compared by addEXP.
	 */
	public int curExp, curNeedExp, play_timer;
	public short curHeroIdCount;
	public int addHpNum, addMpNum;
	public int money;
	/**
	 * Keyed by the decimal string of the goods' key; looking up an empty part (-1) finds nothing
	 * and gives null.
	 */
	public Hashtable hsEquipList = new Hashtable(), hsItemList = new Hashtable(), hsPetList = new Hashtable();
	public CPet carryPet;
	public Skill[] skills = new Skill[8];
	/** Order in which the skills were gained. */
	public short[] skillOrder = new short[8];
	/**
	 * A copy, so changing this hero's ids leaves the shared table alone.
	 */
	public short[] skillIds = Data_Update.SKILL_TO_TOOLS.clone();
	/** Level-derived stats, indexed like XEnemy.PRO_INDEX_*. */
	public int[] PROS = new int[XEnemy.PRO_BASIC_LEN];
	/** Permanent stat changes from used items, per property index. */
	public short[] propertyChangeByItem = new short[PRO_LENGTH];
	/** Normal attack combos: the actions of attack1 and attack2, steps 1 to 4. */
	public int[][] ACTION_ORDER = { { 5, 6, 4, 8 }, { 9, 7, 10, 11 } };
	/** Runes (符文): [slot] = {rune id, level}. */
	public int[][] fuWenIds = new int[6][2];
	/**
	 * Filled by addBuff and ticked each frame by action.
	 */
	public Buff[] buffs = new Buff[6];

	public XHero() {
		for (int i = 0; i < skills.length; i++) {
			// Skill i is built from skillIds[i], and its four level rows are consecutive ids from
			// there.
			skills[i] = new Skill(skillIds[i], i);
			skillOrder[i] = (short) i;
			for (int l = 0; l < 4; l++)
				SKILL_ID[i][l] = (short) (skillIds[i] + l);
		}
		for (int p = 0; p < skillSelected.length; p++)
			for (int b = 0; b < 4; b++)
				skillSelected[p][b] = (short) ((p * 4 + b) % skills.length + 28);
		for (int i = 0; i < EQUIP_PARTS; i++)
			equipsPart[i] = -1;
		setFlag(8 | 16);
	}

	/** Starts a level-1 hero of class CGame.heroAniID from the spawn row info. */
	public void init(short[] info) {
		// A copy, so the spawn row is not changed as the hero moves.
		baseInfo = info.clone();
		initProperty();
	}

	@Override
	public void initProperty() {
		baseInfo[6] = CGame.heroAniID;
		property = new int[PRO_LENGTH];
		property[0] = 1;
		property[20] = CGame.heroAniID;
		// updatePro must run before HP and stamina are filled, since it sets their maxima.
		updatePro((byte) 0);
		property[2] = property[3];
		property[4] = property[5];
	}

	public void LevelUp(int levels) {
		property[0] += levels;
		// One skill point per level gained.
		property[11] += levels;
		updatePro((byte) 0);
		// A level-up refills HP and stamina to the new maxima.
		property[2] = property[3];
		property[4] = property[5];
	}

	/**
	 * Recomputes the derived stats. mode names what changed (2 skills, 10 buffs); every source is
	 * summed again whatever it is. HP and stamina are capped at their new maxima.
	 */
	public void updatePro(byte mode) {
		// Level is zero-based here: at level 3, lv is 2 and max HP is c[0] + 2·c[1].
		int lv = property[0] - 1;
		short[] c = Data.HERO_PRO[property[20]];
		PROS[XEnemy.PRO_INDEX_MAX_HP] = c[0] + c[1] * lv;
		PROS[XEnemy.PRO_INDEX_MAX_MP] = c[2] + c[3] * lv;
		PROS[XEnemy.PRO_INDEX_ATT] = c[4] + c[5] * lv;
		PROS[XEnemy.PRO_INDEX_DEF] = c[6] + c[7] * lv;
		PROS[XEnemy.PRO_INDEX_DOUBLE] = c[8];
		PROS[XEnemy.PRO_INDEX_PRO_EVADE] = c[9];
		// Experience to the next level: 100 at level 1, 300 at level 2, 600 at level 3.
		PROS[XEnemy.PRO_INDEX_EXP_NEED] = 50 * (lv + 1) * (lv + 2);
		curNeedExp = PROS[XEnemy.PRO_INDEX_EXP_NEED];

		property[3] = PROS[XEnemy.PRO_INDEX_MAX_HP] + peiyangChange[0];
		property[5] = PROS[XEnemy.PRO_INDEX_MAX_MP] + peiyangChange[1];
		property[6] = PROS[XEnemy.PRO_INDEX_ATT] + peiyangChange[2];
		property[7] = PROS[XEnemy.PRO_INDEX_DEF] + peiyangChange[3];
		property[8] = PROS[XEnemy.PRO_INDEX_DOUBLE];
		property[13] = PROS[XEnemy.PRO_INDEX_PRO_EVADE];
		// Reset so that each call sums its sources from zero rather than on top of the last
		// result.
		property[54] = 0;
		property[55] = 0;
		property[56] = c[10] + c[11] * lv;
		for (int i = 0; i < DERIVED.length; i++)
			property[DERIVED[i]] += propertyChangeByItem[DERIVED[i]];

		int suitWorn = 0;
		for (int i = 0; i < EQUIP_PARTS; i++) {
			// An empty part looks up "-1" and finds nothing.
			CGoods g = (CGoods) hsEquipList.get("" + equipsPart[i]);
			if (g != null) {
				addPairs(g.affectProperty);
				addPairs(g.addProperty);
				addPairs(g.addAffectProperty);
				addPairs(g.resistanceProperty);
				// Counts worn pieces whose data id is in the current suit's list; all of them worn
				// means the full suit.
				for (int k = 0; k < UI_System.SUITID[UI_System.SUIT_TYPE].length; k++)
					if (g.getDataID() == UI_System.SUITID[UI_System.SUIT_TYPE][k])
						suitWorn++;
			}
		}
		// The whole suit worn maps the suit's MLG over the hero's own; else the own MLG again.
		suitInfo = new short[] { (short) (suitWorn == UI_System.SUITID[UI_System.SUIT_TYPE].length ? 0x100 : 0) };
		for (int i = 0; i < skills.length; i++) {
			if (skills[i].hasLearn() && skills[i].isPassive()) {
				// The row of a passive skill is its base id plus its level minus 1.
				short[] a = Data.SKILL_AFFECTED_PROPERTY[skills[i].getSkillID() + skills[i].getLevel() - 1];
				property[3] += a[0];
				property[5] += a[1];
				property[6] += a[2];
				property[7] += a[3];
			}
		}
		if (property[2] > property[3])
			property[2] = property[3];
		if (property[4] > property[5])
			property[4] = property[5];
	}

	/** Adds (property index, bonus) pairs. */
	private void addPairs(short[] pairs) {
		if (pairs != null)
			for (int i = 0; i + 1 < pairs.length; i += 2)
				property[pairs[i]] += pairs[i + 1];
	}

	/**
	 * Puts aEquip in the bag under a key no other piece there uses, wears it in its part if wear is
	 * set, and shows tip if it is not null.
	 */
	public void addAEquip(CGoods aEquip, boolean wear, String tip) {
		// Each pass adds 100 to the piece's property[3] and tests its key again, until the bag has
		// no entry under it.
		while (hsEquipList.containsKey("" + aEquip.getKey()))
			aEquip.property[3] += 100;
		hsEquipList.put("" + aEquip.getKey(), aEquip);
		if (wear) {
			// The part's old piece stays in the bag, only no longer worn.
			equipsPart[aEquip.property[4]] = aEquip.getKey();
			updatePro((byte) 1);
		}
		if (tip != null)
			CGame.addTips(tip);
	}

	/** Puts count of item in the bag, on the stack of the same item if there is one. */
	public void addAItem(CGoods item, int count) {
		for (java.util.Enumeration e = hsItemList.elements(); e.hasMoreElements();) {
			CGoods g = (CGoods) e.nextElement();
			if (CGoods.isTheSame(g, item)) {
				// Stacked onto the existing entry; the passed item itself is not stored.
				g.property[2] += count;
				return;
			}
		}
		// The count is cut to a short.
		item.property[2] = (short) count;
		hsItemList.put("" + item.getKey(), item);
	}

	/** Wears piece, equipment of the bag, in its part instead of what was worn there. */
	public void wear(CGoods piece) {
		equipsPart[piece.property[4]] = piece.getKey();
		updatePro((byte) 1);
	}

	/** Takes off what is worn in part. */
	public void takeOff(int part) {
		equipsPart[part] = -1;
		updatePro((byte) 1);
	}

	/**
	 * Uses one of item, a stack of the bag: it restores what Data.ITEM_EFFECT gives. False for an
	 * item that has no effect, which is kept.
	 */
	public boolean useItem(CGoods item) {
		if (item.getDataID() >= Data.ITEM_EFFECT.length)
			return false;
		final short[] e = Data.ITEM_EFFECT[item.getDataID()];
		// e[0] names a property whose maximum sits at the next index (HP 2 and 3, stamina 4 and
		// 5): HP 80 of 100 with e[1] 50 ends at 100.
		property[e[0]] = Math.min(property[e[0] + 1], property[e[0]] + e[1]);
		// The stack leaves the bag when its count reaches 0.
		if (--item.property[2] <= 0)
			hsItemList.remove("" + item.getKey());
		return true;
	}

	/** Carries pet (null: none) into battle instead of the pet carried; in a level it comes out at once. */
	public void carry(CPet pet) {
		if (carryPet != null) {
			// The old pet leaves before the new one enters.
			carryPet.isPet = false;
			carryPet.leave();
		}
		carryPet = pet;
		if (pet != null) {
			pet.isPet = true;
			CPet.enter();
		}
	}

	/** A new hero knows its first skill. */
	public void learnFirstSkill() {
		skills[0].open();
	}

	/** The direction (0..7) the keys or the joystick hold, or -1. */
	private static int heldDirection() {
		final boolean l = Key.IsKeyHeld(Key.LEFT), r = Key.IsKeyHeld(Key.RIGHT), u = Key.IsKeyHeld(Key.UP),
				d = Key.IsKeyHeld(Key.DOWN);
		// 0 left, 1 right, 2 up, 3 down, 4 up-left, 5 up-right, 6 down-left, 7 down-right; left
		// wins when left and right are both held.
		return l ? (u ? 4 : d ? 6 : 0) : r ? (u ? 5 : d ? 7 : 1) : u ? 2 : d ? 3 : -1;
	}

	/** One frame of the hero: the player's hand, the blows, the skills, the hurt and the death. */
	@Override
	public boolean action() {
		// Once it has lain down and been flagged, the hero does nothing more.
		if (checkFlag(8192)) {
			return false;
		}
		// Buffs, cooldowns, regeneration and poison run every frame, even while stopCount freezes
		// the state machine; cooldowns keep going below zero, which castSkill reads as ready.
		for (int i = 0; i < buffs.length; i++) {
			if (buffs[i] != null) {
				buffs[i].tick();
			}
		}
		for (int i = 0; i < skills.length; i++) {
			skills[i].setCDTime(skills[i].getCDTime() - 1);
		}
		// One stamina point every FPS_RATE frames, up to the maximum.
		if (++logicRunTime % CGame.FPS_RATE == 0 && property[4] < property[5]) {
			property[4]++;
		}
		tickStatusEffect();
		if (stopCount > 0) {
			stopCount--;
			return false;
		}
		final int s = baseInfo[3];
		// States 0..3 take input, and OK comes before walking.
		if (s <= 3) {
			if (Key.IsKeyPressed(Key.OK)) {
				attack(0);
			} else {
				walk(heldDirection());
			}
		} else if (s >= ST_ATTACK && s < ST_ATTACK + 8) {
			comboAsked |= Key.IsKeyPressed(Key.OK);
			// Shots and sound come at the key frame whose reserve is 7; the fourth step uses the
			// last-blow group.
			if (isKeyFrame() && getAttackFrameReserve() == 7) {
				curSkillID = -1;
				XParticle.creatParticle(comboStep == 3 ? LAST_BLOW_GROUP : ATTACK_GROUP, this);
				SoundManage.sfxpool.playSfx(SoundManage.heroMusics[property[20]][comboStep], 1);
			}
			if (isActionOver()) {
				// A combo has at most four steps (0..3), and each continues only if OK was pressed
				// during the step before.
				if (comboAsked && comboStep < 3) {
					attack(comboStep + 1);
				} else {
					setState(ST_STAND);
				}
			}
		} else if (s == ST_SKILL) {
			if (isKeyFrame() && getAttackFrameReserve() == 7) {
				XParticle.creatParticle((short) (SKILL_GROUP + curSkillID), this);
				// Skill sounds take slots 7..10 by skill index modulo 4.
				SoundManage.sfxpool.playSfx(SoundManage.heroMusics[property[20]][7 + curSkillID % 4], 1);
			}
			if (isActionOver()) {
				setState(ST_STAND);
			}
		} else if (s == ST_DIE) {
			// Dying leads to lying, and the end of lying flags the hero and fails the level.
			if (isActionOver()) {
				setState(ST_LIE);
			}
		} else if (s == ST_LIE) {
			if (isActionOver()) {
				setFlag(8192);
				XLevel.levelResult = XLevel.LR_FAIL;
			}
		} else if (isActionOver() && (CartoonControlFactory.cartoonsUnderCtrl[8] == null
				|| CartoonControlFactory.cartoonsUnderCtrl[8].isActionOver())) {
			// Hurt, frozen or stunned, getting up, revived, switched: back on its feet.
			setASC2End(false);
			// Leaves hurt or stun only when its own action and any effect in slot 8 have both
			// ended.
			setState(ST_STAND);
		}
		return false;
	}

	/** Poison (43) and burn (44) on the hero take a 50th of its HP every half second. */
	private void tickStatusEffect() {
		final CartoonControlFactory effect = CartoonControlFactory.cartoonsUnderCtrl[8];
		// Ticks only while slot 8 runs poison or burn, on every FPS_RATE/2-th frame: max HP 300
		// loses 6 a tick, and under 100 the loss is still 1.
		if (effect != null && !effect.isActionOver() && (effect.action == dActionID.Action_ID_effecting_new_zhongdu
				|| effect.action == dActionID.Action_ID_effecting_new_ranshao)
				&& logicRunTime % (CGame.FPS_RATE >> 1) == 0) {
			addHP(-Math.max(1, property[3] / 50));
			dieIfDead();
		}
	}

	/** Walks one step in direction dir (-1 stands), along the ground and inside the camera's view. */
	private void walk(int dir) {
		if (dir < 0) {
			// The state is set only on change, so the standing or walking animation is not
			// restarted each frame.
			if (baseInfo[3] != ST_STAND) {
				setState(ST_STAND);
			}
			return;
		}
		if (baseInfo[3] != ST_MOVE) {
			setState(ST_MOVE);
		}
		// Up and down keep the hero's facing.
		if (dir != 2 && dir != 3) {
			baseInfo[16] = getFaceWithDir((short) dir);
		}
		final short x = baseInfo[8], y = baseInfo[9];
		// The step is undone when the move fails or, while a field is fought, the hero ends within
		// 20 pixels of the camera box's edges.
		if (!moveAStepTowards(dir, SPEED_X, SPEED_Y)
				|| XBattleField.active != null && (baseInfo[8] < CGame.cameraBox[0] + 20 || baseInfo[8] > CGame.cameraBox[2] - 20)) {
			baseInfo[8] = x;
			baseInfo[9] = y;
		}
	}

	/** Starts attack step step of the combo (its action from ACTION_ORDER). */
	private void attack(int step) {
		comboStep = step;
		comboAsked = false;
		// States 4..7 are attack1's steps; setAction maps them through ACTION_ORDER.
		setState((short) (ST_ATTACK + step));
	}

	/**
	 * Casts the skill on button button of the skill bar's page: a learned skill that is ready and
	 * that the stamina pays for; an attack skill fires its shots, a support skill gives its buff.
	 */
	public void castSkill(int button) {
		// Skills are cast only from states 0..3, not during attacks, skills, hurt or death.
		if (baseInfo[3] > 3) {
			return;
		}
		final int n = skillSelected[curSkillPase][button] - 28;
		final Skill skill = skills[n];
		if (!skill.hasLearn() || skill.isPassive()) {
			CGame.addTips("技能未学习");
		} else if (skill.getCDTime() <= 0) {
			if (property[4] < skill.getMpNeed()) {
				CGame.addTips("体力不足");
				return;
			}
			// Stamina and cooldown are paid before the effect starts.
			property[4] -= skill.getMpNeed();
			skill.setCDTime(skill.getCDMaxTime());
			if (skill.getSkillType() == Skill.SKILLTYPE_ZHUDONGFUZHU) {
				// Support skills at even indices give buff 11, at odd ones buff 9.
				addBuff(new Buff(BUFF_FRAMES, SUPPORT_BUFF[n % 2]));
			} else {
				curSkillID = n;
				setState(ST_SKILL);
			}
		}
	}

	/** Puts buff in the first free slot, or in place of one of its id. */
	void addBuff(Buff buff) {
		for (int i = 0; i < buffs.length; i++) {
			// A buff of the same id is replaced, which restarts its time.
			if (buffs[i] == null || buffs[i].getBuffId() == buff.getBuffId()) {
				buffs[i] = buff;
				updatePro((byte) 10);
				return;
			}
		}
	}

	/** The hero takes a blow: its defence takes a share of it; at no HP it dies. */
	@Override
	public boolean hurtBy(XObject attacker, int amount) {
		// Defence divides the blow: 50 against defence 25 does 50·100/125 = 40, and every blow
		// does at least 1.
		addHP(-Math.max(1, amount * 100 / (100 + property[7])));
		// Being hit resets the combo count.
		hurtNumber = 0;
		dieIfDead();
		return true;
	}

	private void dieIfDead() {
		// The DIE and LIE checks make death start only once.
		if (property[2] == 0 && baseInfo[3] != ST_DIE && baseInfo[3] != ST_LIE) {
			setFlag(16384);
			setState(ST_DIE);
			SoundManage.sfxpool.playSfx(SoundManage.heroMusics[property[20]][4], 1);
		}
	}

	/** Gains experience; each time it fills the bar the hero goes up a level. */
	public void addEXP(int exp) {
		curExp += exp;
		// Several levels can come at once: 450 exp at level 1 pays 100 (level 2), then 300 (level
		// 3), leaving 50 toward the 600 needed next.
		while (curExp >= curNeedExp) {
			curExp -= curNeedExp;
			LevelUp(1);
			CartoonControlFactory.addACartoonControl(CGame.effectAniID, dActionID.Action_ID_effecting_new_shengji, baseInfo[8], baseInfo[9] - 100,
					(byte) 1);
			CGame.addTips("升级！等级" + property[0]);
		}
	}

	public void addMohua(int n) {
		// The gauge stops at 100.
		mohua = Math.min(100, mohua + n);
	}

	/** The hero never leaves the ground but when thrown (AIR_DIR). */
	public boolean isNotInAir(XObject attacker) {
		return AIR_DIR < 0;
	}

	/** The data id of the weapon worn, -1 for none. */
	public int getCurWeapon() {
		// The weapon is worn in part 0.
		final CGoods weapon = (CGoods) hsEquipList.get("" + equipsPart[0]);
		return weapon == null ? -1 : weapon.getDataID();
	}

	/** Blows of the hero hit no allies of its own. */
	public void hurtMidObject() {
	}

	/** The hero and, over it, the fireflies of its buffs. */
	@Override
	public void paint(javax.microedition.lcdui.Graphics g, int x, int y) {
		super.paint(g, x, y);
		for (int i = 0; i < buffs.length; i++) {
			if (buffs[i] != null) {
				final FireflySwarm f = buffs[i].swarm;
				for (int k = 0; k < f.count; k++) {
					// Positions are fixed-point with 8 fractional bits; they move on every paint,
					// and a firefly more than 100 pixels above the hero's y is spawned again.
					f.position[k][0] += f.velocity[k][0];
					f.position[k][1] += f.velocity[k][1];
					if ((f.position[k][1] >> 8) < baseInfo[9] - 100) {
						f.spawn(k);
					}
					g.drawImage(f.image, (f.position[k][0] >> 8) - CGame.cameraTX, (f.position[k][1] >> 8) - CGame.cameraTY, 0);
				}
			}
		}
	}

	@Override
	public void setAction() {
		int s = baseInfo[3];
		// Attack states 4..11: (s-4)/4 picks the combo row and (s-4)%4 the step, so state 6 plays
		// ACTION_ORDER[0][2].
		if (s >= ST_ATTACK && s < ST_ATTACK + 8)
			setAnimationAction((short) ACTION_ORDER[(s - ST_ATTACK) / 4][(s - ST_ATTACK) % 4]);
		else
			setAnimationAction(STATE_ACTION[s]);
	}

	@Override
	public boolean canBeHurt() {
		return checkFlag(8) && checkFlag(16) && !checkFlag(8192) && baseInfo[3] != ST_DIE && baseInfo[3] != ST_LIE
				&& baseInfo[3] != ST_REVIVE;
	}

	@Override
	public boolean canBeChucked() {
		// The hero can be thrown exactly when it can be hurt.
		return canBeHurt();
	}

	@Override
	public byte[][] getSaveInfo() {
		return null;
	}
}
