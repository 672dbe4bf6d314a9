/*
 * Plays one action of an animation against the global frame counter. start records
 * CGame.frameCount at each (re)start, length sums the action's frame delays, and paint maps the
 * ticks since start to a frame index. isActionOver decides when paint stops.
 */
package yc.game;

import javax.microedition.lcdui.Graphics;

/**
 * One effect: an action of an animation played from the frame it starts in, once or looping. Its
 * time runs with the game's frames (CGame.frameCount), drawn or not.
 */
public class CartoonControl {

	private int aniId;
	private short action;
	private int start;
	/** Plays this many times, looping without end when negative. */
	private int loops;

	/** x, y and the three values after them are kept by the callers; loop 0 plays once, -1 loops. */
	public CartoonControl(int aniId, short action, int x, int y, int w, int h, boolean follow, int loop,
			int scale) {
		updataCartoonControl(aniId, action, x, y, follow, loop == 0 ? 1 : loop);
	}

	/** Starts the action again now, to play times times (negative: without end). */
	public void updataCartoonControl(int aniId, short action, int x, int y, boolean follow, int times) {
		this.aniId = aniId;
		this.action = action;
		this.loops = times;
		this.start = CGame.frameCount;
	}

	private Animation animation() {
		return CGame.animations[aniId];
	}

	/** Ticks the action takes once through. */
	private int length() {
		Animation ani = animation();
		int n = 0;
		for (int i = 0; ani != null && i < ani.getSquenceCount(action); i++) {
			n += Math.max(1, ani.getDelayCount(action, i));
		}
		// Delays under 1 count as 1, and a missing or empty animation gives 1, so the modulo in
		// paint never divides by zero.
		return Math.max(1, n);
	}

	public boolean isActionOver() {
		// With loops 2 and length 12 it ends 24 frames after start; negative loops never end.
		return loops >= 0 && CGame.frameCount - start >= loops * length();
	}

	/** Draws the frame of this moment at the screen point (x, y), until it is over. */
	public void paint(Graphics g, int x, int y, int scale) {
		Animation ani = animation();
		if (ani == null || isActionOver()) {
			return;
		}
		int tick = (CGame.frameCount - start) % length();
		int seq = 0;
		// Walks the delays: with delays 3, 2, 4 and tick 4, frame 0 uses 3 ticks, 1 is left, and 1
		// < 2, so frame 1 is drawn.
		while (tick >= Math.max(1, ani.getDelayCount(action, seq))) {
			tick -= Math.max(1, ani.getDelayCount(action, seq));
			seq++;
		}
		ani.drawFrameWithNoSuit(g, action, seq, x, y, false, false);
	}
}
