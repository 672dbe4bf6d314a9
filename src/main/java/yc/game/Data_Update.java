package yc.game;

/**
 * Static skill tables indexed by skill id (the first row of a skill) or by skill-bar slot.
 */
public class Data_Update {

	/** [skill id][level] = hero level needed to learn the next level; rows inside a skill are unused. */
	public static final short[][] SKILL_NEED_LEV = {
		{ 1, 2, 6, 11, 16 }, null, null, null,
		{ 3, 8, 13, 18, 23 }, null, null, null,
		{ 6, 11, 16, 21, 26 }, null, null, null,
		{ 9, 14, 19, 24, 29 }, null, null, null,
		{ 12, 17, 22, 27, 32 }, null, null, null,
		{ 15, 20, 25, 30, 35 }, null, null, null,
		{ 18, 23, 28, 33, 38 }, null, null, null,
		{ 21, 26, 31, 36, 41 }, null, null, null,
	};

	/** [skill id] = highest level; every skill has 4. */
	public static final short[] SKILL_MAX_LEV = {
		4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4,
		4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4,
	};

	/** [skill-bar slot] = skill id; slot 3 is the passive that raises max HP and defence. */
	public static final short[] SKILL_TO_TOOLS = { 0, 4, 8, 12, 16, 20, 24, 28 };
}
