/*
 * Holds the constant tables that the game's other classes index by id: skills, hero classes, enemy
 * stat formulas, goods, missions and pets. Parallel tables must stay aligned row for row:
 * SKILL_INFO, SKILL_AFFECTED_PROPERTY and STR_SKILL_NAMES each have 32 rows, and STR_EQUIP_NAMES
 * and EQUIP_INFO each have 8 at matching ids. As an example of the formula table, a soldier's HP
 * at level 5 is 4000 * 5 / 100 + 20000 / 100 = 400. The static initializer fills the sparse
 * STR_PRO_NAMES so that CGoods can label each bonus pair.
 */
package yc.game;

/**
 * Static game tables: skills, hero classes and goods. A skill id is the first of its 4 rows (one
 * per level) in SKILL_INFO, SKILL_AFFECTED_PROPERTY and STR_SKILL_NAMES; skill k of the skill bar
 * starts at row 4k.
 */
public class Data {

	/**
	 * Per skill level: [0] icon (the icon before it, [0]-1, is the locked one), [1] type (0 active,
	 * 1 active support, 2 passive), [6] skill points to learn it, [8] cooldown in frames, [9]
	 * stamina cost, [10] effect % (skill 7: stamina discount for every skill), [11] flat damage.
	 */
	public static final short[][] SKILL_INFO = {
		{ 1, 0, 0, 0, 0, 0, 1, 0, 40, 10, 0, 20 }, { 1, 0, 0, 0, 0, 0, 1, 0, 36, 12, 0, 40 },
		{ 1, 0, 0, 0, 0, 0, 2, 0, 32, 14, 0, 60 }, { 1, 0, 0, 0, 0, 0, 2, 0, 28, 16, 0, 90 },
		{ 3, 0, 0, 0, 0, 0, 1, 0, 60, 15, 0, 30 }, { 3, 0, 0, 0, 0, 0, 1, 0, 54, 18, 0, 55 },
		{ 3, 0, 0, 0, 0, 0, 2, 0, 48, 21, 0, 80 }, { 3, 0, 0, 0, 0, 0, 2, 0, 42, 24, 0, 110 },
		{ 5, 0, 0, 0, 0, 0, 2, 0, 100, 25, 0, 60 }, { 5, 0, 0, 0, 0, 0, 2, 0, 90, 30, 0, 100 },
		{ 5, 0, 0, 0, 0, 0, 3, 0, 80, 35, 0, 150 }, { 5, 0, 0, 0, 0, 0, 3, 0, 70, 40, 0, 210 },
		{ 7, 2, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0 }, { 7, 2, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0 },
		{ 7, 2, 0, 0, 0, 0, 2, 0, 0, 0, 0, 0 }, { 7, 2, 0, 0, 0, 0, 2, 0, 0, 0, 0, 0 },
		{ 9, 1, 0, 0, 0, 0, 1, 0, 300, 20, 10, 0 }, { 9, 1, 0, 0, 0, 0, 1, 0, 280, 22, 15, 0 },
		{ 9, 1, 0, 0, 0, 0, 2, 0, 260, 24, 20, 0 }, { 9, 1, 0, 0, 0, 0, 2, 0, 240, 26, 25, 0 },
		{ 11, 1, 0, 0, 0, 0, 1, 0, 300, 20, 10, 0 }, { 11, 1, 0, 0, 0, 0, 1, 0, 280, 22, 15, 0 },
		{ 11, 1, 0, 0, 0, 0, 2, 0, 260, 24, 20, 0 }, { 11, 1, 0, 0, 0, 0, 2, 0, 240, 26, 25, 0 },
		{ 13, 2, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0 }, { 13, 2, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0 },
		{ 13, 2, 0, 0, 0, 0, 2, 0, 0, 0, 0, 0 }, { 13, 2, 0, 0, 0, 0, 2, 0, 0, 0, 0, 0 },
		{ 15, 2, 0, 0, 0, 0, 1, 0, 0, 0, 10, 0 }, { 15, 2, 0, 0, 0, 0, 1, 0, 0, 0, 15, 0 },
		{ 15, 2, 0, 0, 0, 0, 2, 0, 0, 0, 20, 0 }, { 15, 2, 0, 0, 0, 0, 2, 0, 0, 0, 25, 0 },
	};

