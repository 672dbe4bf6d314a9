/*
 * Keeps per-record counters in a static array and posts a tip through CGame.addTips whenever a
 * counter lands exactly on a milestone value.
 */
package yc.game;

/**
 * The player's counts of what he has done (record 3: enemies killed); reaching 10, 50, 100, 500
 * of one is an achievement, shown as a tip.
 */
public class AchievementRecord {

	public static final byte RECORD_KILL = 3;

	private static final int[] MILESTONES = { 10, 50, 100, 500 };

	public static int[] personalRecord = new int[8];

	public static void updatePersonalRecord(byte record) {
		// The record byte is an index into personalRecord, which has 8 slots (0..7).
		personalRecord[record]++;
		for (int i = 0; i < MILESTONES.length; i++) {
			// The test is equality, so each milestone fires once, on the increment that reaches
			// it: the 10th kill posts "击杀10" and the 11th posts nothing.
			if (personalRecord[record] == MILESTONES[i]) {
				CGame.addTips("成就达成：" + (record == RECORD_KILL ? "击杀" : "记录") + MILESTONES[i]);
			}
		}
	}
}
