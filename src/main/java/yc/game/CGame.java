/*
 * Runs the whole game on one canvas: each paint call first advances the current state's logic,
 * then draws the state it ended in, then the fade and the tips. Loading happens off the frame:
 * startLoad sets a target state and starts an UpdateThread that calls loadStep until
 * loadingProgress reaches 100, and paint then switches to that state. A level load has two steps:
 * the level's rows and animations, then its objects, the hero and the camera. During play,
 * updatePlay acts on objList, drops objects flagged 8192 and moves the camera, and drawPlay paints
 * the objects in y order with the HUD on top. Touch input is split between press, which handles
 * the HUD buttons, and release, which handles menus, the world map and screens.
 */
package yc.game;

import com.yc.framework.core.YiCaiGameActivity;

import java.io.DataInputStream;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TouchHandle;

import yc.android.ResName;
import yc.message.MessageSMS;
import yc.soundmanager.SfxID;
import yc.soundmanager.SoundManage;


/**
 * The game canvas: one logic step and one paint into the 800x480 screen image per frame, driven by
 * the host's loop. All game state is static.
 */
public class CGame extends Canvas {

	// ---- model state ----
	/** The hero being played, and the heroes in the level ([0] the player's). */
	public static XHero curHero;
	/**
	 * heros[0] is set to curHero on every level load and every hero switch.
	 */
	public static XHero[] heros = new XHero[6];
	/** The chosen hero's class 0..5, also its animation id; its save slot is heroAniID + 1. */
	public static short heroAniID;
	/** Spawn rows of the heroes; the level loader fills them, XHero.init copies [0]. */
	public static short[][] herosBaseInfo = new short[6][29];
	/** In trial play (试玩). */
	public static boolean isInShiWan;
	/** Suit (MLG mapping) of the hero restored from its save. */
	public static short[] suitInfo;
	public static int num_killedEnemy;
	public static boolean bOneKeyAttackOn;
	/** Gold and diamonds, and the amounts spent. */
	public static int totalMoney, totalMojin, xiaohaoMoney, xiaohaoZuanshi;
	/**
	 * Stored as a byte; initLoad_Common narrows the level number to it.
	 */
	public static byte curLevelID;
	/** The quest in progress, 0 for none; a loaded save with one resumes in resumeState/resumeSubState. */
	public static int quest;
	public static int resumeState, resumeSubState;
	/** Story variables and task states; [51] = 1 once the game is bought. */
	public static short[] systemVariates = new short[200];
	public static short[] systemTasks = new short[200];
	public static int QQ_score;
	/** [hero] has been played. */
	public static boolean[] played = new boolean[6];
	/** Position of the new-role hint shown the first time a role exists. */
	public static short pointerFirstBornX, pointerFirstBornY;
	// ---- end model state ----

	public static final int SCREEN_WIDTH = 800, SCREEN_HEIGHT = 480;

	/** Game states. */
	public static final byte STATE_LOADING = 1, STATE_MAINMENU = 2, STATE_PLAY = 4, STATE_STORY = 12,
			STATE_UI = 17, STATE_SELECT_HERO = 21;

	/** The world map is level 0: a new game and a finished level lead to it. */
	public static final byte LEVEL_WORLD_MAP = 0;

	/** Frames a second (a frame is 40 ms), and the frames played in levels so far. */
	public static final int FPS_RATE = 25;
	/**
	 * Incremented once per updatePlay, so it only counts frames spent in STATE_PLAY.
	 */
	public static int frameCount;

	/** The animation of the shared effects (digits, sparks, status effects, level-up). */
	public static int effectAniID = 11;

	/** Animation of the weapons' effects on enemies (XEnemy.checkEffectAdd). */
	static final int WEAPON_EFFECT_ANI = 10;

	/** The HUD forms: the hero's panel and buttons, and the skill bar. */
	static final short HUD_FORM = 2, SKILL_FORM = 3;

	/** Class of the flyers that XParticle makes (its rows give 13). */
	static final short CLASS_ID_PARTICLE = 13;

	/** Frames the end of a level shows before the world map comes back. */
	static final int LEVEL_END_FRAMES = 50;

	/** The level's ground, and its XLevel. */
	public static CMap curMap;
	/**
	 * Set from the XLevel row while the level loads; if there are several, the last one created
	 * wins.
	 */
	public static XLevel curLevel;

	/**
	 * Ids (in objList) of the actors in view that can be hit, and of those among them in the mid
	 * team (flag 1024, set by the level's data): the hero's allies that the monsters' blows hurt.
	 */
	public static short[] actorInScreen = new short[256], actorMidTeam = new short[8];
	/**
	 * The number of valid entries in each list, rebuilt from zero every frame. actorInScreen has
	 * as many slots as objList, so it cannot overflow; once actorMidTeam holds 8 entries, further
	 * mid-team actors are left out of it.
	 */
	public static int pActorInScreen, pActorMidTeam;

	/** The HP and name shown of the enemy last hit. */
	public static int curshowHP, maxshowHP;
	public static String showName = "";
	/** A kill happened: the kill counts shown change. */
	public static boolean T_changeAni, T_NumChangAni;

	/**
	 * Kill quests, four strings each: quest id, enemy type, kills wanted, kills so far (XBoss reads
	 * them as killCounterList).
	 */
	public static Vector killTaskList = new Vector(), killCounterList = killTaskList;

	/** The attack button's lit art, whether it is held, and where. */
	public static Image attImage;
	public static boolean isshowATT;
	/**
	 * -1, -1 until the attack button is first pressed.
	 */
	public static int[] curAttPointXY = { -1, -1 };

	/** The only UI block touches reach while a tutorial step shows, or null. */
	public static short[] touchBlock;

	/** Frames since the level was won or lost. */
	private static int levelEndFrames;

	/** Heroes on the selection wheel, 72 degrees apart; hero i stands at 90 + 72 i + curjiaoDu. */
	static final int WHEEL_HEROES = 5;

	/** Where a new game puts the hero. */
	static final int START_X = 146, START_Y = 350;

	/**
	 * paint switches on this twice, and the logic may change it in between, so the frame is drawn
	 * in the new state.
	 */
	public static byte gameState;

	/** Progress of the running load, 0..100; UpdateThread runs loadStep until it reaches 100. */
	public static volatile int loadingProgress = 100;

	/** The state entered when the running load is complete. */
	private static byte stateAfterLoad;

	/**
	 * Indexed by animation id (0..255); loadAnimation skips slots that are already filled.
	 */
	public static Animation[] animations = new Animation[256], CGAnimations = new Animation[256];
	/**
	 * Indexed by MLG number. The flag words are sized length / 64 (4 longs for 256), so the length
	 * must be a multiple of 64.
	 */
	public static ContractionMLG[] aniMlgs = new ContractionMLG[256], CGaniMlgs = new ContractionMLG[256];