	/**
	 * Per skill level: a passive skill adds [0] max HP, [1] max stamina, [2] attack, [3] defence;
	 * [4] damage in % of attack, [10] damage in % of spell power.
	 */
	public static final short[][] SKILL_AFFECTED_PROPERTY = {
		{ 0, 0, 0, 0, 120, 0, 0, 0, 0, 0, 0 }, { 0, 0, 0, 0, 140, 0, 0, 0, 0, 0, 0 },
		{ 0, 0, 0, 0, 160, 0, 0, 0, 0, 0, 0 }, { 0, 0, 0, 0, 180, 0, 0, 0, 0, 0, 0 },
		{ 0, 0, 0, 0, 150, 0, 0, 0, 0, 0, 0 }, { 0, 0, 0, 0, 170, 0, 0, 0, 0, 0, 0 },
		{ 0, 0, 0, 0, 190, 0, 0, 0, 0, 0, 0 }, { 0, 0, 0, 0, 220, 0, 0, 0, 0, 0, 0 },
		{ 0, 0, 0, 0, 200, 0, 0, 0, 0, 0, 20 }, { 0, 0, 0, 0, 240, 0, 0, 0, 0, 0, 30 },
		{ 0, 0, 0, 0, 280, 0, 0, 0, 0, 0, 40 }, { 0, 0, 0, 0, 330, 0, 0, 0, 0, 0, 50 },
		{ 100, 0, 0, 5, 0, 0, 0, 0, 0, 0, 0 }, { 200, 0, 0, 10, 0, 0, 0, 0, 0, 0, 0 },
		{ 300, 0, 0, 15, 0, 0, 0, 0, 0, 0, 0 }, { 450, 0, 0, 25, 0, 0, 0, 0, 0, 0, 0 },
		{ 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 }, { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 },
		{ 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 }, { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 },
		{ 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 }, { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 },
		{ 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 }, { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 },
		{ 0, 0, 10, 0, 0, 0, 0, 0, 0, 0, 0 }, { 0, 0, 20, 0, 0, 0, 0, 0, 0, 0, 0 },
		{ 0, 0, 30, 0, 0, 0, 0, 0, 0, 0, 0 }, { 0, 0, 45, 0, 0, 0, 0, 0, 0, 0, 0 },
		{ 0, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0 }, { 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0 },
		{ 0, 60, 0, 0, 0, 0, 0, 0, 0, 0, 0 }, { 0, 80, 0, 0, 0, 0, 0, 0, 0, 0, 0 },
	};

	/**
	 * Per skill level: name, description and short label (for the skill bar). In the description M and X stand for
	 * the stamina cost, Y for the damage from attack and Z for the damage from spell power; '&'
	 * breaks the line.
	 */
	public static final String[][] STR_SKILL_NAMES = {
		{ "烈焰斩", "消耗M点体力，挥出烈焰造成Y点伤害", "烈焰" },
		{ "烈焰斩", "消耗M点体力，挥出烈焰造成Y点伤害", "烈焰" },
		{ "烈焰斩", "消耗M点体力，挥出烈焰造成Y点伤害", "烈焰" },
		{ "烈焰斩", "消耗M点体力，挥出烈焰造成Y点伤害", "烈焰" },
		{ "旋风斩", "消耗M点体力，旋转挥砍周围敌人造成Y点伤害", "旋风" },
		{ "旋风斩", "消耗M点体力，旋转挥砍周围敌人造成Y点伤害", "旋风" },
		{ "旋风斩", "消耗M点体力，旋转挥砍周围敌人造成Y点伤害", "旋风" },
		{ "旋风斩", "消耗M点体力，旋转挥砍周围敌人造成Y点伤害", "旋风" },
		{ "雷霆一击", "消耗M点体力，召唤雷霆造成Y点伤害&及Z点法术伤害", "雷霆" },
		{ "雷霆一击", "消耗M点体力，召唤雷霆造成Y点伤害&及Z点法术伤害", "雷霆" },
		{ "雷霆一击", "消耗M点体力，召唤雷霆造成Y点伤害&及Z点法术伤害", "雷霆" },
		{ "雷霆一击", "消耗M点体力，召唤雷霆造成Y点伤害&及Z点法术伤害", "雷霆" },
		{ "坚韧", "被动：最大生命+100，防御+5", "坚韧" },
		{ "坚韧", "被动：最大生命+200，防御+10", "坚韧" },
		{ "坚韧", "被动：最大生命+300，防御+15", "坚韧" },
		{ "坚韧", "被动：最大生命+450，防御+25", "坚韧" },
		{ "战意", "消耗M点体力，短时间内攻击提升10%", "战意" },
		{ "战意", "消耗M点体力，短时间内攻击提升15%", "战意" },
		{ "战意", "消耗M点体力，短时间内攻击提升20%", "战意" },
		{ "战意", "消耗M点体力，短时间内攻击提升25%", "战意" },
		{ "疾风", "消耗M点体力，短时间内移动速度提升10%", "疾风" },
		{ "疾风", "消耗M点体力，短时间内移动速度提升15%", "疾风" },
		{ "疾风", "消耗M点体力，短时间内移动速度提升20%", "疾风" },
		{ "疾风", "消耗M点体力，短时间内移动速度提升25%", "疾风" },
		{ "致命", "被动：攻击+10", "致命" },
		{ "致命", "被动：攻击+20", "致命" },
		{ "致命", "被动：攻击+30", "致命" },
		{ "致命", "被动：攻击+45", "致命" },
		{ "冥想", "被动：最大体力+20，技能体力消耗降低10%", "冥想" },
		{ "冥想", "被动：最大体力+40，技能体力消耗降低15%", "冥想" },
		{ "冥想", "被动：最大体力+60，技能体力消耗降低20%", "冥想" },
		{ "冥想", "被动：最大体力+80，技能体力消耗降低25%", "冥想" },
	};

