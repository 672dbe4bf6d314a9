/*
 * addSfx loads sound effects into one shared SoundPool under slots the caller chooses, and needs
 * the host activity set. playSfx then looks a slot up and plays it, unless setEnable(false) has
 * silenced the pool.
 */
package yc.soundmanager;

import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.yc.framework.core.YiCaiGameActivity;

/**
 * The sound effects: raw resources loaded into a SoundPool under their SfxID slots, played while
 * enabled.
 */
public class SFXPool {

	private final SoundPool pool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);

	/** Slot number to SoundPool sound id. */
	private final SparseIntArray sounds = new SparseIntArray();

	private boolean enabled = true;

	public void addSfx(int rawResId, int slot) {
		sounds.put(slot, pool.load(YiCaiGameActivity.hostActivity, rawResId, 1));
	}

	/** Plays the effect in slot n times over; nothing while disabled or for an empty slot. */
	public void playSfx(int slot, int n) {
		// SparseIntArray gives 0 for a slot never filled, and SoundPool never issues 0 as an id,
		// so 0 marks an empty slot.
		final int sound = sounds.get(slot);
		if (enabled && sound != 0) {
			// The loop count is n - 1, so n = 3 plays the sound three times.
			pool.play(sound, 1f, 1f, 1, n - 1, 1f);
		}
	}

	public void setEnable(boolean enabled) {
		this.enabled = enabled;
	}
}