	/** Input modes of the touch dispatcher: 1 while the direction pad or the attack button is held. */
	public static int curFangXiangPoint, curATTPoint;

	public static Image img_fangxiang, curHeroTXImg, dDialogImage, storyBorderImage, storyImage, yyyImage;

	/** A video is playing over the game. */
	public static boolean isPlay;

	public static boolean isFirstTime = true, isFromBigMapTo, isHero6, initFireFly;

	public static String[] helpTextLines;

	/** The level's objects by id (baseInfo[1]). */
	public static XObject[] objList = new XObject[256];

	/** Camera offset (screen = world - camera) and the scroll offset of the world-map picture. */
	public static int cameraTX, cameraTY, img_world_vx, img_world_vy;

	/** The part of the world the camera shows, {left, top, right, bottom}. */
	public static short[] cameraBox = new short[4];

	/** The level's background (XLevel loads it); on the world map, the map picture. */
	public static Image img_sceneGround;

	/** The object rows of the level being loaded. */
	private static short[][] levelRows;

	/** How far the pointer has moved since it went down; a touch that moved little is a tap. */
	private static int dragDistance;

	/** The world map's selection marker and its connector tiles, across and down. */
	public static Image map_head, img_ljx, img_ljxshu;

	/** The player went to the hero-switch screen; the trial banner is shown. */
	public static boolean isRunToHuanRen, isShowYK = true;

	/** Alpha of the system fade to black, 0 when none. */
	private static int sysFadeAlpha;

	/**
	 * Recreated each time the world map loads.
	 */
	public static ImageSize imageSize;

	/** Floating tips (GameTips) drawn over the screen. */
	public static Vector tips = new Vector();

	/** Screen shake offset x, y, its strength and the frames it has left. */
	public static int[] sysSSXY = new int[2];
	/**
	 * The frame count is duration / 40: a 500 ms shake lasts 12 frames.
	 */
	private static int sysShakeStrength, sysShakeFrames;

	/**
	 * Registers this canvas as the display and starts the first load at once, aiming at the main
	 * menu.
	 */
	public CGame() {
		super(SCREEN_WIDTH, SCREEN_HEIGHT);
		CMIDlet.display = this;
		startLoad(STATE_MAINMENU);
	}

	/** Starts a new load on a new UpdateThread; the game enters state once it is complete. */
	private static void startLoad(byte state) {
		// The target state is stored before the thread starts, because loadStep reads it to choose
		// between a menu load and a level load.
		stateAfterLoad = state;
		gameState = STATE_LOADING;
		// Progress is reset before the thread starts, so paint stays in STATE_LOADING until the
		// load sets it back to 100.
		loadingProgress = 0;
		new UpdateThread().start();
	}

	/** One step of the running load: the UI layout and the saves, or a level's hero. */
	static void loadStep() {
		// A load that targets STATE_PLAY is always a level load.
		if (stateAfterLoad == STATE_PLAY) {
			loadLevelStep();
			return;
		}
		// Two steps keyed by progress: 0 loads the UI layout and the missions and moves to 50; any
		// other value reads the saves and finishes at 100.
		switch (loadingProgress) {
			case 0:
				UIdata.load();
				try (DataInputStream in = new DataInputStream(
						YiCaiGameActivity.hostActivity.getAssets().open(ResName.FN_MISSION))) {
					Mission.loadMissions(in);
				} catch (Exception e) {
					// A missing or unreadable mission asset aborts the load with an unchecked
					// exception that carries the asset name.
					throw new IllegalStateException(ResName.FN_MISSION, e);
				}
				loadingProgress = 50;
				break;
			default:
				Record.readRecordInfo();
				loadingProgress = 100;
				break;
		}
	}

	/**
	 * One step of a level load: its rows and animations, then its objects, the hero (not on the
	 * world map) and the camera.
	 */
	private static void loadLevelStep() {
		// First step: one animation id per level row (column 6), plus the hero, shared-effects and
		// weapon-effect animations. Ten rows give 13 ids; repeated ids cost nothing, because
		// loadAnimation skips slots already loaded.
		if (loadingProgress == 0) {
			levelRows = readLevel(curLevelID);
			final int[] ids = new int[levelRows.length + 3];
			for (int i = 0; i < levelRows.length; i++) {
				ids[i] = levelRows[i][6];
			}
			ids[levelRows.length] = heroAniID;
			ids[levelRows.length + 1] = effectAniID;
			ids[levelRows.length + 2] = WEAPON_EFFECT_ANI;
			loadAnimation(ResName.FN_ANIMATION, ids, animations, aniMlgs);
			loadingProgress = 50;
			return;
		}
		// The previous level's objects, battle state, tutorial and cartoons are cleared before any
		// new object is built, so counters such as XDiTuDian.dianCount start from zero for this
		// level.
		objList = new XObject[256];
		XDiTuDian.dianCount = 0;
		img_world_vx = img_world_vy = cameraTX = cameraTY = 0;
		XLevel.levelResult = XLevel.LR_NONE;
		XBattleField.levelBonus = 0;
		XBattleField.active = null;
		XTeach.IsTeaching = false;
		CartoonControlFactory.clear();
		levelEndFrames = 0;
		// Rows keep their own ids (newId false), so the level data decides each object's slot in
		// objList.
		for (int i = 0; i < levelRows.length; i++) {
			final XObject o = createObject(levelRows[i], false);
			if (o instanceof XLevel) {
				curLevel = (XLevel) o;
			}
		}
		// The map size comes from the background picture, so img_sceneGround must already be set
		// by the object rows; the ground line sits at 11/20 of its height (264 for a 480-high
		// picture).
		curMap = new CMap(img_sceneGround.getWidth(), img_sceneGround.getHeight(),
				img_sceneGround.getHeight() * 11 / 20);
		XEnemy.xg_hpcao = Tools.loadImage("hp/frame", XEnemy.xg_hpcao);
		XEnemy.xg_hp = Tools.loadImage("hp/bar", XEnemy.xg_hp);
		// Variable 66 is 0 on the world map and 1 inside a level.
		systemVariates[66] = (short) (isWorldMap() ? 0 : 1);
		setChangeHeroImage(curHeroTXImg);
		final short[] spawn = herosBaseInfo[heroAniID];
		// curHero is null only after initLoad_newGame; a new hero is then built from the spawn row
		// and given its first skill.
		if (curHero == null) {
			curHero = new XHero();
			curHero.init(spawn);
			curHero.learnFirstSkill();
			UI_System.startNewHero(curHero);
		}
		// Flag 8192 is the mark that updatePlay removes objects by and the dead-hero test it
		// reads, so it is cleared here along with 16384 before the hero enters the level.
		curHero.clearFlag(8192 | 16384);
		// A hero at 0 HP enters at full HP; property[3] is the maximum that drawHeroPro draws
		// property[2] against.
		if (curHero.property[2] == 0) {
			curHero.property[2] = curHero.property[3];
		}
		// Position and facing come from the spawn row that initLoad_Common filled in.
		curHero.baseInfo[8] = spawn[8];
		curHero.baseInfo[9] = spawn[9];
		curHero.baseInfo[16] = spawn[16];
		curHero.setState(XHero.ST_STAND);
		heros[0] = curHero;
		CPet.enter();
		// Only the world map needs the marker and connector images and an ImageSize.
		if (isWorldMap()) {
			map_head = Tools.loadImage("map/head", map_head);
			img_ljx = Tools.loadImage("map/ljx", img_ljx);
			img_ljxshu = Tools.loadImage("map/ljxshu", img_ljxshu);
			imageSize = new ImageSize();
		}
		// The camera is placed before the first frame, so cameraBox is valid when play starts.
		moveCamera();
		// Set last, so paint cannot leave loading before every step above has run.
		loadingProgress = 100;
	}