	/** Pairs (skill row, hero level needed to learn that row), rows 0..31. */
	private static final short[] SKILL_ROW_LEVELS = {
		0, 1, 1, 6, 2, 11, 3, 16, 4, 3, 5, 8, 6, 13, 7, 18,
		8, 6, 9, 11, 10, 16, 11, 21, 12, 9, 13, 14, 14, 19, 15, 24,
		16, 12, 17, 17, 18, 22, 19, 27, 20, 15, 21, 20, 22, 25, 23, 30,
		24, 18, 25, 23, 26, 28, 27, 33, 28, 21, 29, 26, 30, 31, 31, 36,
	};

	/** [hero class] = SKILL_ROW_LEVELS of that class; all classes share one skill set. */
	public static final short[][] CLASS_SKILL = {
		SKILL_ROW_LEVELS, SKILL_ROW_LEVELS, SKILL_ROW_LEVELS, SKILL_ROW_LEVELS, SKILL_ROW_LEVELS, SKILL_ROW_LEVELS,
	};

	/**
	 * [hero class] = {max HP, per level, max stamina, per level, attack, per level, defence, per
	 * level, crit %, dodge %, spell power, per level}.
	 */
	public static final short[][] HERO_PRO = {
		{ 500, 50, 200, 10, 50, 6, 20, 3, 5, 5, 20, 2 },
		{ 380, 38, 220, 12, 60, 8, 12, 2, 10, 8, 20, 2 },
		{ 360, 35, 300, 18, 40, 4, 10, 2, 5, 6, 60, 8 },
		{ 450, 45, 200, 10, 58, 7, 16, 3, 8, 6, 20, 2 },
		{ 650, 70, 180, 8, 42, 5, 30, 5, 3, 3, 15, 1 },
		{ 560, 58, 200, 10, 52, 6, 24, 4, 5, 4, 25, 3 },
	};

	/**
	 * [enemy type][stat][a, b, c, d]: at effective level L a stat is a L^3 / 100 + b L^2 / 100 +
	 * c L / 100 + d / 100. Stats: HP, max HP, MP, max MP, attack, defence, crit %, dodge %, special,
	 * attack up, defence up, experience given. Types: 0 soldier, 1 archer, 2 brute.
	 */
	public static final short[][][] ROLE_FORMULA_PARAM = {
		{ { 0, 0, 4000, 20000 }, { 0, 0, 4000, 20000 }, { 0, 0, 0, 0 }, { 0, 0, 0, 0 }, { 0, 0, 300, 1500 },
				{ 0, 0, 100, 500 }, { 0, 0, 0, 500 }, { 0, 0, 0, 500 }, { 0, 0, 0, 0 }, { 0, 0, 0, 0 }, { 0, 0, 0, 0 },
				{ 0, 0, 1000, 4000 } },
		{ { 0, 0, 3000, 16000 }, { 0, 0, 3000, 16000 }, { 0, 0, 0, 0 }, { 0, 0, 0, 0 }, { 0, 0, 300, 1200 },
				{ 0, 0, 100, 300 }, { 0, 0, 0, 1000 }, { 0, 0, 0, 1000 }, { 0, 0, 0, 0 }, { 0, 0, 0, 0 }, { 0, 0, 0, 0 },
				{ 0, 0, 1000, 5000 } },
		{ { 0, 0, 6000, 30000 }, { 0, 0, 6000, 30000 }, { 0, 0, 0, 0 }, { 0, 0, 0, 0 }, { 0, 0, 400, 2500 },
				{ 0, 0, 200, 1500 }, { 0, 0, 0, 500 }, { 0, 0, 0, 0 }, { 0, 0, 0, 0 }, { 0, 0, 0, 0 }, { 0, 0, 0, 0 },
				{ 0, 0, 2000, 10000 } },
	};

