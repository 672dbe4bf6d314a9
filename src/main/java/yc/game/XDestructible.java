/*
 * A breakable crate: hits lower its HP, the last one switches it to the breaking action and
 * scatters coin objects, and action() removes it from play once that animation ends. canBeHurt
 * only admits hits while it stands, so the coins drop once.
 */
package yc.game;

/**
 * Something in a level that breaks when hit (class 35, a crate): slot 15 is its HP, slot 16 the
 * coins it drops; it never dodges (property[13]). Action 0 stands, 1 breaks; once broken it is gone.
 */
public class XDestructible extends XObject {

	@Override
	public void initProperty() {
		property = new int[14];
		// HP and max HP start from the data, at least 1, so a crate given 0 HP still takes one
		// hit.
		property[2] = property[3] = Math.max(1, baseInfo[dActorClass.Index_Param_CANATTACKBOX_HP]);
		setState((short) 0);
	}

	@Override
	public boolean hurtBy(XObject attacker, int amount) {
		// Each hit does at least 1 damage; the crate breaks only when HP is exactly 0.
		addHP(-Math.max(1, amount));
		if (property[2] == 0) {
			setState((short) 1);
			for (int i = 0; i < baseInfo[16]; i++) {
				XObject coin = CGame.createObject(CGame.getObject(Goods.OBJECT_MONEY_ID), false);
				if (coin != null) {
					// Coins sit 12 pixels apart from x - 6 × count: three coins land at x-18, x-6
					// and x+6, all at the crate's y.
					coin.setXY((short) (baseInfo[8] + i * 12 - baseInfo[16] * 6), baseInfo[9]);
				}
			}
		}
		return true;
	}

	@Override
	public boolean action() {
		// Once the breaking animation ends, the crate gets flag 8192 and loses flags 8 and 16, so
		// canBeHurt stays false.
		if (baseInfo[3] == 1 && isActionOver()) {
			setFlag(8192);
			clearFlag(8 | 16);
		}
		return false;
	}

	@Override
	public void setAction() {
		setAnimationAction(baseInfo[3]);
	}

	@Override
	public boolean canBeChucked() {
		return false;
	}

	@Override
	public boolean canBeHurt() {
		return baseInfo[3] == 0 && checkFlag(8);
	}

	@Override
	public byte[][] getSaveInfo() {
		return null;
	}
}
