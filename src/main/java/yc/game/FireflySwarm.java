/*
 * A set of ten firefly particles kept in parallel per-particle x/y arrays. The constructor
 * allocates the arrays, loads a firefly image and calls reset. reset zeroes position, velocity and
 * wind, then spawns every particle. spawn places a particle near hero baseInfo[8]/[9] in fixed
 * point and records that spot as its origin.
 */
package yc.game;

import javax.microedition.lcdui.Image;

final class FireflySwarm
{
	public Image image = null;
	public final int count = 10;
	public int[][] origin;
	public int[][] position;
	public int[][] velocity;
	public int[][] wind;
	public int curIndex = 0;
	public boolean dirty;

	public FireflySwarm(int id)
	{
		this.origin = new int[count][2];
		this.position = new int[count][2];
		this.velocity = new int[count][2];
		this.wind = new int[count][2];
		this.dirty = false;
		if (id >= 5) {
			id -= 8;
		}
		if (this.image == null) {
			this.image = Tools.loadImage("firefly" + id);
		}
		reset();
	}

	public final void reset()
	{
		for (int i = 0; i < count; i++)
		{
			this.position[i][0] = this.position[i][1] = 0;
			this.velocity[i][0] = this.velocity[i][1] = 0;
			this.wind[i][0] = this.wind[i][1] = 0;
		}
		for (int i = 0; i < count; i++) {
			spawn(i);
		}
	}

	public final void spawn(int index)
	{
		// Coordinates are shifted left 8 bits, which gives 8 fractional bits. For example,
		// baseInfo[8] = 100 gives x of about 60 to 140, stored as about 15360 to 35840.
		this.position[index][0] = (Tools.random(CGame.curHero.baseInfo[8] - 40, CGame.curHero.baseInfo[8] + 40) << 8);
		this.position[index][1] = (Tools.random(CGame.curHero.baseInfo[9] - 80, CGame.curHero.baseInfo[9]) << 8);
		this.origin[index][0] = this.position[index][0];
		this.origin[index][1] = this.position[index][1];
		this.velocity[index][0] = (-Tools.random(512, 2048));
		this.velocity[index][1] = (-Tools.random(256, 768));
		this.velocity[index][0] = 0;
	}
}
