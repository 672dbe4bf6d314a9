/*
 * Plays one looping background track through a single shared MediaPlayer and keeps a pool of short
 * effects keyed by SfxID slots. Every method that starts a track first stops and releases the old
 * player in bgm_gamerun. Pause, resume and removal act on that same field. Two flags gate
 * playback: isSoundON decides whether a new track starts at once, and soundEnabled decides whether
 * resumeMusic restarts it. The constructor fills the effect pool before setSoundEnable, which
 * needs the pool.
 */
package yc.soundmanager;

import android.media.MediaPlayer;
import android.util.Log;

import com.yc.framework.core.YiCaiGameActivity;

import yc.lolyb.app.R;

public class SoundManage {

	/**
	 * This is read by the play and load methods when a track is created. setSoundEnable sets it
	 * together with soundEnabled.
	 */
	public static boolean isSoundON = true;
	
	/**
	 * This stays false until setSoundEnable runs, so resumeMusic does nothing before then.
	 */
	static boolean soundEnabled;

   public static MediaPlayer bgm_gamerun;

	/**
	 * pause music bg
	 */
	public static void pauseMusic() {
		if (bgm_gamerun != null) {
			bgm_gamerun.pause();
		}
	}
	
	/**
	 * Only the background player is paused; the effect pool is untouched and the player stays
	 * alive for resumeMusic.
	 */
	public static void stopAllSound() {
		if (bgm_gamerun != null) {
			bgm_gamerun.pause();
		}
	}

	public static void resumeMusic() {
		if (bgm_gamerun!=null&&soundEnabled) {
			bgm_gamerun.start();
		}
	}
	
	/**
	 * remove music menu
	 */
	public static void removeMenuMusic() {
		// release frees the native player, and nulling the field keeps every other method's null
		// check from calling into a released player. removeGameMusic does the same to the same
		// field.
		if (bgm_gamerun != null) {
			bgm_gamerun.stop();
			bgm_gamerun.release();
			bgm_gamerun = null;
		}
	}
	/**
	 * remove music game
	 */
	public static void removeGameMusic() {
		if (bgm_gamerun != null) {
			bgm_gamerun.stop();
			bgm_gamerun.release();
			bgm_gamerun = null;
		}
	}

