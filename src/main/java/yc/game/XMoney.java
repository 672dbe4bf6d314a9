/*
 * Each frame a coin adds one to its time on the ground, and once that passes PICK_DELAY it is
 * collected when the current hero stands less than 40 away on x and less than 30 away on y.
 * Collecting adds its worth to the gold total, or a tenth of the hero's HP cap property[3] for an
 * HP pickup, and then flags the coin dead.
 */
package yc.game;

/**
 * A coin on the ground (class 7). The level's coin row is the template that drops are cloned from
 * (Goods.OBJECT_MONEY_ID); a dropped coin is picked up when the hero walks over it: gold (slot 16,
 * the coin's worth), or HP when it is an HP pickup.
 */
public class XMoney extends XObject {

	public static final int PRO_LENGTH = 16;
	/** [14] frames on the ground, [15] worth. */
	static final int PRO_TIME = 14, PRO_WORTH = 15;
	/** Frames before a new coin can be picked up. */
	static final int PICK_DELAY = 6;

	public boolean isHP;

	@Override
	public void initProperty() {
		property = new int[PRO_LENGTH];
		// Held at 1 or more, so a coin row whose count is 0 or negative still gives one gold.
		property[PRO_WORTH] = Math.max(1, baseInfo[dActorClass.Index_Param_OBJ_MONEYCOUNT]);
		setState((short) 0);
	}

	@Override
	public boolean action() {
		if (++property[PRO_TIME] > PICK_DELAY && Math.abs(CGame.curHero.baseInfo[8] - baseInfo[8]) < 40
				&& Math.abs(CGame.curHero.baseInfo[9] - baseInfo[9]) < 30) {
			if (isHP) {
				CGame.curHero.addHP(CGame.curHero.property[3] / 10);
			} else {
				CGame.totalMoney += property[PRO_WORTH];
			}
			setFlag(8192);
			clearFlag(8 | 16);
		}
		return false;
	}

	@Override
	public void setAction() {
		setAnimationAction((short) (isHP ? 1 : 0));
	}

	@Override
	public boolean canBeChucked() {
		return false;
	}

	@Override
	public boolean canBeHurt() {
		return false;
	}

	@Override
	public byte[][] getSaveInfo() {
		return null;
	}
}