	/** Reads asset level/id: one object row a line, its shorts apart by spaces; # starts a comment. */
	static short[][] readLevel(int id) {
		// Every level row is padded to at least 60 shorts.
		return readRows("level/" + id, 60);
	}

	/**
	 * Reads the rows of asset name: one row a line, its shorts apart by spaces, each row at least
	 * length long; # starts a comment.
	 */
	static short[][] readRows(String name, int length) {
		final Vector rows = new Vector();
		try (java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(
				YiCaiGameActivity.hostActivity.getAssets().open(name), "UTF-8"))) {
			for (String line; (line = in.readLine()) != null;) {
				// Everything from # to the end of the line is dropped; lines that are then empty
				// are skipped.
				line = line.replaceAll("#.*", "").trim();
				if (line.length() > 0) {
					final String[] v = line.split("\\s+");
					// Unused slots stay 0: five values with length 60 give 60 shorts, and 70
					// values give 70. A value outside the short range throws
					// NumberFormatException, which is not caught here.
					final short[] row = new short[Math.max(v.length, length)];
					for (int i = 0; i < v.length; i++) {
						row[i] = Short.parseShort(v[i]);
					}
					rows.addElement(row);
				}
			}
		} catch (java.io.IOException e) {
			// A missing asset becomes an unchecked exception that names it.
			throw new IllegalStateException(name, e);
		}
		final short[][] r = new short[rows.size()][];
		rows.copyInto(r);
		return r;
	}

	/**
	 * The lines of section section of the text asset file (after its line "@section", up to the
	 * next "@"), ended by an empty line.
	 */
	public static String[] loadString(String file, int section) {
		final Vector lines = new Vector();
		try (java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(
				YiCaiGameActivity.hostActivity.getAssets().open(file), "UTF-8"))) {
			// Any line starting with @ switches collection on or off. "@3" starts section 3 and
			// any other @ line ends it; lines before the first @ are ignored, and a section that
			// appears twice is collected both times.
			boolean inSection = false;
			for (String line; (line = in.readLine()) != null;) {
				if (line.startsWith("@")) {
					inSection = line.equals("@" + section);
				} else if (inSection) {
					lines.addElement(line);
				}
			}
		} catch (java.io.IOException e) {
			throw new IllegalStateException(file, e);
		}
		// The trailing empty string is the end marker, so a missing section still returns {""}.
		lines.addElement("");
		final String[] r = new String[lines.size()];
		lines.copyInto(r);
		return r;
	}

	public static boolean isWorldMap() {
		return curLevelID == LEVEL_WORLD_MAP;
	}

	/** A copy of template in the level, under a new id. */
	public static XObject createObject(XObject template, boolean b) {
		// The row is cloned so that the copy and the template do not share baseInfo; the copy
		// always gets a new id.
		return createObject(template.baseInfo.clone(), true);
	}

	/**
	 * Builds the object of info's class (info[0]) from the row, initialises it and puts it in
	 * objList under its id (info[1]), or under the first free id when newId is set; null for a
	 * class that has no object or when the list is full. A row of the level's data adds the flags
	 * of its slot 5; its coin row is a template: it neither acts nor shows.
	 */
	public static XObject createObject(short[] info, boolean newId) {
		final XObject o;
		switch (info[0]) {
			case dActorClass.CLASS_ID_BATTLEFIELD:
				o = new XBattleField();
				break;
			case dActorClass.CLASS_ID_OBJ_MONEY:
				o = new XMoney();
				break;
			case CLASS_ID_PARTICLE:
				o = new XParticle();
				break;
			case dActorClass.CLASS_ID_E_1:
				o = new XEnemy();
				break;
			case dActorClass.CLASS_ID_BOSS_1:
				o = new XBOSS();
				break;
			case dActorClass.CLASS_ID_BOSS_2:
				o = new XBOSS2();
				break;
			case dActorClass.CLASS_ID_DICI:
				o = new Decorate();
				break;
			case dActorClass.CLASS_ID_CANATTACKBOX:
				o = new XDestructible();
				break;
			case dActorClass.CLASS_ID_SUMMON:
				o = new XSummon();
				break;
			case dActorClass.CLASS_ID_OBJ_CHONGWU:
				// A pet row does not create an object; it takes the hero's carried pet, so curHero
				// must exist by then.
				o = curHero.carryPet;
				break;
			case dActorClass.CLASS_ID_LEVEL:
				o = new XLevel();
				break;
			case dActorClass.CLASS_ID_LOL_ZHUXIAN:
				o = new XZhuXian();
				break;
			case dActorClass.CLASS_ID_LOL_DITUDIAN:
				o = new XDiTuDian();
				break;
			case dActorClass.CLASS_ID_TEACH:
				o = new XTeach();
				break;
			case dActorClass.CLASS_ID_Study:
				o = new XStudy();
				break;
			default:
				return null;
		}
		// The search starts at id 1, so a new id is never 0. When ids 1..255 are all taken, the
		// method returns null and stores nothing.
		if (newId) {
			info[1] = 1;
			while (objList[info[1]] != null) {
				if (++info[1] == objList.length) {
					return null;
				}
			}
		}
		o.baseInfo = info;
		objList[info[1]] = o;
		// Flag 8 is what updatePlay acts on and flag 16 is what drawPlay draws. A coin row from
		// the level data gets neither, so it stays a template; copies of it made through
		// createObject(template) get both.
		if (newId || info[0] != dActorClass.CLASS_ID_OBJ_MONEY) {
			o.setFlag(8 | 16 | (newId ? 0 : info[5]));
		}
		// initProperty runs only after baseInfo and the flags are in place.
		o.initProperty();
		return o;
	}

	/**
	 * The camera follows the hero along the background, or holds on the battle field being fought,
	 * and cameraBox is what it shows.
	 */
	static void moveCamera() {
		// In a battle, x centres on the battle field and y stays where it is. x is clamped to
		// 0..background width - 800.
		if (XBattleField.active != null) {
			cameraTX = Math.max(0, Math.min(XBattleField.active.baseInfo[8] - XBattleField.HALF,
					img_sceneGround.getWidth() - SCREEN_WIDTH));
		} else if (!isWorldMap() && img_sceneGround != null) {
			// With a 2000 px background, a hero at x 300 gives -100, clamped to 0; a hero at x
			// 1900 gives 1500, clamped to 1200.
			cameraTX = Math.max(0, Math.min(curHero.baseInfo[8] - SCREEN_WIDTH / 2,
					img_sceneGround.getWidth() - SCREEN_WIDTH));
			// The hero is kept two thirds of the way down the screen, within the background's
			// height.
			cameraTY = Math.max(0, Math.min(curHero.baseInfo[9] - SCREEN_HEIGHT * 2 / 3,
					img_sceneGround.getHeight() - SCREEN_HEIGHT));
		}
		cameraBox[0] = (short) cameraTX;
		cameraBox[1] = (short) cameraTY;
		cameraBox[2] = (short) (cameraTX + SCREEN_WIDTH);
		cameraBox[3] = (short) (cameraTY + SCREEN_HEIGHT);
	}

	/**
	 * One logic step of the level: the hero, then every live object whose battle field has
	 * started acts (a teach object starts the tutorial once the hero reaches its x), animations
	 * run, the dead are let go, the camera follows; a won or lost level returns to the world map.
	 */
	private static void updatePlay() {
		frameCount++;
		if (!isWorldMap()) {
			// While the hero is in ST_CHANGE and its class differs from heroAniID, changeHero runs
			// every frame until the hero's action is over.
			if (curHero.baseInfo[3] == XHero.ST_CHANGE && curHero.property[20] != heroAniID) {
				changeHero();
			}
			curHero.action();
		}
		// The hittable lists are rebuilt from scratch before any object acts this frame.
		pActorInScreen = pActorMidTeam = 0;
		for (int i = 0; i < objList.length; i++) {
			final XObject o = objList[i];
			// Only acting objects that can be hurt and stand within 100 px of the view are listed.
			if (o != null && o.checkFlag(8) && o.canBeHurt() && nearView(o, 100)) {
				actorInScreen[pActorInScreen++] = (short) i;
				if (o.checkFlag(1024) && pActorMidTeam < actorMidTeam.length) {
					actorMidTeam[pActorMidTeam++] = (short) i;
				}
			}
		}
		for (int i = 0; i < objList.length; i++) {
			final XObject o = objList[i];
			// Objects belonging to a battle field that has not started are skipped entirely.
			if (o != null && o.checkFlag(8) && XBattleField.isAwake(o)) {
				// The tutorial starts when the hero's x reaches the teach object's x and no
				// tutorial is running.
				if (o instanceof XTeach && !XTeach.IsTeaching && curHero.baseInfo[8] >= o.baseInfo[8]) {
					XTeach.curTeach.setTeachingObj(o);
				}
				o.action();
				o.stepAnimation();
			}
		}
		if (!isWorldMap()) {
			curHero.stepAnimation();
		}
		// Removal runs after every object has acted, so objects killed this frame are gone before
		// drawing and before the kill tasks are checked.
		for (int i = 0; i < objList.length; i++) {
			if (objList[i] != null && objList[i].checkFlag(8192)) {
				objList[i] = null;
			}
		}
		UI_System.checkKillTasks();
		moveCamera();
		updateSysShakeXY();
		// If the hero no longer carries 8192 after a loss, he was revived, and the end count
		// starts over.
		if (XLevel.levelResult == XLevel.LR_FAIL && !curHero.checkFlag(8192)) {
			// The hero was revived (MessageSMS.doSMSReslut): the level goes on.
			XLevel.levelResult = XLevel.LR_NONE;
			levelEndFrames = 0;
		}
		// The && means the count only grows while a result is set. Frame 1 shows the tip and
		// sound, and on a loss opens the revive screen; on frame 50, two seconds at 25 fps, the
		// world map loads.
		if (XLevel.levelResult != XLevel.LR_NONE && ++levelEndFrames == 1) {
			addTips(XLevel.levelResult == XLevel.LR_WIN ? "胜利" : "失败");
			SoundManage.sfxpool.playSfx(XLevel.levelResult == XLevel.LR_WIN ? SfxID.lol_win : SfxID.lol_lose, 1);
			if (XLevel.levelResult == XLevel.LR_FAIL) {
				UI_System.open(UI_System.UI_REVIVE);
			}
		} else if (levelEndFrames == LEVEL_END_FRAMES) {
			if (XLevel.levelResult == XLevel.LR_WIN) {
				// A won level is marked passed before the world map loads.
				GameData.isOpenGamePass[curLevelID] = true;
			}
			initLoad_Common(LEVEL_WORLD_MAP, START_X, START_Y, 1, false);
		}
	}

	/** Whether o stands on the ground (y 0 or more) within margin px left or right of the view. */
	private static boolean nearView(XObject o, int margin) {
		// The rectangle spans cameraTX - margin to cameraTX + 800 + margin across, and y from 0 to
		// Short.MAX_VALUE, so an object with negative y never counts.
		return Tools.isPointInRect(o.baseInfo[8], o.baseInfo[9],
				new short[] { (short) (cameraTX - margin), 0, (short) (cameraTX + SCREEN_WIDTH + margin), Short.MAX_VALUE });
	}

	/**
	 * Draws the background and then the level's objects near the camera (half a screen's width on
	 * each side of the view; the map's all) and the hero, farthest (smallest y) first, a study object only while its
	 * step of the tutorial shows (it sets touchBlock), and the tutorial over the HUD.
	 */
	private static void drawPlay(Graphics g) {
		cls(g, 0x000000);
		if (img_sceneGround != null) {
			g.drawImage(img_sceneGround, img_world_vx - cameraTX, img_world_vy - cameraTY, 0);
		}
		// Cleared every frame, so touchBlock holds only the block set by the study object drawn in
		// the latest frame.
		touchBlock = null;
		final Vector drawn = new Vector();
		for (int i = 0; i < objList.length; i++) {
			// Study objects are drawn only during their tutorial step. Other objects are always
			// drawn on the map; in a level, only those within 400 px of the view are drawn.
			if (objList[i] != null && objList[i].checkFlag(16) && (objList[i] instanceof XStudy ? isTeachStep(objList[i])
					: isWorldMap() || nearView(objList[i], SCREEN_WIDTH / 2))) {
				drawn.addElement(objList[i]);
			}
		}
		if (!isWorldMap()) {
			drawn.addElement(curHero);
		}
		final XObject[] order = new XObject[drawn.size()];
		drawn.copyInto(order);
		// Ascending y: objects lower on screen are painted later, over the others. The sort is
		// stable, so objects with equal y keep objList order and the hero comes last among them.
		java.util.Arrays.sort(order, (a, b) -> a.baseInfo[9] - b.baseInfo[9]);
		for (XObject o : order) {
			// World coordinates become screen coordinates by subtracting the camera and adding
			// this frame's shake offset.
			o.paint(g, o.baseInfo[8] - cameraTX + sysSSXY[0], o.baseInfo[9] - cameraTY + sysSSXY[1]);
		}
		CartoonControlFactory.paintAll(g);
		// The HUD and the tutorial overlay are painted after every object, so they are never
		// hidden.
		if (!isWorldMap()) {
			ScreenUI.drawScreenUI(g);
			ScreenUI.drawUI(g, HUD_FORM, SKILL_FORM);
			UI_System.drawTrialBanner(g);
			if (XTeach.IsTeaching) {
				XTeach.curTeach.drawTeaching(g);
			}
		}
	}

	/** Whether the study object o is on the block of the tutorial step that shows. */
	private static boolean isTeachStep(XObject o) {
		final XTeach t = XTeach.curTeach;
		// While the tutorial finger is moving, no study object counts as on its step.
		return XTeach.IsTeaching && !t.isFigerMoveing && t.blockPos[t.teachIndex][0] == o.property[XStudy.PI_FORMID]
				&& t.blockPos[t.teachIndex][1] == o.property[XStudy.PI_BLOCKID];
	}

	/** The hero's portrait in its HUD frame; dimmed while it changes. */
	public static void drawHeroImage(Graphics g, Image img, int x, int y, boolean changing) {
		final short[] r = UIdata.getOffsetBlock(HUD_FORM, 40);
		g.drawImage(img, x, y, 0);
		if (changing) {
			// The dimming box has the same size as the portrait that setChangeHeroImage resizes:
			// the block minus 6 by 4.
			Tools.fillPolygon(g, x, y, r[2] - 6, r[3] - 4, 0x80000000);
		}
	}

	/**
	 * The hero's HP and stamina bars, level, gold and buffs (icon and seconds left) in form form,
	 * and when skills is the skill bar, each skill button's skill and its cooldown in seconds.
	 */
	public static void drawHeroPro(Graphics g, int form, short skills) {
		final int[] p = curHero.property;
		drawBar(g, UIdata.getDrawnBlock(form, 18), p[2], p[3], 0xE53935);
		drawBar(g, UIdata.getDrawnBlock(form, 19), p[4], p[5], 0x1E88E5);
		UIdata.drawTxt(g, "等级 " + p[0], form, 20, Graphics.LEFT, 0xFFFFFF, 0x000000, 0);
		UIdata.drawTxt(g, "金币 " + totalMoney, form, 21, Graphics.LEFT, 0xFFF600, 0x000000, 0);
		for (int i = 0; i < curHero.buffs.length; i++) {
			final Buff buff = curHero.buffs[i];
			if (buff != null) {
				g.drawImage(buff.getIcon(), 350 + 36 * i, 8, 0);
				// Remaining frames become seconds, plus one: 30 frames show 2, 24 show 1.
				FontDrawer.drawDualString(g, "" + (buff.getRemainTime() / FPS_RATE + 1), 364 + 36 * i, 38,
						Graphics.TOP | Graphics.HCENTER, 0xFFFFFF, 0x000000);
			}
		}
		// Skill buttons are drawn only when the given form is the skill bar.
		if (skills != SKILL_FORM) {
			return;
		}
		for (int b = 0; b < 4; b++) {
			// Skill selections are stored offset by 28: a value of 30 picks skills[2].
			final Skill skill = curHero.skills[curHero.skillSelected[XHero.curSkillPase][b] - 28];
			// Unlearned and passive skills show a dash and no cooldown.
			final boolean ready = skill.hasLearn() && !skill.isPassive();
			UIdata.drawTxt(g, ready ? skill.getName() : "—", skills, 3 + b, Graphics.HCENTER, 0xFFFFFF, 0x000000, 0);
			if (ready && skill.getCDTime() > 0) {
				final short[] r = UIdata.getDrawnBlock(skills, 3 + b);
				Tools.fillPolygon(g, r[0], r[1], r[2], r[3], 0x90000000);
				UIdata.drawTxt(g, "" + (skill.getCDTime() / FPS_RATE + 1), skills, 3 + b, Graphics.HCENTER, 0xFFF600,
						0x000000, 0);
			}
		}
	}

	/** A bar in block r {x, y, w, h}, value of max filled in rgb, with its numbers. */
	private static void drawBar(Graphics g, short[] r, int value, int max, int rgb) {
		g.setColor(0x202020);
		g.fillRect(r[0], r[1], r[2], r[3]);
		g.setColor(rgb);
		// Width scales with value / max, and max is at least 1 so a zero max cannot divide by
		// zero: 150 of 200 on a 120 px bar fills 90 px.
		g.fillRect(r[0], r[1], r[2] * value / Math.max(1, max), r[3]);
		FontDrawer.drawDualString(g, value + "/" + max, r[0] + r[2] / 2, r[1] - 2, Graphics.TOP | Graphics.HCENTER,
				0xFFFFFF, 0x000000);
	}

	public static void setState(byte state) {
		gameState = state;
		// Every state change clears any fade in progress.
		sysFadeAlpha = 0;
		switch (state) {
			case STATE_MAINMENU:
				UI_Mainmenu.MM_State = UI_Mainmenu.MENU_STATE_PAGE;
				UI_Mainmenu.initCG();
				UI_Mainmenu.initMainMenu();
				break;
			case STATE_SELECT_HERO:
				UI_Mainmenu.releaseXRImage();
				yyyImage = Tools.loadImage("xuanren/suo");
				UI_Mainmenu.curjiaoDu = UI_Mainmenu.jiaoDu = 0;
				UI_Mainmenu.isIning = false;
				break;
			case STATE_STORY:
				storyBorderImage = Tools.loadImage("gushibian", storyBorderImage);
				UI_Mainmenu.exitGameStory();
				break;
		}
	}

	/** The hero standing at the front of the selection wheel. */
	static int frontHero() {
		// The double modulo keeps the result in 0..4 for either sign: curjiaoDu -144 gives 2, and
		// 72 gives (-1 % 5 + 5) % 5 = 4.
		return ((-UI_Mainmenu.curjiaoDu / 72) % WHEEL_HEROES + WHEEL_HEROES) % WHEEL_HEROES;
	}

	/**
	 * Selection wheel input, once it stands still: left and right turn it one hero on, ok chooses
	 * the front hero if it is unlocked and else offers it for sale, back returns to the menu.
	 */
	private static void selectHero(int action) {
		// Input is ignored while the wheel turns (jiaoDu > 0) or the chosen hero enters (isIning).
		if (UI_Mainmenu.isIning || UI_Mainmenu.jiaoDu > 0) {
			return;
		}
		switch (action) {
			case Key.LEFT:
			case Key.RIGHT:
				UI_Mainmenu.angleDir = action == Key.LEFT ? UI_Mainmenu.angleleft : UI_Mainmenu.angleright;
				// One turn is 72 degrees, one hero's place on the wheel.
				UI_Mainmenu.jiaoDu = 72;
				break;
			case Key.OK:
				// When isHeroLock is false for the front hero, a purchase message of type
				// TYPE_LOL_HERO2 + front - 1 is sent instead of choosing it; front hero 3 sends
				// TYPE_LOL_HERO2 + 2.
				if (!MessageSMS.isHeroLock[frontHero()]) {
					MessageSMS.sendMessage(MessageSMS.TYPE_LOL_HERO2 + frontHero() - 1, -1);
					break;
				}
				heroAniID = (short) frontHero();
				// Setting isIning also blocks further wheel input.
				UI_Mainmenu.isIning = true;
				break;
			case Key.BACK:
				setState(STATE_MAINMENU);
				break;
		}
	}

	/** Draws the wheel over the menu background and form 21, the heroes at the back first. */
	private static void drawSelectHero(Graphics g) {
		UI_Mainmenu.drawFengMian(g);
		UI_System.drawFrame(g, 21);
		final Integer[] order = { 0, 1, 2, 3, 4 };
		// Sorted by ascending sine, so the back heroes are drawn first; at curjiaoDu 0, hero 0
		// stands at 90 degrees (sine 1) and is drawn last, in front.
		java.util.Arrays.sort(order, (a, b) -> Double.compare(wheelDepth(a), wheelDepth(b)));
		for (int i : order) {
			UI_Mainmenu.drawTuoYuan(g, 80, 120, 400, 240, null, 90 + 72 * i + UI_Mainmenu.curjiaoDu, i);
		}
	}

	/** How near the front hero i stands on the wheel: the sine of its angle. */
	private static double wheelDepth(int i) {
		return Math.sin(Math.toRadians(90 + 72 * i + UI_Mainmenu.curjiaoDu));
	}

	/** One frame: the state's logic, then its drawing. */
	protected void paint(Graphics g) {
		// Purchase results are checked every frame, before any state logic.
		MessageSMS.checkReslut();
		switch (gameState) {
			case STATE_LOADING:
				// Loading ends only when progress reaches 100 and no video is playing.
				if (loadingProgress >= 100 && !isPlay) {
					setState(stateAfterLoad);
					if (gameState == STATE_PLAY) {
						SoundManage.playGameRunMusic(XLevel.CurMusicID);
						if (isWorldMap()) {
							// Every arrival on the world map saves the slot: a new game, a
							// finished level or a loaded save.
							saveToRms();
						}
					}
				}
				break;
			case STATE_PLAY:
				updatePlay();
				break;
			case STATE_MAINMENU:
				if (UI_Mainmenu.MM_State == UI_Mainmenu.MENU_STATE_HELP_PAGE
						|| UI_Mainmenu.MM_State == UI_Mainmenu.MENU_STATE_ABOUT_PAGE) {
					UI_Mainmenu.doHelpAbout();
				}
				break;
			case STATE_SELECT_HERO:
				UI_Mainmenu.setAngle();
				// The loop tests each single-bit action from Key.UP to Key.BACK, doubling the
				// value each time.
				for (int action = Key.UP; action <= Key.BACK; action <<= 1) {
					if (Key.IsKeyPressed(action)) {
						selectHero(action);
					}
				}
				break;
			case STATE_STORY:
				UI_Mainmenu.doGameStory();
				break;
		}
		Key.initKey();
		// The drawing switch reads gameState again, so a state change made by the logic shows in
		// this same frame.
		switch (gameState) {
			case STATE_LOADING:
				drawLoading(g);
				break;
			case STATE_MAINMENU:
				UI_Mainmenu.drawMainMenu(g);
				break;
			case STATE_SELECT_HERO:
				drawSelectHero(g);
				break;
			case STATE_STORY:
				UI_Mainmenu.drawGameStory(g);
				break;
			case STATE_PLAY:
				drawPlay(g);
				break;
			case STATE_UI:
				// STATE_UI has no logic case above, so the level stays frozen under the screen
				// drawn over it.
				drawPlay(g);
				UI_System.drawUI(g);
				break;
		}
		// The fade covers everything except the tips, which are drawn after it.
		if (sysFadeAlpha > 0) {
			Tools.fillPolygon(g, 0, 0, SCREEN_WIDTH, SCREEN_HEIGHT, sysFadeAlpha << 24);
		}
		drawTips(g);
	}

	/** The level's object with that id. */
	public static XObject getObject(int id) {
		return objList[id];
	}

	/** Prepares the UI for a game about to start: no tips and no pressed keys left over. */
	public static void init_GAME_DoUI() {
		tips.removeAllElements();
		Key.initKey();
	}

	/** Closes every battle again but the first one of the first map. */
	public static void initGameBattle() {
		// New arrays start all false, so every battle and map is closed except map 0 and its
		// battle 0.
		GameData.isBattleOpen = new boolean[GameData.MAP_COUNT][GameData.BATTLE_COUNT];
		GameData.isBattlePass = new boolean[GameData.MAP_COUNT][GameData.BATTLE_COUNT];
		GameData.isMapOpen = new boolean[GameData.MAP_COUNT];
		GameData.isMapOpen[0] = true;
		GameData.isBattleOpen[0][0] = true;
	}

	/** Saves the current slot: the hero, its scene, the shared data, the battles and the hero hint. */
	public static void saveToRms() {
		Record.saveToRMS(Record.DB_ROL, Record.RECORD_CUR_ID);
		Record.saveToRMS(Record.DB_SCE, Record.RECORD_CUR_ID);
		Record.saveToRMS(Record.DB_PUB, Record.RECORD_CUR_ID);
		Record.saveToRMS(Record.DB_BATTLE, Record.RECORD_CUR_ID);
		Record.saveToRMS(Record.DB_HERO, Record.RECORD_CUR_ID);
	}

	/**
	 * The hero switch (the hero in state 26, heroAniID already the new hero): the portrait is dimmed
	 * while the hero changes; then the hero is saved in its slot and the new one takes its place,
	 * from its own slot (heroAniID + 1) or new.
	 */
	private static void changeHero() {
		// The portrait stays dimmed, and the method returns early, until the hero's current action
		// is over.
		ScreenUI.isChangeHeroIcon = true;
		if (!curHero.isActionOver()) {
			return;
		}
		final XHero old = curHero;
		// The outgoing hero is saved to the slot of its own class (property[20] + 1) before it is
		// replaced.
		Record.saveToRMS(Record.DB_ROL, old.property[20] + 1);
		// The new hero's animation is loaded before the hero is built from it.
		loadAnimation(ResName.FN_ANIMATION, new int[] { heroAniID }, animations, aniMlgs);
		if (Record.readFromRMS(Record.DB_ROL, heroAniID + 1)) {
			curHero = Record.savedHeroTemp[heroAniID];
		} else {
			curHero = new XHero();
			curHero.init(herosBaseInfo[heroAniID]);
			curHero.learnFirstSkill();
		}
		// The new hero takes the old one's position and facing, so the switch happens in place.
		curHero.baseInfo[8] = old.baseInfo[8];
		curHero.baseInfo[9] = old.baseInfo[9];
		curHero.baseInfo[16] = old.baseInfo[16];
		curHero.setState(XHero.ST_STAND);
		heros[0] = curHero;
		ScreenUI.isChangeHeroIcon = false;
	}

	/** Replaces the HUD portrait old with the one of the hero now played (heroAniID). */
	public static void setChangeHeroImage(Image old) {
		final short[] r = UIdata.getOffsetBlock(HUD_FORM, 40);
		// The portrait is scaled to the HUD block minus 6 by 4, the same box that drawHeroImage
		// dims.
		curHeroTXImg = new ImageSize().effect_resizeImage(Tools.loadImage("xuanren/renwu" + heroAniID), r[2] - 6, r[3] - 4);
	}

	/** Starts a new game at level with a new hero. */
	public static void initLoad_newGame(int level) {
		// A null hero makes loadLevelStep create a new one.
		curHero = null;
		initLoad_Common(level, START_X, START_Y, 1, false);
	}

	/** Goes on with the loaded save at level, as the hero read from the current slot, with its gold. */
	public static void initLoad_continue(int level) {
		// Save slots are numbered from 1, while savedHeroTemp is indexed from 0.
		curHero = Record.savedHeroTemp[Record.RECORD_CUR_ID - 1];
		heroAniID = (short) curHero.property[20];
		totalMoney = curHero.money;
		UI_System.resumeHero(curHero);
		initLoad_Common(level, START_X, START_Y, 1, true);
	}

	/**
	 * Starts loading level with the hero in play (a new one if there is none) at x, y facing dir
	 * (1 right); resume tells a loaded save goes on.
	 */
	public static void initLoad_Common(int level, int x, int y, int dir, boolean resume) {
		curLevelID = (byte) level;
		// The spawn row of the current class carries the position and facing; loadLevelStep copies
		// slots 8, 9 and 16 from it into the hero.
		final short[] spawn = herosBaseInfo[heroAniID];
		spawn[8] = (short) x;
		spawn[9] = (short) y;
		spawn[16] = (short) dir;
		startLoad(STATE_PLAY);
	}

	/** Darkens the screen one step further; true once it is black. */
	public static boolean isSysFadeIn() {
		// 51 a step: five calls go from 0 to 255.
		sysFadeAlpha = Math.min(255, sysFadeAlpha + 51);
		return sysFadeAlpha == 255;
	}

	/** Black screen with the progress bar of the running load. */
	private static void drawLoading(Graphics g) {
		cls(g, 0x000000);
		g.setColor(0x404040);
		g.fillRect(200, 400, 400, 16);
		g.setColor(0xFFCE78);
		// The bar is 400 px wide, 4 px per percent.
		g.fillRect(200, 400, 4 * Math.min(loadingProgress, 100), 16);
	}

	private static void drawTips(Graphics g) {
		// Walking backward lets a finished tip be removed without skipping the next one.
		for (int i = tips.size() - 1; i >= 0; i--) {
			if (!((GameTips) tips.elementAt(i)).paint(g)) {
				tips.removeElementAt(i);
			}
		}
	}

	public static void addTips(String text) {
		tips.addElement(new GameTips(text));
	}

	public static void cls(Graphics g, int color) {
		g.setColor(color);
		g.fillRect(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
	}

	/** Draws the dialog image at x, y; false when there is none to draw. */
	public static boolean drawDialog(Graphics g, Image img, int x, int y) {
		if (img == null) {
			return false;
		}
		g.drawImage(img, x, y, 0);
		return true;
	}

	/** Shakes the screen by up to strength pixels for duration milliseconds. */
	public static void setSysShakeScreen(int strength, int duration) {
		sysShakeStrength = strength;
		// Frames last 40 ms, so the duration is turned into a frame count.
		sysShakeFrames = duration / 40;
	}

	/** Moves the shake offset for this frame; it is 0 once the shake is over. */
	public static void updateSysShakeXY() {
		if (sysShakeFrames > 0) {
			sysShakeFrames--;
			sysSSXY[0] = Tools.random(-sysShakeStrength, sysShakeStrength);
			sysSSXY[1] = Tools.random(-sysShakeStrength, sysShakeStrength);
		} else {
			sysSSXY[0] = sysSSXY[1] = 0;
		}
	}

	/**
	 * Reads each animation of ids that is not loaded yet from file + id, and the MLGs it uses.
	 */
	public static void loadAnimation(String file, int[] ids, Animation[] anis, ContractionMLG[] mlgs) {
		for (int i = 0; i < ids.length; i++) {
			final int id = ids[i];
			// An id already loaded is skipped, so repeated ids are cheap.
			if (anis[id] != null) {
				continue;
			}
			try {
				DataInputStream in = new DataInputStream(YiCaiGameActivity.hostActivity.getAssets().open(file + id));
				anis[id] = Animation.read(in, null);
				in.close();
				final long[] flags = new long[mlgs.length / 64];
				getMLGFlag(anis[id], flags);
				for (int k = 0; k < mlgs.length; k++) {
					// Bit k % 64 of word k / 64 marks MLG k: MLG 70 is bit 6 of flags[1]. Only
					// flagged MLGs that are not loaded yet are loaded.
					if (mlgs[k] == null && (flags[k / 64] & (1L << (k % 64))) != 0) {
						mlgs[k] = ContractionMLG.load(k);
					}
				}
			} catch (Exception e) {
				// Any failure aborts with an unchecked exception that names the animation id.
				throw new IllegalStateException("animation " + id, e);
			}
		}
	}

	/** Sets the flags of the MLGs that ani draws with, its suits' MLGs included. */
	private static void getMLGFlag(Animation ani, long[] flags) {
		ani.getMLGFlag(flags);
		// Every MLG listed in the animation's mappingInfo is flagged too, so suit MLGs are loaded
		// with the animation.
		for (short[] m : ani.mappingInfo) {
			for (short k : m) {
				flags[k / 64] |= 1L << (k % 64);
			}
		}
	}

	/** Drops the animations of ids and the MLGs that no remaining animation uses. */
	public static void releaseAni(int[] ids, Animation[] anis, ContractionMLG[] mlgs) {
		for (int i = 0; i < ids.length; i++) {
			if (anis[ids[i]] != null) {
				anis[ids[i]].destroy();
				anis[ids[i]] = null;
			}
		}
		// The flags are rebuilt from every animation still loaded, not just the ones released.
		final long[] flags = new long[mlgs.length / 64];
		for (int i = 0; i < anis.length; i++) {
			if (anis[i] != null) {
				getMLGFlag(anis[i], flags);
			}
		}
		// Any MLG slot that no remaining animation uses is cleared.
		for (int k = 0; k < mlgs.length; k++) {
			if ((flags[k / 64] & (1L << (k % 64))) == 0) {
				mlgs[k] = null;
			}
		}
	}

	public void keyPressed(int keyCode) {
		Key.press(keyCode);
	}

	public void keyRepeated(int keyCode) {
		Key.press(keyCode);
	}

	public void pointerPressed(int x, int y) {
		// A new touch resets the drag total and records the start point that later drag deltas are
		// measured from.
		dragDistance = 0;
		UI_System.isPoint = true;
		UI_System.pointX = x;
		UI_System.pointY = y;
		// HUD buttons act on press, and only inside a level.
		if (gameState == STATE_PLAY && !isWorldMap()) {
			pressHud(x, y);
		}
	}

	/** A second finger presses the HUD as the first does. */
	public void multiPointerPressed(int x, int y) {
		if (gameState == STATE_PLAY && !isWorldMap()) {
			pressHud(x, y);
		}
	}

	/** Lets go of the attack button and the joystick. */
	public void multiPointerReleased(int x, int y) {
		curFangXiangPoint = curATTPoint = 0;
		isshowATT = false;
		// Directions are released only when TouchHandle.downcontor is set.
		if (TouchHandle.downcontor) {
			Key.releaseDirections();
		}
		UI_System.isPoint = false;
		TouchHandle.pointrelease();
	}

	/**
	 * A press on the HUD: the joystick holds its direction until let go, the attack button is the
	 * ok key, a skill button casts its skill, the skill bar's last button turns its page. While a
	 * tutorial step shows, only a press on its block (touchBlock) acts, and it ends the step.
	 */
	private static void pressHud(int x, int y) {
		// During a tutorial step, a press outside the block is ignored; a press inside it advances
		// the step and starts the finger moving to the next one.
		if (touchBlock != null) {
			if (!UIUtil.isPointerInRect(-1, -1, touchBlock, x, y)) {
				return;
			}
			XTeach.curTeach.teachIndex++;
			XTeach.curTeach.isFigerMoveing = true;
			touchBlock = null;
		}
		// The checks run in priority order: joystick, attack button, skill page button, then the
		// four skill buttons.
		if (TouchHandle.isPointInCenter(x, y)) {
			curFangXiangPoint = 1;
		} else if (UIUtil.isPointerInBlock(HUD_FORM, 7, x, y)) {
			curATTPoint = 1;
			isshowATT = true;
			curAttPointXY[0] = x;
			curAttPointXY[1] = y;
			Key.press(KEY_FIRE);
		} else if (UIUtil.isPointerInBlock(SKILL_FORM, 2, x, y) && !ScreenUI.changeSkillUI) {
			UITools.initUIPos(SKILL_FORM, UITools.MOVE_DIR_DOWN2);
			ScreenUI.changeSkillUI = true;
			ScreenUI.skillUIEntering = true;
		} else {
			for (int b = 0; b < 4; b++) {
				if (UIUtil.isPointerInBlock(SKILL_FORM, 3 + b, x, y)) {
					curHero.castSkill(b);
				}
			}
		}
	}

	public void keyReleased(int keyCode) {
		Key.release(keyCode);
	}

	/** On the world map a drag scrolls the map picture, as far as it reaches. */
	public void pointerDragged(int x, int y) {
		// Sums the moves in x and y since the press: 6 px right and 5 px down make 11, too much
		// for a tap.
		dragDistance += Math.abs(x - UI_System.pointX) + Math.abs(y - UI_System.pointY);
		if (gameState == STATE_PLAY && isWorldMap() && img_sceneGround != null) {
			// The offset stays between 800 - picture width and 0: a 1600 px wide map scrolls from
			// -800 to 0.
			img_world_vx = Math.max(SCREEN_WIDTH - img_sceneGround.getWidth(),
					Math.min(0, img_world_vx + x - UI_System.pointX));
			img_world_vy = Math.max(SCREEN_HEIGHT - img_sceneGround.getHeight(),
					Math.min(0, img_world_vy + y - UI_System.pointY));
		}
		// The current point becomes the base for the next drag delta.
		UI_System.pointX = x;
		UI_System.pointY = y;
	}

	/** A touch acts when it is let go, on what is under it. */
	public void pointerReleased(int x, int y) {
		UI_System.isPoint = false;
		if (TouchHandle.downcontor) {
			Key.releaseDirections();
		}
		TouchHandle.pointrelease();
		switch (gameState) {
			case STATE_MAINMENU:
				UI_Mainmenu.doPointer(this, x, y);
				break;
			case STATE_SELECT_HERO:
				// A swipe turns the wheel as its heroes follow the finger; a touch acts on a button.
				final int swipe = x - TouchHandle.pressX;
				// A release on none of the buttons passes 0, which selectHero ignores.
				selectHero(swipe > 50 ? Key.LEFT : swipe < -50 ? Key.RIGHT
						: UIUtil.isPointerInBlock(21, 8, x, y) ? Key.LEFT
						: UIUtil.isPointerInBlock(21, 9, x, y) ? Key.RIGHT
						: UIUtil.isPointerInBlock(21, 10, x, y) ? Key.OK
						: UIUtil.isPointerInBlock(21, 21, x, y) ? Key.BACK : 0);
				break;
			case STATE_STORY:
				// A touch skips the story as the ok key does.
				Key.press(KEY_FIRE);
				break;
			case STATE_PLAY:
				UI_System.openFromHud(x, y);
				// A tap on the world map goes to its nodes (XZhuXian.action).
				if (isWorldMap() && dragDistance < 10) {
					XZhuXian.worldPoint_X = x;
					XZhuXian.worldPoint_Y = y;
				}
				// In a level, to the HUD's buttons that open screens.
				if (!isWorldMap()) {
					UI_System.doHudPointer(x, y);
				}
				break;
			case STATE_UI:
				UI_System.doPointer(x, y);
				break;
		}
	}
}

