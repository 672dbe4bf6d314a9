/*
 * A plain mutable holder for x, y, z and an active flag.
 */
package yc.game;

final class Position
{
	public int posX;
	public int posY;
	public int posZ;
	public boolean active;
}
