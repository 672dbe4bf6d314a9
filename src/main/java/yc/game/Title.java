/*
 * Two parallel eight-entry tables indexed by title; every title starts unearned at level 0.
 */
package yc.game;

/**
 * The hero titles (称号): whether each has been earned and its level. Saved with the hero record.
 */
public class Title {

	public static boolean[] Title_result = new boolean[8];
	public static int[] Title_level = new int[8];
}
