package yc.game;

/**
 * The login gift (登陆游戏时间礼包): when it was last given.
 */
public class GameGift {

	/** System time in ms of the last login gift; 0 before the first. */
	public static long lastTime;
}
