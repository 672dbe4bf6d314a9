/*
 * Static flyer tables that XParticle and the hero, enemies and bosses read by index. Each flyer
 * row has 14 shorts; a flyer group is a list of one-element rows naming flyer types, and a path is
 * a list of steps over a pixel offset table.
 */
package yc.game;

/**
 * Tables of flyers (shots, slashes, sparks) and paths.
 * particleData[t] are the rows of flyer t: {-, animation, action, damage, angle (degrees, 0 ahead,
 * up positive), speed, action when it ends (-1 vanish), x and y acceleration, x and y offset from
 * its owner, flags (1 drawn directly, 2 lasting, 4 on the hero, 16 state switch), delay, group
 * spawned when it ends (-1 none)}. flyerGroups[c] lists the flyers group c fires ({t}): 180 + n the
 * hero's skill n, 192 and 193 the hero's attack and its last blow, 194 the carried pet's shot, 208 +
 * hurt id the enemies' shots, 80 + hurt id the shots of the boss on animation 20 (XBOSS).
 * pathGroups[g] are the steps of path g ({offset table, times, action}) and pathOffsets (also named
 * pathSteps) the tables of dx, dy pairs, one pair a frame (the first pair is not used).
 */
public class CFlyerData {

	/**
	 * The same animation id as CGame.effectAniID, so most flyers draw from the shared effects
	 * animation; the last row uses animation 20 instead.
	 */
	private static final short FX = 11;

	/**
	 * Indexed by flyer type 0..6; each type holds one row, so a group entry {t} picks
	 * particleData[t].
	 */
	public static final short[][][] particleData = {
		{ { 0, FX, 55, 0, 0, 0, -1, 0, 0, 45, 0, 0, 0, -1 } },
		{ { 0, FX, 59, 20, 0, 0, -1, 0, 0, 45, 0, 0, 0, -1 } },
		{ { 0, FX, 56, 40, 0, 14, -1, 0, 0, 40, 0, 0, 0, -1 } },
		{ { 0, FX, 56, 25, 0, 10, -1, 0, 0, 40, 0, 2, 0, -1 } },
		{ { 0, FX, 57, 10, 0, 12, -1, 0, 0, 30, 0, 0, 0, -1 } },
		{ { 0, FX, 58, 30, 0, 0, -1, 0, 0, 0, 0, 4, 0, -1 } },
		{ { 0, 20, 27, 30, 0, 10, -1, 0, 0, 50, 0, 0, 0, -1 } },
	};

	/**
	 * 224 slots cover ids up to 223, enough for 208 plus a hurt id up to 15; every slot the static
	 * block does not fill stays null.
	 */
	public static final short[][][] flyerGroups = new short[224][][];

	/**
	 * Path 0 runs offset table 0 once with action 1; path 1 runs it twice with action 3.
	 */
	public static final short[][][] pathGroups = { { { 0, 1, 1 } }, { { 0, 2, 3 } } };

	/**
	 * pathSteps is the same array object as pathOffsets, so a change through one name shows
	 * through the other; each pair after the first moves 6 px toward negative x.
	 */
	public static final short[][] pathOffsets = { { 0, 0, -6, 0, -6, 0, -6, 0, -6, 0, -6, 0, -6, 0, -6, 0, -6, 0,
			-6, 0, -6, 0, -6, 0, -6, 0, -6, 0, -6, 0, -6, 0, -6, 0, -6, 0, -6, 0, -6, 0, -6, 0 } },
			pathSteps = pathOffsets;

	static {
		// Filled at class load, so the groups exist before any flyer spawns.
		flyerGroups[180] = new short[][] { { 2 } };
		flyerGroups[181] = new short[][] { { 3 } };
		flyerGroups[182] = new short[][] { { 5 } };
		// Group 183 fires two flyers, types 2 and 3, together.
		flyerGroups[183] = new short[][] { { 2 }, { 3 } };
		flyerGroups[192] = new short[][] { { 0 } };
		flyerGroups[193] = new short[][] { { 1 } };
		flyerGroups[194] = new short[][] { { 2 } };
		flyerGroups[208] = new short[][] { { 4 } };
		flyerGroups[80] = new short[][] { { 6 } };
	}
}
