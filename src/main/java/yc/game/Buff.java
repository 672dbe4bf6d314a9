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
		this.icon = Tools.loadImage(new StringBuilder().append("buff/").append(id).toString());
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
		// On expiry the first slot with this id is cleared and the rest are packed to the front of
		// a new six-slot array. This needs at most six buffs.
		if (this.remainTime <= 0)
		{
			for (int v = 0; v < CGame.curHero.buffs.length; v++)
				if ((CGame.curHero.buffs[v] != null) && (CGame.curHero.buffs[v].buffId == this.buffId))
				{
					CGame.curHero.buffs[v] = null;
					Buff[] x = new Buff[6];
					int n = 0;
					for (int z = 0; z < CGame.curHero.buffs.length; z++) {
						if (CGame.curHero.buffs[z] != null) {
							x[(n++)] = CGame.curHero.buffs[z];
						}
					}
					CGame.curHero.buffs = new Buff[6];
					System.arraycopy(x, 0, CGame.curHero.buffs, 0, 6);

					CGame.curHero.updatePro((byte)10);
					break;
				}
		}
	}
}
