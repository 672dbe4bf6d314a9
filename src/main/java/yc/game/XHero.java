package yc.game;

import java.util.Hashtable;

/**
 * A playable hero: its level and stats, skills, bag (equipment, items, pets) and worn equipment.
 * property: [0] level, [2] HP, [3] max HP, [4] stamina (MP), [5] max stamina, [6] attack,
 * [7] defence, [8] crit %, [9] exp, [10] money, [11] skill points, [13] dodge %, [20] hero class
 * 0..5 (= its animation id), [54] armour piercing, [55] lifesteal %, [56] spell power.
 */
public class XHero extends XObject {

	public static final int PRO_LENGTH = 57;

	/** The stats updatePro derives from level, training, items, equipment and passive skills. */
	private static final int[] DERIVED = { 3, 5, 6, 7, 8, 13, 54, 55, 56 };

	/** Action per state; -1 marks the attack states 4..11, which take their action from ACTION_ORDER. */
	private static final short[] STATE_ACTION = { 0, 1, 2, 3, -1, -1, -1, -1, -1, -1, -1, -1, 2, 13, 14,
			15, 16, 14, 15, 16, 16, 17, 18, 19, 19, 20, 12, 19, 19 };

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

	/** [page][button] = hot-key index of the skill + 28. */
	public short[][] skillSelected = new short[3][4];
	/** [skill][level] = table row of that skill level. */
	public short[][] SKILL_ID = new short[8][4];
	public short[] skillsLevel = new short[4];
	/** Key of the equipment worn in each part (weapon, armour, helmet, boots, ring, necklace), -1 none. */
	public int[] equipsPart = new int[EQUIP_PARTS];
	public int curExp, curNeedExp, play_timer;
	public short curHeroIdCount;
	public int addHpNum, addMpNum;
	public int money;
	public Hashtable hsEquipList = new Hashtable(), hsItemList = new Hashtable(), hsPetList = new Hashtable();
	public CPet carryPet;
	public Skill[] skills = new Skill[8];
	/** Order in which the skills were gained. */
	public short[] skillOrder = new short[8];
	public short[] skillIds = Data_Update.SKILL_TO_TOOLS.clone();
	/** Level-derived stats, indexed like XEnemy.PRO_INDEX_*. */
	public int[] PROS = new int[12];
	/** Permanent stat changes from used items, per property index. */
	public short[] propertyChangeByItem = new short[PRO_LENGTH];
	/** Normal attack combos: the actions of attack1 and attack2, steps 1 to 4. */
	public int[][] ACTION_ORDER = { { 5, 6, 4, 8 }, { 9, 7, 10, 11 } };
	/** Runes (符文): [slot] = {rune id, level}. */
	public int[][] fuWenIds = new int[6][2];
	public Buff[] buffs = new Buff[6];

	public XHero() {
		for (int i = 0; i < skills.length; i++) {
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
		baseInfo = info.clone();
		initProperty();
	}

	@Override
	public void initProperty() {
		baseInfo[6] = CGame.heroAniID;
		property = new int[PRO_LENGTH];
		property[0] = 1;
		property[20] = CGame.heroAniID;
		updatePro((byte) 0);
		property[2] = property[3];
		property[4] = property[5];
	}

	public void LevelUp(int levels) {
		property[0] += levels;
		property[11] += levels;
		updatePro((byte) 0);
		property[2] = property[3];
		property[4] = property[5];
	}

	/**
	 * Recomputes the derived stats. mode names what changed (2 skills, 10 buffs); every source is
	 * summed again whatever it is. HP and stamina are capped at their new maxima.
	 */
	public void updatePro(byte mode) {
		int lv = property[0] - 1;
		short[] c = Data.HERO_PRO[property[20]];
		PROS[1] = c[0] + c[1] * lv;
		PROS[3] = c[2] + c[3] * lv;
		PROS[4] = c[4] + c[5] * lv;
		PROS[5] = c[6] + c[7] * lv;
		PROS[6] = c[8];
		PROS[7] = c[9];
		PROS[11] = 50 * (lv + 1) * (lv + 2);
		curNeedExp = PROS[11];

		property[3] = PROS[1] + peiyangChange[0];
		property[5] = PROS[3] + peiyangChange[1];
		property[6] = PROS[4] + peiyangChange[2];
		property[7] = PROS[5] + peiyangChange[3];
		property[8] = PROS[6];
		property[13] = PROS[7];
		property[54] = 0;
		property[55] = 0;
		property[56] = c[10] + c[11] * lv;
		for (int i = 0; i < DERIVED.length; i++)
			property[DERIVED[i]] += propertyChangeByItem[DERIVED[i]];

		for (int i = 0; i < EQUIP_PARTS; i++) {
			CGoods g = (CGoods) hsEquipList.get("" + equipsPart[i]);
			if (g != null) {
				addPairs(g.affectProperty);
				addPairs(g.addProperty);
				addPairs(g.addAffectProperty);
				addPairs(g.resistanceProperty);
			}
		}
		for (int i = 0; i < skills.length; i++) {
			if (skills[i].hasLearn() && skills[i].isPassive()) {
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
		while (hsEquipList.containsKey("" + aEquip.getKey()))
			aEquip.property[3] += 100;
		hsEquipList.put("" + aEquip.getKey(), aEquip);
		if (wear) {
			equipsPart[aEquip.property[4]] = aEquip.getKey();
			updatePro((byte) 1);
		}
		if (tip != null)
			CGame.addTips(tip);
	}

	@Override
	public void setAction() {
		int s = baseInfo[3];
		if (s >= 4 && s <= 11)
			setAnimationAction((short) ACTION_ORDER[(s - 4) / 4][(s - 4) % 4]);
		else
			setAnimationAction(STATE_ACTION[s]);
	}

	@Override
	public boolean canBeHurt() {
		return checkFlag(8) && checkFlag(16) && !checkFlag(8192);
	}

	@Override
	public boolean canBeChucked() {
		return canBeHurt();
	}

	@Override
	public byte[][] getSaveInfo() {
		return null;
	}
}
