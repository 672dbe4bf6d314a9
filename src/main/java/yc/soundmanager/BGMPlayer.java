/*
 * One static music switch, on from class load and changed through setSoundEnable.
 */
package yc.soundmanager;

/**
 * The background music switch; the tracks themselves play through SoundManage.bgm_gamerun.
 */
public class BGMPlayer {

	static boolean soundEnable = true;

	public static void setSoundEnable(boolean value) {
		soundEnable = value;
	}
}
