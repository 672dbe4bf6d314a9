/*
 * Asset paths that the game's loaders build on: the animation folder prefix, the text file and the
 * mission data.
 */
package yc.android;

/**
 * Names of the game's resource files in the assets.
 */
public final class ResName {

	/** Folder of the animation files; an animation is read from FN_ANIMATION + its id. */
	public static final String FN_ANIMATION = "ani/";

	/** The game's text file: sections of lines (CGame.loadString). */
	public static final String FN_STRING = "text.txt";

	/** The mission data that Mission.loadMissions reads. */
	public static final String FN_MISSION = "mission";

	/**
	 * Private so that the class only serves as a holder of constants.
	 */
	private ResName() {
	}
}
