/*
 * Each frame counts logicRunTime and removes the summon once it reaches a positive TIMEDIE. A hero
 * shot subtracts the shot's property[30] plus the hero's property[6], plays a hit effect 40 above
 * its feet, and removes the summon at 0 HP.
 */
package yc.game;

/**
 * A summoned thing standing in a level (class 90), on the side its team slot gives: it lives
 * TIMEDIE frames when that is set, and has MAXHP that the hero's shots take away unless it is
 * invincible (ISINVINCIBLE).
 */
public class XSummon extends XObject {

	@Override
	public void initProperty() {
		property = new int[8];
		// HP starts at its cap, which is at least 1.
		property[2] = property[3] = Math.max(1, baseInfo[dActorClass.Index_Param_SUMMON_MAXHP]);
		setState((short) 0);
	}

	@Override
	public boolean action() {
		logicRunTime++;
		int life = baseInfo[dActorClass.Index_Param_SUMMON_TIMEDIE];
		// A TIMEDIE of 0 or less never expires; with 60, the summon is removed on the 60th frame.
		if (life > 0 && logicRunTime >= life) {
			die();
			return false;
		}
		return false;
	}

	/** A hit by a hero's shot: its damage and the hero's attack. */
	public void hurtBy(XParticle shot) {
		addHP(-(shot.property[30] + CGame.curHero.property[6]));
		CartoonControlFactory.addACartoonControl(CGame.effectAniID, dActionID.Action_ID_effecting_new_attack_Effect1, baseInfo[8], baseInfo[9] - 40,
				(byte) 1);
		if (property[2] == 0) {
			die();
		}
	}

	private void die() {
		setFlag(8192);
		clearFlag(8 | 16);
	}

	@Override
	public void setAction() {
		setAnimationAction((short) 0);
	}

	@Override
	public boolean canBeChucked() {
		return false;
	}

	@Override
	public boolean canBeHurt() {
		// Needs flag 8, which die() clears, so a removed summon is never hit again.
		return checkFlag(8) && baseInfo[dActorClass.Index_Param_SUMMON_ISINVINCIBLE] == 0;
	}

	@Override
	public byte[][] getSaveInfo() {
		return null;
	}
}
