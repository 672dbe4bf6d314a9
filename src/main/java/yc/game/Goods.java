package yc.game;

/** Object ids of the level's templates that drops are cloned from. */
public class Goods {

	/** The coin template (an XMoney row with this object id in every level that drops coins). */
	public static final short OBJECT_MONEY_ID = 250;
}
