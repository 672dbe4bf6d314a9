package yc.game;

/**
 * A pet: an entry of the hero's pet bag (key, pet id, deployed flag, unlocked pet skills) and, in
 * a level, the actor that follows the hero. Its actions are numbered like its states.
 */
public class CPet extends XObject {

	public static final int PRO_LENGTH = 15;

	/** Coins dropped for the carried pet to fetch. */
	public static java.util.Vector GoodsPostion = new java.util.Vector();

	/** Key in XHero.hsPetList. */
	public int key;
	private int petID;
	/** Deployed (出战). */
	public boolean isPet;
	/** Which of the pet's skills are unlocked. */
	public boolean[] petProperty = new boolean[4];

	public void setPetID(int id) {
		petID = id;
	}

	public int getPetID() {
		return petID;
	}

	@Override
	public void initProperty() {
		property = new int[PRO_LENGTH];
		setFlag(8 | 16);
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
		return false;
	}

	@Override
	public byte[][] getSaveInfo() {
		return null;
	}
}