	/**
	 * load sfx (raw resource ids mapped to SfxID slots)
	 */
	public static SFXPool sfxpool;
	/**
	 * This replaces any earlier pool with a new one and binds each raw resource to its lol_ slot,
	 * from 0 up to 68.
	 */
	public static   void loadAllSFX() {
		sfxpool = new SFXPool();
		sfxpool.addSfx(R.raw.lol_0attack1, SfxID.lol_0attack1);
		sfxpool.addSfx(R.raw.lol_0attack2, SfxID.lol_0attack2);
		sfxpool.addSfx(R.raw.lol_0attack3, SfxID.lol_0attack3);
		sfxpool.addSfx(R.raw.lol_0attack4, SfxID.lol_0attack4);
		sfxpool.addSfx(R.raw.lol_0die, SfxID.lol_0die);
		sfxpool.addSfx(R.raw.lol_0skill1, SfxID.lol_0skill1);
		sfxpool.addSfx(R.raw.lol_0skill2, SfxID.lol_0skill2);
		sfxpool.addSfx(R.raw.lol_0skill3, SfxID.lol_0skill3);
		sfxpool.addSfx(R.raw.lol_0skill4, SfxID.lol_0skill4);
		sfxpool.addSfx(R.raw.lol_0skill4_1, SfxID.lol_0skill4_1);
		
		
		sfxpool.addSfx(R.raw.lol_1attack1_skill1, SfxID.lol_1attack1_skill1);
		sfxpool.addSfx(R.raw.lol_1attack2, SfxID.lol_1attack2);
		sfxpool.addSfx(R.raw.lol_1attack3, SfxID.lol_1attack3);
		sfxpool.addSfx(R.raw.lol_1attack4_skill3, SfxID.lol_1attack4_skill3);
		sfxpool.addSfx(R.raw.lol_1die, SfxID.lol_1die);
		sfxpool.addSfx(R.raw.lol_1skill4, SfxID.lol_1skill4);
		
		
		sfxpool.addSfx(R.raw.lol_2attack1, SfxID.lol_2attack1);
		sfxpool.addSfx(R.raw.lol_2attack2, SfxID.lol_2attack2);
		sfxpool.addSfx(R.raw.lol_2attack3, SfxID.lol_2attack3);
		sfxpool.addSfx(R.raw.lol_2attack4, SfxID.lol_2attack4);
	
		sfxpool.addSfx(R.raw.lol_2die, SfxID.lol_2die);
		sfxpool.addSfx(R.raw.lol_2skill1, SfxID.lol_2skill1);
		sfxpool.addSfx(R.raw.lol_2skill2, SfxID.lol_2skill2);
		
		
		sfxpool.addSfx(R.raw.lol_3attack1, SfxID.lol_3attack1);
		sfxpool.addSfx(R.raw.lol_3attack2, SfxID.lol_3attack2);
		sfxpool.addSfx(R.raw.lol_3attack3, SfxID.lol_3attack3);
		sfxpool.addSfx(R.raw.lol_3attack4, SfxID.lol_3attack4);
		
		sfxpool.addSfx(R.raw.lol_3die, SfxID.lol_3die);
		sfxpool.addSfx(R.raw.lol_3skill2, SfxID.lol_3skill2);
		sfxpool.addSfx(R.raw.lol_3skill3, SfxID.lol_3skill3);
		sfxpool.addSfx(R.raw.lol_3skill4, SfxID.lol_3skill4);
		
		
		sfxpool.addSfx(R.raw.lol_4attack1, SfxID.lol_4attack1);
		sfxpool.addSfx(R.raw.lol_4attack2, SfxID.lol_4attack2);
		sfxpool.addSfx(R.raw.lol_4attack3, SfxID.lol_4attack3);
		sfxpool.addSfx(R.raw.lol_4attack4, SfxID.lol_4attack4);
		sfxpool.addSfx(R.raw.lol_4die, SfxID.lol_4die);
		
		sfxpool.addSfx(R.raw.lol_5die, SfxID.lol_5die);
		sfxpool.addSfx(R.raw.lol_huanren, SfxID.lol_huanren);
		sfxpool.addSfx(R.raw.lol_5skill1, SfxID.lol_5skill1);
		sfxpool.addSfx(R.raw.lol_5skill3, SfxID.lol_5skill3);
		sfxpool.addSfx(R.raw.lol_5skill4, SfxID.lol_5skill4);
		
		sfxpool.addSfx(R.raw.lol_3skill1, SfxID.lol_3skill1);
		
		
		sfxpool.addSfx(R.raw.lol_hit1, SfxID.lol_hit1);
		sfxpool.addSfx(R.raw.lol_hit2, SfxID.lol_hit2);
		sfxpool.addSfx(R.raw.lol_hit3, SfxID.lol_hit3);
		sfxpool.addSfx(R.raw.lol_hit4, SfxID.lol_hit4);
		
		sfxpool.addSfx(R.raw.lol_lose, SfxID.lol_lose);
		sfxpool.addSfx(R.raw.lol_win, SfxID.lol_win);
		
		
		sfxpool.addSfx(R.raw.effect_click, SfxID.effect_click);
		sfxpool.addSfx(R.raw.lol_diushi, SfxID.lol_diushi);
		sfxpool.addSfx(R.raw.lol_keyao, SfxID.lol_keyao);
		sfxpool.addSfx(R.raw.lol_keyaobuff, SfxID.lol_keyaobuff);
		
		sfxpool.addSfx(R.raw.lol_yesyx, SfxID.lol_yesYX);
		sfxpool.addSfx(R.raw.lol_enemyappear, SfxID.lol_enemyAppear);
		sfxpool.addSfx(R.raw.lol_selecteorr, SfxID.lol_selectEorr);
		sfxpool.addSfx(R.raw.lol_selectyx, SfxID.lol_selectYX);
		
		sfxpool.addSfx(R.raw.lol_0, SfxID.lol_0);
		sfxpool.addSfx(R.raw.lol_1, SfxID.lol_1);
		sfxpool.addSfx(R.raw.lol_2, SfxID.lol_2);
		sfxpool.addSfx(R.raw.lol_3, SfxID.lol_3);
		
		sfxpool.addSfx(R.raw.lol_4, SfxID.lol_4);
		sfxpool.addSfx(R.raw.lol_5, SfxID.lol_5);
		sfxpool.addSfx(R.raw.lol_kpdshi, SfxID.lol_kpdshi);
		sfxpool.addSfx(R.raw.lol_158, SfxID.lol_158);
		sfxpool.addSfx(R.raw.lol_41, SfxID.lol_41);
		sfxpool.addSfx(R.raw.lol_sivir, SfxID.lol_Sivir);
		sfxpool.addSfx(R.raw.lol_75, SfxID.lol_75);
		sfxpool.addSfx(R.raw.lol_guafu_d, SfxID.lol_guafu_d);
		sfxpool.addSfx(R.raw.lol_134, SfxID.lol_134);
		
	}
	
	
	// raw resource ids of the background tracks; the first one is also the menu music
	public static final int[] soundBG = { R.raw.bgm_menu, R.raw.bgm_game };
	
