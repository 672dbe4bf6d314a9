/*
 * Turns a shot request into a flyer group spawned by XParticle for the owner.
 */
package yc.game;

/** Shots of ranged actors: a bullet is the flyer group of its id, fired from a point. */
public class Bullet {

	/**
	 * Fires bullet bulletId of owner from x, height above the ground line groundY, facing left when
	 * mirrored.
	 */
	public static void add(String name, short bulletId, boolean mirrored, short x, short groundY, int height,
			XObject owner) {
		// The flyer starts height pixels above the ground line, because screen y grows downward:
		// groundY 300 and height 40 give y 260.
		XParticle.creatParticleXu(bulletId, owner, x, groundY - height);
	}
}
