/*
 * Sets up a level decoration that never moves, cannot be hurt or thrown and is not saved. Its only
 * behaviour is to spawn particle group baseInfo[15] from itself every baseInfo[16] calls of
 * action.
 */
package yc.game;

/**
 * A decoration of a level (class 24) that gives off its flyer group (slot 15) every slot 16
 * frames; its sparks fly for the hero (XParticle takes the hero as their owner).
 */
public class Decorate extends XObject {

	@Override
	public void initProperty() {
		property = new int[0];
		setState((short) 0);
	}

	@Override
	public boolean action() {
		// A negative group or a period of 0 turns emission off; the period test also keeps the
		// modulo from dividing by zero. With a period of 10, every tenth call emits.
		if (baseInfo[15] >= 0 && baseInfo[16] > 0 && ++logicRunTime % baseInfo[16] == 0) {
			XParticle.creatParticle(baseInfo[15], this);
		}
		return false;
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
		return false;
	}

	@Override
	public byte[][] getSaveInfo() {
		return null;
	}
}