	/** Item names by data id. */
	public static final String[] STR_ITEM_NAMES = { "小红药", "小蓝药", "大红药", "大蓝药", "复活石" };

	/** Equipment names by data id; 0..5 are the king suit (王者套装). */
	public static final String[] STR_EQUIP_NAMES = { "王者之剑", "王者战甲", "王者头盔", "王者战靴", "王者指环", "王者项链",
			"铁剑", "皮甲" };

	/** [equipment id] = {part, then (hero property index, bonus) pairs}. */
	public static final short[][] EQUIP_INFO = {
		{ 0, 6, 120, 8, 5 },
		{ 1, 7, 60, 3, 400 },
		{ 2, 3, 300, 7, 30 },
		{ 3, 13, 5, 7, 20 },
		{ 4, 6, 60, 56, 60 },
		{ 5, 5, 200, 55, 5 },
		{ 0, 6, 20 },
		{ 1, 7, 10, 3, 50 },
	};

	/** Names of the equipment parts, by XHero.equipsPart index. */
	public static final String[] STR_PART_NAMES = { "武器", "护甲", "头盔", "战靴", "指环", "项链" };

	/** Names of the hero's properties that goods change, by property index (null: none). */
	public static final String[] STR_PRO_NAMES = new String[XHero.PRO_LENGTH];

	static {
		// Names for the consecutive property indices 2 through 8, in index order; their place in
		// this array is the mapping, so inserting a name would shift every later index.
		final String[] names = { "生命", "最大生命", "体力", "最大体力", "攻击", "防御", "暴击" };
		// Copying at destination 2 puts names[0] at index 2 and names[6] at index 8. Property 6
		// reads 攻击 and 8 reads 暴击, so EQUIP_INFO row {0, 6, 120, 8, 5} lists 攻击+120 and 暴击+5, and
		// ITEM_EFFECT {2, 200} reads 生命+200. Indices 0 and 1, and every slot not set in this
		// block, stay null.
		System.arraycopy(names, 0, STR_PRO_NAMES, 2, names.length);
		// Index 13 lies outside the copied run, so it is set on its own; EQUIP_INFO row {3, 13, 5,
		// 7, 20} uses it and shows 闪避+5 beside 防御+20.
		STR_PRO_NAMES[13] = "闪避";
		// Indices 55 and 56 lie far past the copied run: row {5, 5, 200, 55, 5} shows 最大体力+200 and
		// 吸血+5, and row {4, 6, 60, 56, 60} shows 攻击+60 and 法术强度+60.
		STR_PRO_NAMES[55] = "吸血";
		// After this block every property index that EQUIP_INFO uses (3, 5, 6, 7, 8, 13, 55, 56)
		// and every one that ITEM_EFFECT uses (2, 4) has a name, so CGoods.getInfo finds a label
		// for each pair in these tables.
		STR_PRO_NAMES[56] = "法术强度";
	}

	/**
	 * [item id] = {hero property, amount} that using the item restores, up to that property's
	 * maximum (the next property: HP 2 up to 3, stamina 4 up to 5); items past the table do nothing.
	 */
	public static final short[][] ITEM_EFFECT = { { 2, 200 }, { 4, 50 }, { 2, 500 }, { 4, 120 } };

	/** Kill missions: {mission id, enemy type (0 soldier, 1 archer, 2 brute), kills wanted}. */
	public static final short[][] KILL_MISSIONS = { { 0, 0, 2 }, { 1, 1, 1 }, { 2, 2, 1 } };

	/** Pet names by pet id, the names of a pet's four skills, and the skills each pet has open. */
	public static final String[] STR_PET_NAMES = { "火狐", "冰灵" }, STR_PET_SKILLS = { "撕咬", "拾金", "火球", "守护" };
	/**
	 * Rows follow STR_PET_NAMES and columns follow STR_PET_SKILLS: pet 0 (火狐) has 撕咬, 拾金 and 火球
	 * open, and pet 1 (冰灵) has 撕咬 and 拾金; neither has 守护. Each row holds four flags, as many as
	 * CPet.petProperty.
	 */
	public static final boolean[][] PET_SKILLS = { { true, true, true, false }, { true, true, false, false } };
}
