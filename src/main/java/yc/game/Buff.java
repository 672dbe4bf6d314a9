/*
 * A timed hero status effect. The constructor loads an icon from "buff/" plus the id and creates a
 * FireflySwarm for the same id. Each tick counts the remaining time down by one. When the time
 * reaches zero, tick removes the matching entry from CGame.curHero.buffs, repacks the array and
 * calls updatePro so the hero's stats are recomputed.
 */
package yc.game;

import javax.microedition.lcdui.Image;

final class Buff
{
	private int buffId;

	private int maxTime;

	private int remainTime;

	private Image icon;

	public FireflySwarm swarm;

	public Buff(int time, int id)
	{
		this.buffId = id;
		this.maxTime = time;
		this.remainTime = time;
		this.icon = Tools.loadImage("buff/" + id);
		this.swarm = new FireflySwarm(id);
	}

	public final int getBuffId()
	{
		return this.buffId;
	}

	public final void setRemainTime(int time)
	{
		this.remainTime = time;
	}

	public final Image getIcon()
	{
		return this.icon;
	}

	public final int getRemainTime()
	{
		return this.remainTime;
	}

	public final void tick()
	{
		this.remainTime -= 1;
		if (this.remainTime <= 0)
		{
			for (int i = 0; i < CGame.curHero.buffs.length; i++)
				if ((CGame.curHero.buffs[i] != null) && (CGame.curHero.buffs[i].buffId == this.buffId))
				{
					CGame.curHero.buffs[i] = null;
					// Packing moves the buffs that remain to the front of a new six-slot array, so
					// [A, null, C, ...] becomes [A, C, null, ...].
					Buff[] packed = new Buff[6];
					int n = 0;
					for (int j = 0; j < CGame.curHero.buffs.length; j++) {
						if (CGame.curHero.buffs[j] != null) {
							packed[n++] = CGame.curHero.buffs[j];
						}
					}
					CGame.curHero.buffs = new Buff[6];
					System.arraycopy(packed, 0, CGame.curHero.buffs, 0, 6);

					CGame.curHero.updatePro((byte)10);
					break;
				}
		}
	}
}