	static {
		// Row h lists the effect slots for hero h. Columns 0 to 3 are attacks, 4 is death, 5 and 6
		// are both lol_huanren at 37, and 7 to 10 are skills.
		int[][] hm = new int[6][];

		hm[0]=new int[]{0,1,2,3,4,37,37,5,6,7,8};
		// Hero 1 reuses slot 10 for both attack 1 and skill 1, slot 13 for attack 4 and skill 3,
		// and slot 6, which is hero 0's second skill.
		hm[1]=new int[]{10,11,12,13,14,37,37,10,6,13,15};
		hm[2]=new int[]{16,17,18,19,20,37,37,21,22,7,7};
		hm[3]=new int[]{23,24,25,26,27,37,37,41,28,29,30};
		hm[4]=new int[]{31,32,33,34,35,37,37,33,6,7,34};
		
		// Hero 5 borrows hero 0's attack slots 0 to 3.
		hm[5]=new int[]{0,1,2,3,36,37,37,38,6,39,40};
		heroMusics=hm;
	}
	public static int pretype=-1;
	public static int curtype=-1;
	
	public static final int TYPE_CITY0 =0;
	public static final int TYPE_CITY =1;
	public static final int TYPE_SCENENORMAL =2;
	public static final int TYPE_SCENENBOSS =3;
	public static int[][] heroMusics;
	
	
	public static void playGameRun(int type) {
		loadGameRunMusic(type);
		
	}
	
	public static void loadGameRunMusic(int type){
		try {
			removeMenuMusic();
			removeGameMusic();
			// type is only a selector. 10 picks soundBG[0], the menu track, and any other value
			// picks soundBG[1]; for example, type 2 plays bgm_game. The bounds check below
			// therefore always passes.
			if(type==10){
				type=0;
			}else{
				type=1;
			}

			if (type < soundBG.length) {
				// MediaPlayer.create returns null when it fails. The next call then throws, the
				// catch only logs it, and bgm_gamerun is left null.
				bgm_gamerun = MediaPlayer.create(YiCaiGameActivity
						.hostActivity.getApplicationContext(),
						soundBG[type]);
				bgm_gamerun.setLooping(true);
				// A freshly created player is not yet playing, so this branch is always taken.
				// With isSoundON false, the track stays loaded but silent until resumeMusic starts
				// it.
				if (!bgm_gamerun.isPlaying()) {
					if(isSoundON){
						bgm_gamerun.seekTo(0);
						bgm_gamerun.start();
					}
				}
			}
		} catch (Exception e) {
			Log.d("music", "load music error!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!111");
		}
	}

	/**
	 * Unlike loadGameRunMusic, type indexes soundBG directly. A value outside 0..1 leaves no
	 * player after the removals, and nothing here catches a failure in create.
	 */
	public static void playGameRunMusic(int type) {
		removeMenuMusic();
		removeGameMusic();
		if (type < soundBG.length&&type>=0) {
			bgm_gamerun = MediaPlayer.create(YiCaiGameActivity
					.hostActivity.getApplicationContext(),
					soundBG[type]);
			bgm_gamerun.setLooping(true);
			if (!bgm_gamerun.isPlaying()) {
				if(isSoundON){
					bgm_gamerun.seekTo(0);
					bgm_gamerun.start();
				}
			}
		}
	}
	
	public static void playMenu() {
		 // One removal is enough, since both remove methods release the same field.
		 removeGameMusic();
		bgm_gamerun = MediaPlayer.create(YiCaiGameActivity
				.hostActivity.getApplicationContext(),R.raw.bgm_menu);
		bgm_gamerun.setLooping(true);
		if (!bgm_gamerun.isPlaying()) {
			if(isSoundON){
				bgm_gamerun.seekTo(0);
				bgm_gamerun.start();
			}
		}
	}
	
	
	public static boolean isSoundEnable() {
		return soundEnabled;
	}

	public static void setSoundEnable(boolean value) {
		isSoundON=value;
		soundEnabled = value;
		// sfxpool must already exist, or this throws; loadAllSFX has to run first. BGMPlayer
		// receives the same flag.
		sfxpool.setEnable(soundEnabled);
		BGMPlayer.setSoundEnable(soundEnabled);
		if (value) {
			resumeMusic();
		} else {
			pauseMusic();
		}
	}

	public SoundManage() {
		// This order matters because setSoundEnable dereferences the pool that loadAllSFX creates.
		loadAllSFX();

		setSoundEnable(true);
	}

}
