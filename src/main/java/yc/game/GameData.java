/*
 * Holds the game progress as static arrays shared by all heroes. initGameDate resets them to a new
 * game, in which only map 0 and its battle 0 are open. The static block calls it when the class
 * loads, so no array is null before a save is read into it.
 */
package yc.game;

/**
 * Game progress shared by the heroes: which world-map levels are open and cleared, the battle
 * grid, the current talent per hero and the death count.
 */
public class GameData {

	public static final int LEVEL_COUNT = 150, MAP_COUNT = 6, BATTLE_COUNT = 3;

	/** [level] open on the world map; [0] is also set by buying the game. */
	public static boolean[] isOpenGameMap;
	/** [level] cleared; [0] doubles as "all heroes unlocked" in the SMS store. */
	public static boolean[] isOpenGamePass;
	/** [map][battle]. */
	public static boolean[][] isBattleOpen, isBattlePass;
	public static boolean[] isMapOpen;
	public static int maxDeadCount;
	/** [hero] = {talent type, talent index} (当前天赋). */
	public static int[][] curSuitIndex;

	static {
		initGameDate();
	}

	/** Resets all progress to a new game's: only the first map and its first battle are open. */
	public static void initGameDate() {
		isOpenGameMap = new boolean[LEVEL_COUNT];
		isOpenGamePass = new boolean[LEVEL_COUNT];
		isBattleOpen = new boolean[MAP_COUNT][BATTLE_COUNT];
		isBattlePass = new boolean[MAP_COUNT][BATTLE_COUNT];
		isMapOpen = new boolean[MAP_COUNT];
		isMapOpen[0] = true;
		isBattleOpen[0][0] = true;
		maxDeadCount = 0;
		// Two zeroed values for each of the six heroes, so every hero starts on talent type 0,
		// index 0.
		curSuitIndex = new int[6][2];
	}
}
