/*
 * Drives one enemy actor: each frame action() applies the global kill switch, damage-over-time and
 * vertical fall physics, then either follows a scripted path or runs the AI. The AI picks an order
 * in getActionType, and the handler for the current state in baseInfo[3] turns that order into
 * moves, attacks or a new state. Combat runs both ways: hurtHero, hurtObjS and hurtMidTeam strike
 * on attack key frames, and hurtBy and addHP take damage, ending in doDie, which pays out
 * experience and money. State lives in XObject's baseInfo and property arrays plus the fields
 * here, and many CGame and XHero statics and the static flags below are shared by every enemy.
 * initProperty must run before action, paint or hurtBy, because it creates property, computes
 * stats in updatePro, builds the death effect and sets up the path.
 */
package yc.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import yc.soundmanager.SfxID;
import yc.soundmanager.SoundManage;

public class XEnemy extends XObject {

	/**
	 * Orders chosen by getActionType and held in actionType; doStand, doMove, doRun and
	 * doStandAttack turn them into states. Those handlers leave the state unchanged for
	 * ORDER_JUMP_ATTACK and have no case for ORDER_SHOOT.
	 */
	public static final int ORDER_STAND = 0; //站立
	public static final int ORDER_MOVE_UP = 1; //向上走
	public static final int ORDER_MOVE_DOWN = 2; //向下走
	public static final int ORDER_MOVE_LEFT = 3; //向左走
	public static final int ORDER_MOVE_RIGHT = 4; //向右走
	public static final int ORDER_MOVE_UP_LEFT = 5; //向左上走
	public static final int ORDER_MOVE_UP_RIGHT = 6; //向右上走
	public static final int ORDER_MOVE_DOWN_LEFT = 7; //向左下走
	public static final int ORDER_MOVE_DOWN_RIGHT = 8; //向右下走
	public static final int ORDER_RUN_UP = 9; //向上跑
	public static final int ORDER_RUN_DOWN = 10; //向下跑
	public static final int ORDER_RUN_LEFT = 11; //向左跑
	public static final int ORDER_RUN_RIGHT = 12; //向右跑
	public static final int ORDER_RUN_UP_LEFT = 13; //向左上跑
	public static final int ORDER_RUN_UP_RIGHT = 14; //向右上跑
	public static final int ORDER_RUN_DOWN_LEFT = 15; //向左下跑
	public static final int ORDER_RUN_DOWN_RIGHT = 16; //向右下跑
	public static final int ORDER_JUMP_ATTACK = 17; //跳跃攻击
	public static final int ORDER_ATTACK = 18; //普通攻击
	public static final int ORDER_SHOOT = 19; //射击
	/**
	 * State codes kept in baseInfo[3], dispatched by action() and used by setAction as indices
	 * into ACTION_ID_MAP. The values are not in declaration order (ST_OBJ_MOVE is 1, ST_OBJ_WAIT1
	 * is 2), so compare against the constants, not positions.
	 */
	public static final byte ST_OBJ_STAND = 0;
	public static final byte ST_OBJ_WAIT1 = 2;
	public static final byte ST_OBJ_MOVE = 1;
	public static final byte ST_OBJ_RUN = 3;
	public static final byte ST_OBJ_STAND_ATTACK1 = 4;
	public static final byte ST_OBJ_STAND_ATTACK2 = 5;
	public static final byte ST_OBJ_STAND_ATTACK3 = 6;
	public static final byte ST_OBJ_STAND_ATTACK4 = 7;
	public static final byte ST_OBJ_RUN_ATTACK = 8;
	public static final byte ST_OBJ_RUN_ATTACK2 = 9;
	public static final byte ST_OBJ_RUN_ATTACK3 = 10;
	public static final byte ST_OBJ_RUN_ATTACK4 = 11;
	public static final byte ST_OBJ_WAIT = 12;
	public static final byte ST_OBJ_RECOVERY = 13;
	public static final byte ST_OBJ_STAND_HURT = 14;
	public static final byte ST_OBJ_STAND_HURT2 = 15;
	public static final byte ST_OBJ_STAND_HURT3 = 16;
	public static final byte ST_OBJ_STAND_HURT4 = 17;
	public static final byte ST_OBJ_STAND_HURT5 = 18;
	public static final byte ST_OBJ_STAND_HURT6 = 19;
	public static final byte ST_OBJ_STAND_HURT7 = 20;
	public static final byte ST_OBJ_UP = 21;
	public static final byte ST_OBJ_DIE = 22;
	public static final byte ST_OBJ_LIE = 23;
	public static final byte ST_OBJ_LIE1 = 24;
	public static final byte ST_OBJ_SHOW = 25;
	public static final byte ST_OBJ_COLLECK = 26;
	public static final byte ST_OBJ_DIELIE = 27;
	public static final byte ST_OBJ_DIELIEHUHRT = 28;
	/**
	 * Frames the hit-point bar timer is refilled to each frame action() runs a hurt or lie state.
	 */
	public static final int SHOWHPTIME_TOTAL = 30;
	/**
	 * Indexed by state code; each row's single entry is the animation action setAction plays.
	 * States 0 to 25 play the action with the same number, 26 and 27 reuse actions 24 and 25, and
	 * 28 plays 26, so there are 29 rows and larger states other than 100 keep their current
	 * action.
	 */
	public static final short ACTION_ID_MAP[][] = new short[][]
	{
	{ 0 }, { 1 }, { 2 }, { 3 }, { 4 }, { 5 }, { 6 }, { 7 }, { 8 }, { 9 },
			{ 10 }, { 11 }, { 12 }, { 13 }, { 14 }, { 15 }, { 16 }, { 17 },
			{ 18 }, { 19 }, { 20 }, { 21 }, { 22 }, { 23 }, { 24 }, { 25 },
			{ 24 }, { 25 }, { 26 } };
	public static final byte PRO_START = 46;
	/**
	 * Size of the property array created in initProperty; every PRO_ index below must stay under
	 * 58.
	 */
	public static final int PRO_LENGTH = 58;
	/**
	 * Number of stats in PROS, each computed by updatePro from one formula row.
	 */
	public static final byte PRO_BASIC_LEN = 12;
	// 基本属性
	public static final byte PRO_INDEX_HP = 0;
	/**
	 * Indices into PROS, not into property; updatePro copies max HP, attack, defence and the
	 * double value into property slots 2, 3, 6, 7 and 8, and doDie reads the experience entry.
	 */
	public static final byte PRO_INDEX_MAX_HP = 1;
	public static final byte PRO_INDEX_MP = 2;
	public static final byte PRO_INDEX_MAX_MP = 3;
	public static final byte PRO_INDEX_ATT = 4;
	public static final byte PRO_INDEX_DEF = 5;
	public static final byte PRO_INDEX_DOUBLE = 6;
	public static final byte PRO_INDEX_PRO_EVADE = 7;
	public static final byte PRO_INDEX_SPECIAL = 8;
	public static final byte PRO_INDEX_ATT_UP = 9;
	public static final byte PRO_INDEX_DEF_UP = 10;
	public static final byte PRO_INDEX_EXP_NEED = 11;
	// 敌人AI
	public static final int PRO_OBJ_AFOUL_WIDTH = 18;
	public static final int PRO_OBJ_AFOUL_HEIGHT = 19;
	public static final int PRO_OBJ_SEE_WIDTH = 16;
	public static final int PRO_OBJ_SEE_HEIGHT = 17;
	public static final int PRO_OBJ_ATTACK_WIDTH = 20;
	public static final int PRO_OBJ_ATTACK_HEIGHT = 21;
	public static final int PRO_OBJ_JUMP_WIDTH = 22;
	public static final int PRO_OBJ_JUMP_HEIGHT = 23;
	public static final int PRO_OBJ_RUN_WIDTH = 24;
	public static final int PRO_OBJ_RUN_HEIGHT = 25;
	public static final int PRO_OBJ_SHOOT_WIDTH = 26;
	public static final int PRO_OBJ_SHOOT_HEIGHT = 27;
	/**
	 * Chance values handed to Tools.isHappened0 in getActionType before an overlapping rectangle
	 * may start its branch; initProperty copies them from baseInfo 37 to 42.
	 */
	public static final int PRO_OBJ_AFOUL_PROBABILITY = 31;
	public static final int PRO_OBJ_ATTACK_PROBABILITY = 32;
	public static final int PRO_OBJ_JUMP_PROBABILITY = 29;
	public static final int PRO_OBJ_RUN_PROBABILITY = 30;
	public static final int PRO_OBJ_CHASE_PROBABILITY = 28;
	public static final int PRO_OBJ_SHOOT_PROBABILITY = 33;
	// 移动特殊性
	public static final int PRO_OBJ_MOVE_SPECIALLY = 34;
	/**
	 * hurtBy refills this counter from PRO_OBJ_MAX_FALL_HP when more than 5 frames passed since
	 * the last hit, then subtracts the attacker's property[6].
	 */
	public static final int PRO_OBJ_FALL_HP = 15;
	public static final int PRO_OBJ_MAX_FALL_HP = 14;
	/**
	 * Shared bar images for drawHp: the frame is drawn whole and the fill is cropped to the
	 * hit-point ratio. Both start null and must be assigned before any enemy is painted.
	 */
	public static Image xg_hpcao = null; // 怪物血条
	public static Image xg_hp = null;
	// 当前路径编号
	public static final int PRO_NOW_PATH = 35;
	// 路径循环
	// -1:无限循环，其他：循环次数
	public static final int PRO_PATH_AGAIN = 36;
	// 路径结束 0：未结束，1：结束
	public static final int PRO_PATH_END = 37;
	// 沿路径移动完成后进入的状态
	public static final int PRO_PATH_INIT_STATE = 38;
	/**
	 * Loot settings copied from baseInfo 47 to 50; a negative goods link makes initProperty skip
	 * initLoopID and print a message.
	 */
	public static final int PRO_GOODS_LINKED = 39;
	public static final int PRO_GOODS_RATE = 40;
	public static final int PRO_EQUIPS_LINKED = 41;
	public static final int PRO_EQUIPS_RATE = 42;
	/**
	 * Selects the extra effect and hero state in hurtHero when the PRO_SPECIAL_RATE roll succeeds.
	 */
	public static final int PRO_SPECIAL_ID = 43; // 怪物技能类型
	// 怪物数据
	public static final int PRO_ENEMY_TYPE = 44;
	public static final int PRO_ENEMY_LEVEL = 45;
	/**
	 * Number of money objects doDie spawns, all behind a single PRO_MONEY_RATE roll.
	 */
	public static final int PRO_ENEMY_CARRY_MONEY = 46;
	public static final int PRO_MONEY_RATE = 48;
	/** 血显示 */
	public static final int PRO_SHOWHP = 49;
	// 武学属性
	public static final int PRO_FIVE_PROPERTY = 50;
	public static final int PRO_SPECIAL_RATE = 51;
	public static final int PRO_ENEMY_CARRY_XUANTIE = 47;
	public static final int PRO_XUANTIE_RATE = 52;
	// 效果
	public static final int PRO_EFFECTID = 53;
	public static final int PRO_EFFECTTIME = 54;
	// 破甲
	public static final int PRO_POJIA = 55;
	// 吸血
	public static final int PRO_XIXUE = 56;
	// 法枪
	public static final int PRO_FAQIANG = 57;
	/**
	 * baseInfo slots: the path group for initPath, where -1 means no path, and the bullet id for
	 * doShoot, where a negative id makes the shot a melee hit.
	 */
	public static final byte INFO_PATH_ID = 21;
	public static final byte INFO_BULLET_ID = 22;
	public static final byte INFO_LENGTH = 25;

	/**
	 * Static, so shared by every enemy: while isEnemyDie is true, each non-mid-team enemy's
	 * action() sets hp to 0 and re-enters ST_OBJ_DIE every frame.
	 */
	public static boolean isEnemyDie = false;
	/**
	 * Set by any enemy while action() runs one of its hurt or lie branches.
	 */
	public static boolean isshowHpTime = false;
	/**
	 * Set when an airborne hurt lands, in doAirHurt or the ST_OBJ_STAND_HURT4/5/7 branch of
	 * action().
	 */
	public static boolean dropInAirHurt = false;

	/**
	 * One countdown shared by burning, poison and isInSpecial3; when two are active each
	 * decrements it, so it runs out faster. dotDamage is what each of their ticks removes.
	 */
	int dotTimer;
	int dotDamage; 
	/**
	 * True while action() integrates a fall with speedZ and speedAZ; startFall sets it and landing
	 * on hurtHappendY clears it.
	 */
	public boolean beHurt;
	/**
	 * dieEffect is built in initProperty and must exist before doDie runs; bossAura is only built,
	 * and only painted, when PRO_SHOWHP is 1.
	 */
	CartoonControl dieEffect;
	CartoonControl bossAura;

	public int hp;

	/**
	 * Frames spent in the dead-lying states; after 10*(1000/FPS_RATE) of them the body gets the
	 * same flags doDie sets.
	 */
	public int dieLieLogic;

	/**
	 * Passes of a finite looping path already completed; doPathMove compares it against
	 * PRO_PATH_AGAIN.
	 */
	int pathLoopCount;

	/**
	 * When true, addHP uses the digit frames 10 higher in the effect animation.
	 */
	boolean useAltDigits; 

	/**
	 * Frames since the last hurtBy, counted in action(); more than 5 lets hurtBy refill
	 * PRO_OBJ_FALL_HP.
	 */
	public int hurtTime;

	/**
	 * Set when a strike met its target; while true on a key frame, action() does not add the
	 * attack frame's skip count to asc[1].
	 */
	boolean hasHitThisFrame;
	/**
	 * While set, damage is dealt every half second on the ground line, flag 4096 is held, and
	 * canBeHurt returns true even in states it would otherwise refuse.
	 */
	public boolean isInSpecial3;
	private boolean isBurning;
	private boolean isPoisoned;

	/**
	 * Divisor in drawHp, so it must be nonzero once an enemy is painted; updatePro sets it and
	 * initProperty triples it for bosses.
	 */
	public int maxHp;
	private boolean isEffectOver;
	/**
	 * Order chosen this frame by getActionType, read by the state handlers and
	 * updataFaceAndForDir.
	 */
	private int actionType;
	/**
	 * True when the order's direction is the exact reverse of the current one; doMove and doRun
	 * then drop to stand so doStand can turn first.
	 */
	private boolean isOppositeFace;
	/**
	 * 0 to 2, added to ST_OBJ_STAND_ATTACK1 to pick one of three stand attacks; setState zeroes it
	 * when leaving ST_OBJ_STAND.
	 */
	private int attackVariant;
	/**
	 * Per-enemy path table built by initPath, one row per segment: [0] offset table, [1] repeat
	 * count, [2] repeats done, [3] current offset pair, [4] animation action.
	 */
	private short[][] pathData;
	/**
	 * Splits doDie into a one-time reward phase and a wait-for-animations phase.
	 */
	private boolean isDeathStarted;
	/**
	 * Overlays for burning, poison and isInSpecial3, built at construction, so CGame.effectAniID
	 * must already be set when an enemy is created.
	 */
	private CartoonControl burnEffect = new CartoonControl(CGame.effectAniID, (short) 66,
			0, 0, 0, 0, false, 0, 100);
	private CartoonControl poisonEffect = new CartoonControl(CGame.effectAniID, (short) 66,
			0, 0, 0, 0, false, 0, 100);
	private CartoonControl specialEffect = new CartoonControl(CGame.effectAniID, (short) 66,
			0, 0, 0, 0, false, 0, 100);
	/**
	 * AI branch counters for getActionType, -1 meaning inactive. A branch that starts sets its own
	 * counter (15, 5, 2 or 1) and every other one to -1. While its counter is 0 or more and the
	 * rest are negative, the branch is taken again without the rectangle or chance test, counting
	 * down. Example: chase starts at 15 and repeats for 16 more frames until the counter falls to
	 * -1.
	 */
	public int isAfoul = -1;
	public int isChase = -1;
	public int isRun = -1;
	public int isJump = -1;
	public int isAttack = -1;
	public int isShoot = -1;
	public int isStand = -1;
	/**
	 * While false, the 50% roll beside it cannot stop an attack: !isHappened(50) || !canTaunt is
	 * always true.
	 */
	private boolean canTaunt = false;
	/**
	 * Set from flag 1024 in initProperty; such an enemy only replays midTeamAction in action() and
	 * gets no path.
	 */
	public boolean ImMidTeam = false;
	private short midTeamAction = 0;
	/**
	 * Stats from updatePro, indexed by the PRO_INDEX_ constants.
	 */
	public final int PROS[] = new int[PRO_BASIC_LEN];
	/**
	 * Vertical speed and its per-frame change while beHurt; hurtHappendY is the ground line the
	 * fall lands back on.
	 */
	public short speedZ;
	public short speedAZ;
	public short hurtHappendY;
	final int initialValue;
	private boolean isSpawned;
	public String addName;
	public short[] SPasc = new short[2];
	public int showHpTime;
	public int oldHp;
	/**
	 * Direction the run branch keeps using once its counter drops to 10; -1 until first set.
	 */
	int lastChaseDir;
	/**
	 * Animation sequence state for the weapon overlay in checkEffectAdd; hurtBy replaces it when a
	 * new effect starts.
	 */
	public short[] effAsc;

	/**
	 * property stays null here; initProperty must run before action, paint or hurtBy touch it.
	 */
	public XEnemy() {
		initialValue = 50;
		isSpawned = false;
		addName = null;
		SPasc = new short[2];
		showHpTime = 0;
		oldHp = 0;
		lastChaseDir = -1;
		effAsc = new short[2];
	}

	/**
	 * Loads vertical speed and acceleration from the current action. Only a call made while not
	 * already falling records the current y as the ground line and sets baseInfo[4] to 100, so
	 * repeated hits in the air change speed but keep the first landing height.
	 */
	private void startFall() {
		speedZ = (short) getActionVY();
		speedAZ = (short) getActionAY();
		if (!beHurt) {
			beHurt = true;
			baseInfo[4] = 100;
			hurtHappendY = baseInfo[9];
		}
	}

	/**
	 * Applies this enemy's attack box to each object in CGame.actorMidTeam, skipping pets, for
	 * (attack frame reserve - 1) * 20 damage: a reserve of 3 deals 40 and a reserve of 1 deals 0.
	 * Each hit spawns one of six random spark effects and sets hasHitThisFrame.
	 */
	private void hurtMidTeam() {
		int i = 0;
		do {
			if (i >= CGame.pActorMidTeam) {
				break;
			}
			XObject object = CGame.objList[CGame.actorMidTeam[i]];
			if (object != null && !(object instanceof CPet) && isSameLine(object)
					&& object.canBeHurt() && Tools.isRectIntersect(getAttackBox(), object.getCollisionBox())) {
				object.hurtBy(this, (CGame.animations[baseInfo[6]].getAttackFrameReserve(
						baseInfo[7], asc[0]) - 1) * 20);
				CartoonControlFactory.addACartoonControl(CGame.effectAniID, (short) (31 + Tools.getRandomInt(6)),
						object.baseInfo[8], object.baseInfo[9], (byte) 1);
				hasHitThisFrame = true;
			}
			i++;
		} while (true);
	}

	/**
	 * Maps a direction to its reverse: 0 and 1, 2 and 3, 4 and 7, 5 and 6 swap, and any other
	 * value gives -1. updataFaceAndForDir treats the same pairs as opposite.
	 */
	public static final byte getCounterDirection(byte direction) {
		byte newDir = -1;
		switch (direction) {
		case 0:
			newDir = 1;
			break;

		case 1:
			newDir = 0;
			break;

		case 2:
			newDir = 3;
			break;

		case 3:
			newDir = 2;
			break;

		case 4:
			newDir = 7;
			break;

		case 5:
			newDir = 6;
			break;

		case 6:
			newDir = 5;
			break;

		case 7:
			newDir = 4;
			break;
		}
		return newDir;
	}

	/**
	 * Turns an offset into one of eight directions by splitting the Tools.arcTan value into bands
	 * 32 wide, starting above 16. Example: an angle of 100 lies in (80, 112] and gives 6; any
	 * angle up to 16 or above 240 gives 1. Counts other than 8 return -1.
	 */
	public static short getDirectionTo(int x, int y, int directionNumble) {
		short direction = -1;
		int angle = Tools.arcTan(x, y);
		switch (directionNumble) {
		case 8:
			if (16 < angle && angle <= 48) {
				direction = 7;
			} else if (48 < angle && angle <= 80) {
				direction = 3;
			} else if (80 < angle && angle <= 112) {
				direction = 6;
			} else if (112 < angle && angle <= 144) {
				direction = 0;
			} else if (144 < angle && angle <= 176) {
				direction = 4;
			} else if (176 < angle && angle <= 208) {
				direction = 2;
			} else if (208 < angle && angle <= 240) {
				direction = 5;
			} else {
				direction = 1;
			}
			break;
		}
		return direction;
	}

	// 怪物
	@Override
	public boolean action() {
		// Per-frame update. Mid-team enemies only loop their animation; all others run the steps
		// below in order.
		if (ImMidTeam) {
			doMid();
		} else {
			if (isEnemyDie) {
				hp = 0;
				setState(ST_OBJ_DIE);
			}
			// Burning ticks once per FPS_RATE/2 frames, every 10 frames at FPS_RATE 20. It returns
			// to stand whenever its animation ends and stops when dotTimer runs out or flag 8192
			// is set. An FPS_RATE below 2 would make the modulo divide by zero.
			if (isBurning) {
				dotTimer--;
				if (dotTimer > 0 && !checkFlag(8192)) {
					if (isActionOver()) {
						setState(ST_OBJ_STAND);
					}
					if (dotTimer % (CGame.FPS_RATE >> 1) == 0) {
						addHP(-dotDamage);
					}
				} else {
					isBurning = false;
				}
			}
			// Poison uses the same dotTimer and tick rate as burning and records whether its
			// overlay animation has finished.
			if (isPoisoned) {
				dotTimer--;
				isEffectOver = poisonEffect == null || poisonEffect.isActionOver();
				if (dotTimer <= 0) {
					isPoisoned = false;
				}
				if (dotTimer % (CGame.FPS_RATE >> 1) == 0) {
					addHP(-dotDamage);
				}
			}
			// Only counts while standing on the ground line; dotTimer falls by 2 per frame here,
			// so this effect lasts half as many frames as its starting value.
			if (isInSpecial3) {
				if (baseInfo[9] == hurtHappendY) // 落地
				{
					setFlag(4096);
					dotTimer -= 2;
					if (dotTimer <= 0) {
						clearFlag(4096);
						isInSpecial3 = false;
					}
					if (dotTimer % (CGame.FPS_RATE >> 1) == 0) {
						addHP(-dotDamage);
					}
				}
			}
			// Vertical motion: y += speedZ, then speedZ += speedAZ, until y reaches the ground
			// line. With y 200, speed -8 and acceleration 2 the path is 192, 186, 182, 180, 180,
			// 182, 186, 192, 200; then y snaps to 200 and beHurt clears. When not falling, the
			// ground line follows y.
			if (beHurt) {
				baseInfo[9] += speedZ;
				speedZ += speedAZ;
				if (baseInfo[9] >= hurtHappendY) {
					baseInfo[9] = hurtHappendY;
					baseInfo[4] = 0;
					beHurt = false;
				}
			} else {
				hurtHappendY = baseInfo[9];
			}
			// With SLEEP_OPEN set, every state except the hurt, get-up and die states is forced
			// back to stand each frame.
			if (SLEEP_OPEN && baseInfo[3] != ST_OBJ_DIE
					&& baseInfo[3] != ST_OBJ_STAND_HURT
					&& baseInfo[3] != ST_OBJ_STAND_HURT2
					&& baseInfo[3] != ST_OBJ_STAND_HURT3
					&& baseInfo[3] != ST_OBJ_STAND_HURT4
					&& baseInfo[3] != ST_OBJ_STAND_HURT5
					&& baseInfo[3] != ST_OBJ_STAND_HURT6
					&& baseInfo[3] != ST_OBJ_STAND_HURT7
					&& baseInfo[3] != ST_OBJ_UP && baseInfo[3] != ST_OBJ_DIE) {
				setState(ST_OBJ_STAND);
			}
			
			// While a path is running only doPathMove acts; hurtBy ends the path on the first hit.
			if (property[PRO_PATH_END] == 0) {
				doPathMove();
			} else {
				// A true scanScript result ends the frame before the AI counters advance.
				if (scanScript()) {
					return false;
				}
				
				logicRunTime++;
				hurtTime++;
				// The order is chosen before the state switch so every handler sees this frame's
				// decision.
				getActionType();
				// Facing follows the order except while lying or hurt, which keep the knockback
				// direction.
				if (baseInfo[3] != ST_OBJ_LIE && baseInfo[3] != ST_OBJ_LIE1
						&& baseInfo[3] != ST_OBJ_STAND_HURT
						&& baseInfo[3] != ST_OBJ_STAND_HURT2
						&& baseInfo[3] != ST_OBJ_STAND_HURT3
						&& baseInfo[3] != ST_OBJ_STAND_HURT4
						&& baseInfo[3] != ST_OBJ_STAND_HURT5
						&& baseInfo[3] != ST_OBJ_STAND_HURT6
						&& baseInfo[3] != ST_OBJ_STAND_HURT7) {
					updataFaceAndForDir();
					if (baseInfo[15] != for_dir) {
						setFace();
						setDir();
					}
				}
				// On key frames the attack displacement is applied, and a reserve value of 7
				// spawns a particle whose id is the frame's hurt id plus 208.
				if (isKeyFrame()) {
					moveAttackDistance();
					if (getAttackFrameReserve() == 7) {
						XParticle.creatParticle((short) (CGame.animations[baseInfo[6]].getAttackFrameHurtID(
								baseInfo[7], asc[0]) + 208), this);
					}
				}
				switch (baseInfo[3]) {
				case ST_OBJ_STAND:
					// While XTeach.IsTeaching is true a standing enemy ends its frame here and
					// picks nothing new.
					if (XTeach.IsTeaching) {
						return false;
					}
					doStand();
					break;

				case -1:
					break;

				case ST_OBJ_WAIT1:
				case ST_OBJ_WAIT:
					break;

				case ST_OBJ_MOVE:
					doMove();
					break;

				case ST_OBJ_RUN:
					doRun();
					break;

				case ST_OBJ_STAND_ATTACK1:
				case ST_OBJ_STAND_ATTACK2:
				case ST_OBJ_STAND_ATTACK3:
				case ST_OBJ_STAND_ATTACK4:
					doStandAttack();
					break;

				case ST_OBJ_RUN_ATTACK:
				case ST_OBJ_RUN_ATTACK2:
				case ST_OBJ_RUN_ATTACK3:
					doRunAttack();
					break;

				case ST_OBJ_RUN_ATTACK4:
				default:
					break;

				case ST_OBJ_RECOVERY:
					doRecovery();
					break;

				case ST_OBJ_STAND_HURT:
				case ST_OBJ_STAND_HURT2:
				case ST_OBJ_STAND_HURT3:
					// Hurt states refresh the hit-point bar timer each frame.
					showHpTime = SHOWHPTIME_TOTAL;
					isshowHpTime = true;
					doStandHurt();
					break;

				// Airborne knockback: the action holds its last frame, movement continues unless
				// flag 4096 blocks it, and reaching the ground line lays the enemy down.
				case ST_OBJ_STAND_HURT4:
				case ST_OBJ_STAND_HURT5:
				case ST_OBJ_STAND_HURT7:
					if (baseInfo[15] != for_dir) {
						setFace();
						setDir();
					}
					if (isActionOver()) {
						setASC2End(true);
					}
					if (baseInfo[9] >= hurtHappendY) {
						clearFlag(4096);
						CGame.curHero.AIR_DIR = -1;
						dropInAirHurt = true;
						setState(ST_OBJ_LIE);
					}
					if (!checkFlag(4096)) {
						moveAStepTowards(14, getActionVX(), getActionVY());
					}
					break;

				case ST_OBJ_STAND_HURT6:
					doAirHurt();
					break;

				case ST_OBJ_UP:
					doUP();
					break;

				case ST_OBJ_DIE:
					doDie();
					break;

				case ST_OBJ_LIE:
				case ST_OBJ_LIE1:
					showHpTime = SHOWHPTIME_TOTAL;
					isshowHpTime = true;
					doLie();
					break;

				case ST_OBJ_SHOW:
					if (isActionOver()) {
						setState(ST_OBJ_STAND);
					}
					break;

				case ST_OBJ_COLLECK:
					break;

				case ST_OBJ_DIELIE:
					// After 10*(1000/FPS_RATE) frames lying dead (500 at FPS_RATE 20) the body
					// gets flag 8192 and loses flags 16 and 8, which makes canBeHurt and
					// canBeChucked false.
					if (dieLieLogic++ > 10 * (1000 / CGame.FPS_RATE)) {
						setFlag(8192);
						clearFlag(16);
						clearFlag(8);
					}
					break;

				case ST_OBJ_DIELIEHUHRT:
					dieLieLogic++;
					if (isActionOver()) {
						setState(ST_OBJ_DIELIE);
					}
					break;

				// State 100 is the scripted walk toward autoMoveEndX and autoMoveEndY.
				case 100:
					doAutoMove();
					break;
				}
				// A key frame that landed no hit skips ahead by the frame's skip count.
				if (isKeyFrame() && !hasHitThisFrame) {
					asc[1] += getAttackFrameSkipNum();
				}
			}
		}
		return false;
	}

	/**
	 * Changes hp by amount, clamped to 0..maxHp, then shows the size of the change as digit
	 * sprites: one effect per decimal digit, frame = digit (plus 10 with useAltDigits), 15 px
	 * apart and 52 px above the feet. Example: -125 shows frames 1, 2 and 5 at x offsets 0, 15 and
	 * 30. Reaching 0 enters ST_OBJ_DIE, starts a fall and sets flag 16384.
	 */
	@Override
	public void addHP(int amount) {
		hp += amount;
		if (hp < 0) {
			hp = 0;
		} else if (hp > maxHp) {
			hp = maxHp;
		}
		String number = String.valueOf(Math.abs(amount));
		int cctIndex = 0;
		if (useAltDigits) {
			cctIndex += 10;
		}
		for (int x = 0; x < number.length(); x++) {
			// Subtracting 48 turns the digit character into its value 0 to 9; heals and damage
			// show alike because the digits come from the absolute amount.
			CartoonControlFactory.addACartoonControl(CGame.effectAniID,
					(short) (cctIndex + number.charAt(x) - 48),
					baseInfo[8] + x * 15 - CGame.cameraTX, baseInfo[9] - 52
							- CGame.cameraTY, 0, 0, 0, 0, null, (byte) 1);

		}
		if (hp <= 0) {
			setState(ST_OBJ_DIE);
			startFall();
			setFlag(16384);
		}
	}

	/**
	 * Walks one axis at a time toward (autoMoveEndX, autoMoveEndY): direction 1 while x is below
	 * the target, 0 while above it, then 3 or 2 to close y once x matches. Steps past the end are
	 * snapped back onto it. Four failed steps or exact arrival end the walk in stand, facing
	 * autoEndMoveDir, and release one script auto-move slot if flag 2048 was set.
	 */
	public final void autoMove2() {
		int newDir = 1;
		if (baseInfo[8] >= autoMoveEndX) {
			if (baseInfo[8] > autoMoveEndX) {
				newDir = 0;
			} else if (baseInfo[9] < autoMoveEndY) {
				newDir = 3;
			} else if (baseInfo[9] > autoMoveEndY) {
				newDir = 2;
			}
		}
		// Turns only when the chosen direction changes, so the face is not reset every frame.
		if (newDir != baseInfo[15]) {
			setDirection((short) newDir);
			nextFace = getFaceWithDir((short) newDir);
			setFace();
		}
		// A blocked step counts toward the give-up limit of 4.
		if (!moveAStepTowards(baseInfo[15], 0, 0)) {
			autoMoveDirChangeCounter++;
		}
		switch (baseInfo[15]) {
		case 0:
			if (dstX < autoMoveEndX) {
				baseInfo[8] = autoMoveEndX;
			}
			break;

		case 1:
			if (dstX > autoMoveEndX) {
				baseInfo[8] = autoMoveEndX;
			}
			break;

		case 2:
			if (dstY < autoMoveEndY) {
				baseInfo[9] = autoMoveEndY;
			}
			break;

		case 3:
			if (dstY > autoMoveEndY) {
				baseInfo[9] = autoMoveEndY;
			}
			break;
		}
		if (autoMoveDirChangeCounter >= 4
				|| baseInfo[8] == autoMoveEndX&& baseInfo[9] == autoMoveEndY) {
			setState(ST_OBJ_STAND);
			setDirection(autoEndMoveDir);
			nextFace = getFaceWithDir(autoEndMoveDir);
			setFace();
			if (checkFlag(2048)) {
				clearFlag(2048);
				autoMoveNumInScript--;
			}
		}
	}

	/**
	 * Can be thrown only while flags 16 and 8 are set, 8192 is clear, property[2] is not -1 and
	 * the enemy is neither dying nor getting up.
	 */
	@Override
	public boolean canBeChucked() {
		return (property == null || property[2] != -1)
				&& checkFlag(16)
				&& checkFlag(8)
				&& !checkFlag(8192) && baseInfo[3] != ST_OBJ_DIE
				&& baseInfo[3] != ST_OBJ_UP;
	}

	/**
	 * False when hp is negative or the enemy lies dead on the ground line. Otherwise false if flag
	 * 16 or 8 is clear, 8192 is set, the state is die, or a ST_OBJ_STAND_HURT has 8 or more
	 * sequence steps left (count 20 at index 10 leaves 10, so no; at index 13 it leaves 7, so
	 * yes), unless isInSpecial3 is set.
	 */
	@Override
	public boolean canBeHurt() {
		boolean result = true;
		if ((property == null || hp >= 0)
				&& (baseInfo[3] != ST_OBJ_DIE || hurtHappendY != baseInfo[9])) {
			if ((!checkFlag(16)
					|| !checkFlag(8)
					|| checkFlag(8192)
					|| (baseInfo[3] == ST_OBJ_STAND_HURT && getAllSquenceCount()
							- getAllSquenceIndex() >= 8) || baseInfo[3] == ST_OBJ_DIE)
					&& !isInSpecial3) {
				result = false;
			}
		} else {
			result = false;
		}
		return result;
	}

	/**
	 * Draws the weapon effect over the enemy with animation 10, using the effect id as the action.
	 * Effect 0 also deals 20 damage every tenth tick while alive: starting from 60 ticks it hits
	 * at 60, 50, ..., 10, six hits for 120 damage. Effect 3 only draws.
	 */
	public void checkEffectAdd(Graphics g) {
		if (property[PRO_EFFECTID] != -1 && property[PRO_EFFECTTIME] > 0) {
			Animation pAnimation = CGame.animations[10];
			switch (property[PRO_EFFECTID]) {
			case 0:
				// 灼热
				if (property[PRO_EFFECTTIME] % 10 == 0 && hp > 0) {
					addHP(-20);
				}
				pAnimation.drawFrameWithNoSuit(g, property[PRO_EFFECTID],
						effAsc[0], baseInfo[8] - CGame.cameraTX, baseInfo[9]
								- CGame.cameraTY - 10, baseInfo[15] == 0,
						false);
				pAnimation.updateActionSquenceController(
						(short) property[PRO_EFFECTID], effAsc);
				break;

			case 3:
				pAnimation.drawFrameWithNoSuit(g, property[PRO_EFFECTID],
						effAsc[0], baseInfo[8] - CGame.cameraTX, baseInfo[9]
								- CGame.cameraTY - 10, baseInfo[15] == 0,
						false);
				pAnimation.updateActionSquenceController(
						(short) property[PRO_EFFECTID], effAsc);
				break;
			}
		}
		// The countdown runs for any id, drawn or not, and clears the id when it reaches 0.
		if (property[PRO_EFFECTTIME] > 0) {
			property[PRO_EFFECTTIME]--;
			if (property[PRO_EFFECTTIME] == 0) {
				property[PRO_EFFECTID] = -1;
			}
		}
	}

	/**
	 * Airborne death: the direction follows the current face, motion is skipped under flag 4096,
	 * and reaching the ground line enters ST_OBJ_DIE.
	 */
	public void doAirDie() {
		for_dir = getDirWithFace(baseInfo[16]);
		setDir();
		setFace();
		if (isActionOver()) {
			setASC2End(true);
		}
		if (baseInfo[9] >= hurtHappendY) {
			clearFlag(4096);
			setState(ST_OBJ_DIE);
		}
		if (!checkFlag(4096)) {
			moveAStepTowards(14, getActionVX(), getActionVY());
		}
	}

	/**
	 * Airborne hurt: the same motion as the ST_OBJ_STAND_HURT4/5/7 branch in action(), landing in
	 * ST_OBJ_LIE1.
	 */
	public void doAirHurt() {
		if (baseInfo[15] != for_dir) {
			setFace();
			setDir();
		}
		if (isActionOver()) {
			setASC2End(true);
		}
		if (baseInfo[9] >= hurtHappendY) {
			clearFlag(4096);
			CGame.curHero.AIR_DIR = -1;
			dropInAirHurt = true;
			setState(ST_OBJ_LIE1);
		}
		if (!checkFlag(4096)) {
			moveAStepTowards(14, getActionVX(), getActionVY());
		}
	}

	@Override
	public void doAutoMove() {
		autoMove2();
	}

	/**
	 * Thrown by the hero: each frame it can damage other enemies through hurtObjS. When the
	 * animation ends, a dead enemy starts falling with flag 16384 and a living one gets up.
	 */
	public void doChucked() {
		if (isActionOver()) {
			if (hp <= 0) {
				startFall();
				setFlag(16384);
			} else {
				setState(ST_OBJ_UP);
			}
		}
		hurtObjS();
		moveAStepTowards(baseInfo[15], getActionVX(), property[1]);
	}

	/**
	 * Two phases. The first call pays the kill: experience PROS[11], doubled when the enemy's
	 * level is more than 6 above heros[0] (hero 10 against enemy 17 doubles, against 16 does not),
	 * plus mohua and a kill count, then starts the death effect. Later calls wait until both the
	 * body animation and the death effect finish, then clear CGame's shown hit points and name,
	 * count the kill, drop money and set the flags that make the enemy unhittable.
	 */
	@Override
	public void doDie() {
		if (!isDeathStarted) {
			isBurning = false;
			int expNeed = PROS[PRO_INDEX_EXP_NEED];
			if (CGame.heros[0].property[0] + 6 < property[PRO_ENEMY_LEVEL]) {
				expNeed = expNeed + expNeed;
			}
			CGame.curHero.addEXP(expNeed);
			CGame.curHero.addMohua(2);
			CGame.curHero.killCount++;
			// 播放 死亡效果
			dieEffect.updataCartoonControl(CGame.effectAniID, (short) 51, 120, 160, false, 1);
			logicRunTime = 2;
			isDeathStarted = true;
		} else if (isActionOver() && dieEffect.isActionOver()) {
			XHero.enemyKilled = true;
			CGame.curshowHP = 0;
			CGame.maxshowHP = 0;
			CGame.showName = "";
			XHero.die_enemy_num++;
			AchievementRecord.updatePersonalRecord((byte) 3);
			// One PRO_MONEY_RATE roll covers the whole drop; on success PRO_ENEMY_CARRY_MONEY
			// objects are created, each 3 px below the ground line.
			if (property[PRO_ENEMY_CARRY_MONEY] != 0
					&& Tools.isHappened(property[PRO_MONEY_RATE])
					&& property[PRO_MONEY_RATE] != 0) {
				int howMuch = property[PRO_ENEMY_CARRY_MONEY];
				for (int m = 0; m < howMuch; m++) {
					XObject object = CGame.getObject(Goods.OBJECT_MONEY_ID);
					if (object instanceof XMoney) {
						XMoney money = (XMoney) CGame.createObject(object, false);
						if (money != null) {
							money.setXY(baseInfo[8], (short) (hurtHappendY + 3));
							money.property[14] = 0;
						}
					} else {
						System.out.println(">>ERROR: XDestructible 物品蓝本为无效蓝本!!");
					}
				}
			}
			XHero.enemyNearByHero = false;
			CGame.num_killedEnemy++;
			CGame.T_changeAni = true;
			CGame.T_NumChangAni = true;
			dotTimer = 0;
			setFlag(8192);
			clearFlag(16);
			clearFlag(8);
		}
		moveAStepTowards(baseInfo[15], getActionVX(), property[1]);
	}

	/**
	 * Fall helper: when the action ends a vertical fall starts; doFallHurt also clears
	 * isInAir_hurt first.
	 */
	public void doFall() {
		setDir();
		setFace();
		if (isActionOver()) {
			startFall();
		}
		moveAStepTowards(14, getActionVX(), property[1]);
	}

	public void doFallHurt() {
		setDir();
		setFace();
		if (isActionOver()) {
			if (isInAir_hurt) {
				isInAir_hurt = false;
			}
			startFall();
		}
		moveAStepTowards(14, getActionVX(), property[1]);
	}

	/**
	 * Fire hurt: keeps the bar visible and gets up when the animation ends.
	 */
	public void doFireHurt1() {
		showHpTime = SHOWHPTIME_TOTAL;
		if (isActionOver()) {
			setState(ST_OBJ_UP);
		}
		moveAStepTowards(baseInfo[15], getActionVX(), property[1]);
		if (isKeyFrame()) {
			getAttackFrameMoveDistance();
		}
	}

	public void doGiddy() {
		if (isActionOver()) {
			setState(ST_OBJ_STAND);
		}
	}

	/**
	 * Held by the hero: after 30 frames, or once the hero holds nothing (graspTarget -1), both
	 * return to stand.
	 */
	public void doGrasped() {
		if (logicRunTime > 30 || CGame.curHero.graspTarget == -1) {
			setState(ST_OBJ_STAND);
			setHeroState(ST_OBJ_STAND);
		}
	}

	/**
	 * Jump attack: moves with the action's speed and tests a hit on key frames until the animation
	 * ends.
	 */
	public void doJumpAttack() {
		if (isActionOver()) {
			setState(ST_OBJ_STAND);
		}
		moveAStepTowards(baseInfo[15], getActionVX(), property[1]);
		if (isKeyFrame()) {
			hurtHero();
		}
	}

	/**
	 * Gets up only once the animation has ended and any fall has landed.
	 */
	public void doLie() {
		if (isActionOver() && !beHurt) {
			setState(ST_OBJ_UP);
		}
	}

	/**
	 * Hit while lying: back to ST_OBJ_LIE with a new fall when the animation ends.
	 */
	public void doLieHurt() {
		setDir();
		setFace();
		if (isActionOver()) {
			setState(ST_OBJ_LIE);
			startFall();
		}
		moveAStepTowards(baseInfo[15], getActionVX(), property[1]);
	}

	/**
	 * Restarts the fixed mid-team action whenever it ends.
	 */
	public void doMid() {
		if (isActionOver()) {
			setAnimationAction(midTeamAction);
		}
	}

	/**
	 * Walking state. Walk orders turn first when the direction changed, then step with the speed
	 * setState stored in property[1]; run orders switch to running, and attack orders to
	 * ST_OBJ_STAND_ATTACK1 + attackVariant, so states 4 to 6.
	 */
	@Override
	public void doMove() {
		if (isOppositeFace) {
			setState(ST_OBJ_STAND);
		} else {
			switch (actionType) {
			case ORDER_STAND:
				setState(ST_OBJ_STAND);
				break;

			case ORDER_MOVE_UP:
			case ORDER_MOVE_DOWN:
			case ORDER_MOVE_LEFT:
			case ORDER_MOVE_RIGHT:
			case ORDER_MOVE_UP_LEFT:
			case ORDER_MOVE_UP_RIGHT:
			case ORDER_MOVE_DOWN_LEFT:
			case ORDER_MOVE_DOWN_RIGHT:
				if (baseInfo[15] != for_dir) {
					setFace();
					setDir();
				}
				moveAStepTowards(baseInfo[15], property[1], property[1]);
				break;

			case ORDER_RUN_UP:
			case ORDER_RUN_DOWN:
			case ORDER_RUN_LEFT:
			case ORDER_RUN_RIGHT:
			case ORDER_RUN_UP_LEFT:
			case ORDER_RUN_UP_RIGHT:
			case ORDER_RUN_DOWN_LEFT:
			case ORDER_RUN_DOWN_RIGHT:
				setState(ST_OBJ_RUN);
				break;

			case ORDER_JUMP_ATTACK:
			default:
				break;

			case ORDER_ATTACK:
				setState((short) (ST_OBJ_STAND_ATTACK1 + attackVariant));
				break;
			}
		}
	}

	/**
	 * Moves one offset pair per frame along the current segment, clamped inside the map (x of 0 or
	 * less becomes half a cell, x at or past the map width becomes width minus half a cell). At a
	 * table's end a segment repeats from pair 1 until [1] passes are done, then the next segment
	 * starts and plays its action. After the last segment the path restarts forever when
	 * PRO_PATH_AGAIN is -1; otherwise it runs PRO_PATH_AGAIN passes in all (3 gives three, 0 or 1
	 * gives one), then ends and enters PRO_PATH_INIT_STATE.
	 */
	public void doPathMove() {
		if (property[PRO_PATH_END] != 1) {
			short offsets[][] = CFlyerData.pathOffsets;
			short tableID = pathData[property[PRO_NOW_PATH]][0];
			short currentFrame = pathData[property[PRO_NOW_PATH]][3];
			int x = baseInfo[8] + offsets[tableID][currentFrame << 1];
			int y = baseInfo[9] + offsets[tableID][(currentFrame << 1) + 1];
			if (x <= 0) {
				x = CGame.curMap.getCellWidth() / 2;
			} else if (x >= CGame.curMap.getMapWidth()) {
				x = CGame.curMap.getMapWidth() - CGame.curMap.getCellWidth() / 2;
			}
			if (y <= 0) {
				y = CGame.curMap.getCellHeight() / 2;
			} else if (y >= CGame.curMap.getMapHeight()) {
				y = CGame.curMap.getMapHeight() - CGame.curMap.getCellHeight() / 2;
			}
			setXY((short) x, (short) y);
			pathData[property[PRO_NOW_PATH]][3]++;
			// Offset rows hold x,y pairs, so length / 2 is the number of steps.
			if (pathData[property[PRO_NOW_PATH]][3] >= offsets[pathData[property[PRO_NOW_PATH]][0]].length / 2) {
				pathData[property[PRO_NOW_PATH]][2]++;
				if (pathData[property[PRO_NOW_PATH]][2] < pathData[property[PRO_NOW_PATH]][1]) {
					pathData[property[PRO_NOW_PATH]][3] = 1;
				} else {
					property[PRO_NOW_PATH]++;
					if (property[PRO_NOW_PATH] < pathData.length) {
						pathData[property[PRO_NOW_PATH]][2] = 0;
						setAnimationAction(pathData[property[PRO_NOW_PATH]][4]);
					} else if (property[PRO_PATH_AGAIN] == -1) {
						property[PRO_NOW_PATH] = 0;
						for (int m = 0; m < pathData.length; m++) {
							for (int n = 0; n < pathData[0].length; n++) {
								pathData[m][2] = 0;
								pathData[m][3] = 1;
							}
						}
					} else {
						if (property[PRO_PATH_AGAIN] > pathLoopCount + 1) {
							property[PRO_NOW_PATH] = 0;
							for (int j = 0; j < pathData.length; j++) {
								for (int k = 0; k < pathData[0].length; k++) {
									pathData[j][2] = 0;
									pathData[j][3] = 1;
								}
							}
							pathLoopCount++;
						} else {
							property[PRO_PATH_END] = 1;
							setState((short) property[PRO_PATH_INIT_STATE]);
						}
					}
				}
			}
		}
	}

	/**
	 * Recovery after an attack: turns using the direction to the hero, keeps stepping and can hit
	 * on key frames. At the end it stands unless the PRO_OBJ_MOVE_SPECIALLY roll passes; then two
	 * 30-in-100 rolls, each needing a nonzero PRO_OBJ_ATTACK_PROBABILITY, pick attack 1 or 2, and
	 * if both fail the state stays ST_OBJ_RECOVERY.
	 */
	public void doRecovery() {
		isAttackFrame();
		for_dir = getOppositeDirWithFace(getFaceWithDir(getDirFaceWith(
				CGame.curHero.baseInfo[8], CGame.curHero.baseInfo[9], 8)));
		setDir();
		if (isActionOver()) {
			if (Tools.isHappened(property[PRO_OBJ_MOVE_SPECIALLY])) {
				if (Tools.isHappened(30, 100) && property[PRO_OBJ_ATTACK_PROBABILITY] != 0) {
					setState(ST_OBJ_STAND_ATTACK1);
				} else if (Tools.isHappened(30, 100)
						&& property[PRO_OBJ_ATTACK_PROBABILITY] != 0) {
					setState(ST_OBJ_STAND_ATTACK2);
				} else {
					Tools.isHappened(30, 100);
				}
			} else {
				setState(ST_OBJ_STAND);
			}
		}
		moveAStepTowards(baseInfo[15], property[1], property[1]);
		if (isKeyFrame()) {
			hurtHero();
		}
	}

	/**
	 * Rests 40 frames, then stands.
	 */
	public void doRest() {
		if (logicRunTime > 40) {
			setState(ST_OBJ_STAND);
		}
	}

	/**
	 * Running state: like doMove, but run orders keep running, attack orders switch to
	 * ST_OBJ_RUN_ATTACK, and key frames can hit the hero while running.
	 */
	public void doRun() {
		if (isOppositeFace) {
			setState(ST_OBJ_STAND);
		} else {
			switch (actionType) {
			case ORDER_STAND:
				setState(ST_OBJ_STAND);
				break;

			case ORDER_MOVE_UP:
			case ORDER_MOVE_DOWN:
			case ORDER_MOVE_LEFT:
			case ORDER_MOVE_RIGHT:
			case ORDER_MOVE_UP_LEFT:
			case ORDER_MOVE_UP_RIGHT:
			case ORDER_MOVE_DOWN_LEFT:
			case ORDER_MOVE_DOWN_RIGHT:
				if (baseInfo[15] != for_dir) {
					setFace();
					setDir();
				}
				moveAStepTowards(baseInfo[15], property[1], property[1]);
				break;

			case ORDER_RUN_UP:
			case ORDER_RUN_DOWN:
			case ORDER_RUN_LEFT:
			case ORDER_RUN_RIGHT:
			case ORDER_RUN_UP_LEFT:
			case ORDER_RUN_UP_RIGHT:
			case ORDER_RUN_DOWN_LEFT:
			case ORDER_RUN_DOWN_RIGHT:
				if (baseInfo[15] != for_dir) {
					setFace();
					setDir();
				}
				moveAStepTowards(baseInfo[15], property[1], property[1]);
				break;

			case ORDER_JUMP_ATTACK:
			default:
				break;

			case ORDER_ATTACK:
				setState(ST_OBJ_RUN_ATTACK);
				break;
			}
			if (isKeyFrame()) {
				hurtHero();
			}
		}
	}

	/**
	 * Running attack until its animation ends, turning to the order's direction and hitting on key
	 * frames.
	 */
	public void doRunAttack() {
		if (isActionOver()) {
			setState(ST_OBJ_STAND);
		}
		if (baseInfo[15] != for_dir) {
			setFace();
			setDir();
		}
		moveAStepTowards(baseInfo[15], getActionVX(), property[1]);
		if (isKeyFrame()) {
			hurtHero();
		}
	}

	/**
	 * Fires on key frames: a bullet leaves from the attack box's x at the enemy's ground y, with
	 * its height above ground set to |attack box y - y|; the label string only names the shooter.
	 * A negative bullet id makes it a melee hit instead.
	 */
	public void doShoot() // 产生子弹
	{
		if (isKeyFrame()) {
			if (baseInfo[INFO_BULLET_ID] >= 0) {
				// 子弹从攻击框位置发出
				short attackX = getAttackBox()[0];
				short attackY = getAttackBox()[1];
				Bullet.add("Enemy " + baseInfo[1] + ": bulletID="
						+ baseInfo[INFO_BULLET_ID], baseInfo[INFO_BULLET_ID],
						baseInfo[16] == 0, attackX, baseInfo[9],
						Math.abs(attackY - baseInfo[9]), this);
			} else {
				hurtHero();
			}
		}
		if (isActionOver()) {
			setState(ST_OBJ_STAND);
		}
	}

	public void doSit() {
		if (isActionOver()) {
			setState(ST_OBJ_STAND);
		}
	}

	/**
	 * Idle state, skipped while burning. Once more than 40 frames have passed here under
	 * ORDER_STAND it wanders: a 70-in-100 roll walks, otherwise it runs. Move and run orders spend
	 * one frame turning if needed and change state on the next; attack orders start stand attack 1
	 * to 3.
	 */
	public void doStand() {
		if (isBurning) {
			return;
		}
		switch (actionType) {
		case ORDER_STAND:
			if (logicRunTime > 40) {
				if (Tools.isHappened(70, 100)) {
					setState(ST_OBJ_MOVE);
				} else {
					setState(ST_OBJ_RUN);
				}
			}
			break;

		case ORDER_MOVE_UP:
		case ORDER_MOVE_DOWN:
		case ORDER_MOVE_LEFT:
		case ORDER_MOVE_RIGHT:
		case ORDER_MOVE_UP_LEFT:
		case ORDER_MOVE_UP_RIGHT:
		case ORDER_MOVE_DOWN_LEFT:
		case ORDER_MOVE_DOWN_RIGHT:
			if (baseInfo[15] != for_dir) {
				setFace();
				setDir();
			} else {
				setState(ST_OBJ_MOVE);
			}
			break;

		case ORDER_RUN_UP:
		case ORDER_RUN_DOWN:
		case ORDER_RUN_LEFT:
		case ORDER_RUN_RIGHT:
		case ORDER_RUN_UP_LEFT:
		case ORDER_RUN_UP_RIGHT:
		case ORDER_RUN_DOWN_LEFT:
		case ORDER_RUN_DOWN_RIGHT:
			if (baseInfo[15] != for_dir) {
				setFace();
				setDir();
			} else {
				setState(ST_OBJ_RUN);
			}
			break;

		case ORDER_JUMP_ATTACK:
		default:
			break;

		case ORDER_ATTACK:
			setState((short) (ST_OBJ_STAND_ATTACK1 + attackVariant));
			break;
		}
	}

	/**
	 * Stand attack: keeps the current face, steps with property[1] and hits on key frames. When
	 * the animation ends, walk and run orders continue in that state, stand and attack orders
	 * stand, and other orders leave the state as is.
	 */
	public void doStandAttack() {
		for_dir = getDirWithFace(baseInfo[16]);
		setDir();
		moveAStepTowards(baseInfo[15], property[1], property[1]);
		if (isKeyFrame()) {
			hurtHero();
		}
		switch (actionType) {
		case ORDER_STAND:
			if (isActionOver()) {
				setState(ST_OBJ_STAND);
			}
			break;

		case ORDER_MOVE_UP:
		case ORDER_MOVE_DOWN:
		case ORDER_MOVE_LEFT:
		case ORDER_MOVE_RIGHT:
		case ORDER_MOVE_UP_LEFT:
		case ORDER_MOVE_UP_RIGHT:
		case ORDER_MOVE_DOWN_LEFT:
		case ORDER_MOVE_DOWN_RIGHT:
			if (isActionOver()) {
				setState(ST_OBJ_MOVE);
			}
			if (baseInfo[15] != for_dir) {
				setFace();
				setDir();
			}
			moveAStepTowards(baseInfo[15], property[1], property[1]);
			break;

		case ORDER_RUN_UP:
		case ORDER_RUN_DOWN:
		case ORDER_RUN_LEFT:
		case ORDER_RUN_RIGHT:
		case ORDER_RUN_UP_LEFT:
		case ORDER_RUN_UP_RIGHT:
		case ORDER_RUN_DOWN_LEFT:
		case ORDER_RUN_DOWN_RIGHT:
			if (isActionOver()) {
				setState(ST_OBJ_RUN);
			}
			if (baseInfo[15] != for_dir) {
				setFace();
				setDir();
			}
			break;

		case ORDER_JUMP_ATTACK:
		default:
			break;

		case ORDER_ATTACK:
			if (isActionOver()) {
				setState(ST_OBJ_STAND);
			}
			break;
		}
	}

	/**
	 * Light hurt: at the end the enemy is put back on the ground line and, once any fall has
	 * landed, ST_OBJ_STAND_HURT3 lies down and the lighter hurts stand. property[1] is zeroed
	 * after the step, so only the first frame uses the speed setState stored.
	 */
	public void doStandHurt() {
		setDir();
		setFace();
		if (isActionOver()) {
			baseInfo[9] = hurtHappendY;
			if (!beHurt) {
				if (baseInfo[3] == ST_OBJ_STAND_HURT3) {
					setState(ST_OBJ_LIE);
				} else if (baseInfo[3] != ST_OBJ_STAND_HURT4
						&& baseInfo[3] != ST_OBJ_STAND_HURT5
						&& baseInfo[3] != ST_OBJ_STAND_HURT6
						&& baseInfo[3] != ST_OBJ_STAND_HURT7) {
					setState(ST_OBJ_STAND);
				} else {
					setState(ST_OBJ_LIE1);
				}
			}
		}
		moveAStepTowards(baseInfo[15], getActionVX(), property[1]);
		property[1] = 0;
	}

	/**
	 * Hurt variant that stands again on the ground line once the animation ends and no fall is
	 * running.
	 */
	public void doStandHurt2() {
		if (isActionOver() && !beHurt) {
			baseInfo[9] = hurtHappendY;
			setState(ST_OBJ_STAND);
		}
		moveAStepTowards(baseInfo[15], getActionVX(), property[1]);
	}

	/**
	 * Getting up can still hit the hero.
	 */
	public void doUP() {
		hurtHero();
		if (isActionOver()) {
			setState(ST_OBJ_STAND);
		}
	}

	/**
	 * Fill width is hp * fill image width / maxHp in integer division: 30 of 120 hp on an 80 px
	 * fill gives 20 px. The frame and fill sit at fixed offsets from (x, y), both anchored
	 * bottom-left.
	 */
	public void drawHp(Graphics g, int x, int y) {
		int w = hp * xg_hp.getWidth() / maxHp;
		g.drawImage(xg_hpcao, x + 43, y + xg_hpcao.getHeight() + 13,
				Graphics.LEFT | Graphics.BOTTOM);
		g.drawRegion(xg_hp, 0, 0, w, xg_hp.getHeight(), 0, x + 45, y
				+ xg_hp.getHeight() + 15, Graphics.LEFT | Graphics.BOTTOM);
	}

	/**
	 * Chooses this frame's order, defaulting to ORDER_STAND. Inside the camera box widened 10 px
	 * on each side, branches are tried in the order chase, retreat, attack, jump, run, shoot,
	 * close-stand and idle. Each runs either because its counter is still live, or because the
	 * hero's probe box overlaps its rectangle, its chance roll passes and no other counter is
	 * live. Outside the camera it runs, walks or attacks toward the hero.
	 */
	public void getActionType() {
		actionType = ORDER_STAND;
		// Straight-line distance to the hero: for dx 30 and dy 40 Tools.sqrt gets 2500 and gives
		// 50.
		int objectDistance = Tools.sqrt(Math.abs((baseInfo[8] - CGame.curHero.baseInfo[8])
				* (baseInfo[8] - CGame.curHero.baseInfo[8]) + (baseInfo[9] - CGame.curHero.baseInfo[9])
				* (baseInfo[9] - CGame.curHero.baseInfo[9])));
		int distanceX = Math.abs(baseInfo[8] - CGame.curHero.baseInfo[8]);
		int distanceY = Math.abs(baseInfo[9] - CGame.curHero.baseInfo[9]);
		if (Tools.isPointInRect(baseInfo[8], baseInfo[9], new short[]
		{ (short) (CGame.cameraBox[0] - 10), CGame.cameraBox[1],
				(short) (CGame.cameraBox[2] + 10), CGame.cameraBox[3] })) {
			// The hero's probe box is 10 px wide and 20 px tall above the hero's feet; the attack
			// branch widens it to 40 px.
			if (isChase >= 0
					&& isAfoul < 0
					&& isRun < 0 && isJump < 0 && isAttack < 0 && isShoot < 0 && isStand < 0
					|| Tools.isRectIntersect(new short[]
							{ (short) (CGame.curHero.baseInfo[8] - 5),
								(short) (CGame.curHero.baseInfo[9] - 20),
								(short) (CGame.curHero.baseInfo[8] + 5),
								CGame.curHero.baseInfo[9] }, new short[]
							{ (short) (baseInfo[8] - property[PRO_OBJ_SEE_WIDTH] / 2),
								(short) (baseInfo[9] - property[PRO_OBJ_SEE_HEIGHT] / 2),
								(short) (baseInfo[8] + property[PRO_OBJ_SEE_WIDTH] / 2),
								(short) (baseInfo[9] + property[PRO_OBJ_SEE_HEIGHT] / 2) })
							&& Tools.isHappened0(property[PRO_OBJ_CHASE_PROBABILITY])
							&& isAfoul < 0 && isRun < 0 && isJump < 0
							&& isAttack < 0 && isShoot < 0 && isStand < 0) {
				// Within attack range and at most 4 px apart in y: switch to attack, with its
				// counter at 1 so the attack branch also runs the next two frames.
				if (objectDistance <= property[PRO_OBJ_ATTACK_WIDTH]
						&& distanceY <= 4) {
					isChase = -1;
					isAfoul = -1;
					isRun = -1;
					isJump = -1;
					isStand = -1;
					isShoot = -1;
					if (isAttack < 0) {
						isAttack = 1;
					} else if (isAttack >= 0) {
						isAttack--;
					}
					if (!Tools.isHappened(50) || !canTaunt) {
						actionType = ORDER_ATTACK;
						attackVariant = Tools.getRandomInt(3);
					}
				} else {
					isAfoul = -1;
					isRun = -1;
					isJump = -1;
					isAttack = -1;
					isShoot = -1;
					isStand = -1;
					if (isChase < 0) {
						isChase = 15;
					} else if (isChase >= 0) {
						isChase--;
					}
					// Direction codes 0 to 7 map to the left, right, up, down, up-left, up-right,
					// down-left and down-right orders, the inverse of updataFaceAndForDir.
					short dir = getDirFaceWith(CGame.curHero.baseInfo[8],
							CGame.curHero.baseInfo[9], 8);
					switch (dir) {
					case 0:
						actionType = ORDER_MOVE_LEFT;
						break;

					case 1:
						actionType = ORDER_MOVE_RIGHT;
						break;

					case 2:
						actionType = ORDER_MOVE_UP;
						break;

					case 3:
						actionType = ORDER_MOVE_DOWN;
						break;

					case 4:
						actionType = ORDER_MOVE_UP_LEFT;
						break;

					case 5:
						actionType = ORDER_MOVE_UP_RIGHT;
						break;

					case 6:
						actionType = ORDER_MOVE_DOWN_LEFT;
						break;

					case 7:
						actionType = ORDER_MOVE_DOWN_RIGHT;
						break;
					}
				}
			} else if (isAfoul >= 0
					&& isChase < 0
					&& isRun < 0 && isJump < 0 && isAttack < 0 && isShoot < 0 && isStand < 0
					|| Tools.isRectIntersect(new short[]
							{ (short) (CGame.curHero.baseInfo[8] - 5),
								(short) (CGame.curHero.baseInfo[9] - 20),
								(short) (CGame.curHero.baseInfo[8] + 5),
								CGame.curHero.baseInfo[9] }, new short[]
							{ (short) (baseInfo[8] - property[PRO_OBJ_AFOUL_WIDTH] / 2),
								(short) (baseInfo[9] - property[PRO_OBJ_AFOUL_HEIGHT] / 2),
								(short) (baseInfo[8] + property[PRO_OBJ_AFOUL_WIDTH] / 2),
								(short) (baseInfo[9] + property[PRO_OBJ_AFOUL_HEIGHT] / 2) })
							&& Tools.isHappened0(property[PRO_OBJ_AFOUL_PROBABILITY])
							&& isChase < 0 && isRun < 0 && isJump < 0
							&& isAttack < 0 && isShoot < 0 && isStand < 0) {
				isChase = -1;
				isRun = -1;
				isJump = -1;
				isAttack = -1;
				isStand = -1;
				isShoot = -1;
				if (isAfoul < 0) {
					isAfoul = 15;
				} else if (isAfoul >= 0) {
					isAfoul--;
				}
				// Retreat: walk in the reverse of the direction to the hero.
				short dir = getBackDirection(getDirFaceWith(
						CGame.curHero.baseInfo[8], CGame.curHero.baseInfo[9],
						8));
				switch (dir) {
				case 0:
					actionType = ORDER_MOVE_LEFT;
					break;

				case 1:
					actionType = ORDER_MOVE_RIGHT;
					break;

				case 2:
					actionType = ORDER_MOVE_UP;
					break;

				case 3:
					actionType = ORDER_MOVE_DOWN;
					break;

				case 4:
					actionType = ORDER_MOVE_UP_LEFT;
					break;

				case 5:
					actionType = ORDER_MOVE_UP_RIGHT;
					break;

				case 6:
					actionType = ORDER_MOVE_DOWN_LEFT;
					break;

				case 7:
					actionType = ORDER_MOVE_DOWN_RIGHT;
					break;
				}
			} else if (isAttack >= 0
					&& isAfoul < 0
					&& isRun < 0 && isJump < 0 && isChase < 0 && isShoot < 0 && isStand < 0
					|| Tools.isRectIntersect(new short[]
							{ (short) (CGame.curHero.baseInfo[8] - 20),
								(short) (CGame.curHero.baseInfo[9] - 20),
								(short) (CGame.curHero.baseInfo[8] + 20),
								CGame.curHero.baseInfo[9] }, new short[]
							{ (short) (baseInfo[8] - property[PRO_OBJ_ATTACK_WIDTH] / 2),
								(short) (baseInfo[9] - property[PRO_OBJ_ATTACK_HEIGHT] / 2),
								(short) (baseInfo[8] + property[PRO_OBJ_ATTACK_WIDTH] / 2),
								(short) (baseInfo[9] + property[PRO_OBJ_ATTACK_HEIGHT] / 2) })
							&& Tools.isHappened0(property[PRO_OBJ_ATTACK_PROBABILITY])
							&& isAfoul < 0 && isRun < 0 && isJump < 0
							&& isChase < 0 && isShoot < 0 && isStand < 0) {
				// Closer than the retreat width and at most 4 px apart in y: a retreat counter
				// starts instead of an attack, leaving the order at stand this frame; otherwise
				// the attack counter starts at 5.
				XHero.enemyNearByHero = true;
				if (objectDistance <= property[PRO_OBJ_AFOUL_WIDTH]
						&& distanceY <= 4) {
					isChase = -1;
					isRun = -1;
					isJump = -1;
					isAttack = -1;
					isStand = -1;
					isShoot = -1;
					if (isAfoul < 0) {
						isAfoul = 15;
					} else if (isAfoul >= 0) {
						isAfoul--;
					}
				} else {
					isChase = -1;
					isAfoul = -1;
					isRun = -1;
					isJump = -1;
					isStand = -1;
					isShoot = -1;
					if (isAttack < 0) {
						isAttack = 5;
					} else if (isAttack >= 0) {
						isAttack--;
					}
					if (!Tools.isHappened(50) || !canTaunt) {
						actionType = ORDER_ATTACK;
						attackVariant = Tools.getRandomInt(3);
					}
				}
			} else if (isJump >= 0
					&& isAfoul < 0
					&& isRun < 0 && isAttack < 0 && isChase < 0 && isShoot < 0 && isStand < 0
					|| Tools.isRectIntersect(new short[]
							{ (short) (CGame.curHero.baseInfo[8] - 5),
								(short) (CGame.curHero.baseInfo[9] - 20),
								(short) (CGame.curHero.baseInfo[8] + 5),
								CGame.curHero.baseInfo[9] }, new short[]
							{ (short) (baseInfo[8] - property[PRO_OBJ_JUMP_WIDTH] / 2),
								(short) (baseInfo[9] - property[PRO_OBJ_JUMP_HEIGHT] / 2),
								(short) (baseInfo[8] + property[PRO_OBJ_JUMP_WIDTH] / 2),
								(short) (baseInfo[9] + property[PRO_OBJ_JUMP_HEIGHT] / 2) })
							&& Tools.isHappened0(property[PRO_OBJ_JUMP_PROBABILITY])
							&& isAfoul < 0 && isRun < 0 && isAttack < 0
							&& isChase < 0 && isShoot < 0 && isStand < 0) {
				isChase = -1;
				isAfoul = -1;
				isRun = -1;
				isAttack = -1;
				isStand = -1;
				isShoot = -1;
				if (isJump < 0) {
					// The direction to the hero is fixed only when the jump starts.
					for_dir = getDirFaceWith(CGame.curHero.baseInfo[8],
							CGame.curHero.baseInfo[9], 8);
					isJump = 5;
				} else if (isJump >= 0) {
					isJump--;
				}
				actionType = ORDER_JUMP_ATTACK;
			} else if (isRun >= 0
					&& isAfoul < 0
					&& isJump < 0 && isAttack < 0 && isChase < 0 && isShoot < 0 && isStand < 0
					|| Tools.isRectIntersect(new short[]
							{ (short) (CGame.curHero.baseInfo[8] - 5),
								(short) (CGame.curHero.baseInfo[9] - 20),
								(short) (CGame.curHero.baseInfo[8] + 5),
								CGame.curHero.baseInfo[9] }, new short[]
							{ (short) (baseInfo[8] - property[PRO_OBJ_RUN_WIDTH] / 2),
								(short) (baseInfo[9] - property[PRO_OBJ_RUN_HEIGHT] / 2),
								(short) (baseInfo[8] + property[PRO_OBJ_RUN_WIDTH] / 2),
								(short) (baseInfo[9] + property[PRO_OBJ_RUN_HEIGHT] / 2) })
							&& Tools.isHappened0(property[PRO_OBJ_RUN_PROBABILITY])
							&& isAfoul < 0 && isJump < 0 && isAttack < 0
							&& isChase < 0 && isShoot < 0 && isStand < 0) {
				// Within 48 px and at most 4 px apart in y, the run turns into an attack.
				if (objectDistance <= 48 && distanceY <= 4) {
					isChase = -1;
					isAfoul = -1;
					isRun = -1;
					isJump = -1;
					isStand = -1;
					isShoot = -1;
					if (isAttack < 0) {
						isAttack = 1;
					} else if (isAttack >= 0) {
						isAttack--;
					}
					if (!Tools.isHappened(50) || !canTaunt) {
						actionType = ORDER_ATTACK;
						attackVariant = Tools.getRandomInt(3);
					}
				} else {
					isChase = -1;
					isAfoul = -1;
					isAttack = -1;
					isJump = -1;
					isStand = -1;
					isShoot = -1;
					if (isRun < 0) {
						isRun = 15;
					} else if (isRun >= 0) {
						isRun--;
					}
					// The run direction is refreshed on the counter's first five frames (15 down
					// to 11) and then kept for the rest of the run.
					if (isRun > 10) {
						lastChaseDir = getDirFaceWith(CGame.curHero.baseInfo[8],
								CGame.curHero.baseInfo[9], 8);
					}
					switch (lastChaseDir) {
					case 0:
						actionType = ORDER_RUN_LEFT;
						break;

					case 1:
						actionType = ORDER_RUN_RIGHT;
						break;

					case 2:
						actionType = ORDER_RUN_UP;
						break;

					case 3:
						actionType = ORDER_RUN_DOWN;
						break;

					case 4:
						actionType = ORDER_RUN_UP_LEFT;
						break;

					case 5:
						actionType = ORDER_RUN_UP_RIGHT;
						break;

					case 6:
						actionType = ORDER_RUN_DOWN_LEFT;
						break;

					case 7:
						actionType = ORDER_RUN_DOWN_RIGHT;
						break;
					}
				}
			} else if (isShoot >= 0
					&& isAfoul < 0
					&& isRun < 0 && isAttack < 0 && isChase < 0 && isJump < 0 && isStand < 0
					|| Tools.isRectIntersect(new short[]
							{ (short) (CGame.curHero.baseInfo[8] - 5),
								(short) (CGame.curHero.baseInfo[9] - 20),
								(short) (CGame.curHero.baseInfo[8] + 5),
								CGame.curHero.baseInfo[9] }, new short[]
							{ (short) (baseInfo[8] - property[PRO_OBJ_SHOOT_WIDTH] / 2),
								(short) (baseInfo[9] - property[PRO_OBJ_SHOOT_HEIGHT] / 2),
								(short) (baseInfo[8] + property[PRO_OBJ_SHOOT_WIDTH] / 2),
								(short) (baseInfo[9] + property[PRO_OBJ_SHOOT_HEIGHT] / 2) })
							&& Tools.isHappened0(property[PRO_OBJ_SHOOT_PROBABILITY])
							&& isAfoul < 0 && isRun < 0 && isAttack < 0
							&& isChase < 0 && isJump < 0 && isStand < 0) {
				isChase = -1;
				isAfoul = -1;
				isRun = -1;
				isAttack = -1;
				isStand = -1;
				isJump = -1;
				if (isShoot < 0) {
					isShoot = 5;
				} else if (isShoot >= 0) {
					isShoot--;
				}
				// The shoot branch re-aims at the hero on every frame it runs.
				for_dir = getDirFaceWith(CGame.curHero.baseInfo[8],
						CGame.curHero.baseInfo[9], 8);
				actionType = ORDER_SHOOT;
			} else if (objectDistance <= 48 && distanceY <= 4) {
				isChase = -1;
				isRun = -1;
				isJump = -1;
				isAttack = -1;
				isStand = -1;
				isShoot = -1;
				if (isAfoul < 0) {
					isAfoul = 15;
				} else if (isAfoul >= 0) {
					isAfoul--;
				}
			} else {
				isChase = -1;
				isAfoul = -1;
				isRun = -1;
				isAttack = -1;
				isShoot = -1;
				isJump = -1;
				// While isStand is 0 or more every other branch is blocked, since each requires
				// isStand < 0; set to 2, it holds for three more frames unless the close check
				// resets it.
				if (isStand < 0) {
					isStand = 2;
				} else if (isStand >= 0) {
					isStand--;
				}
				actionType = ORDER_STAND;
			}
		} else {
			// 不在镜头范围内时向主角靠近
			isAfoul = -1;
			isRun = -1;
			isJump = -1;
			isAttack = -1;
			isShoot = -1;
			isStand = -1;
			if (isChase < 0) {
				isChase = 15;
			} else if (isChase >= 0) {
				isChase--;
			}
			// Off-camera approach: a first roll runs toward the hero, a second walks, and only if
			// both fail can it attack; if each roll is 80 in 100, that is 80%, 16% and 4%.
			short dir = getDirFaceWith(CGame.curHero.baseInfo[8], CGame.curHero.baseInfo[9], 8);
			if (Tools.isHappened(80, 100)) {
				if (CGame.curMap.isCollision(baseInfo[8] + 16, baseInfo[9])
						|| CGame.curMap.isCollision(baseInfo[8] - 16, baseInfo[9])) {
					actionType = ORDER_MOVE_DOWN;
				}
				switch (dir) {
				case 0:
					actionType = ORDER_RUN_LEFT;
					break;

				case 1:
					actionType = ORDER_RUN_RIGHT;
					break;

				case 2:
					actionType = ORDER_RUN_UP;
					break;

				case 3:
					actionType = ORDER_RUN_DOWN;
					break;

				case 4:
					actionType = ORDER_RUN_UP_LEFT;
					break;

				case 5:
					actionType = ORDER_RUN_UP_RIGHT;
					break;

				case 6:
					actionType = ORDER_RUN_DOWN_LEFT;
					break;

				case 7:
					actionType = ORDER_RUN_DOWN_RIGHT;
					break;
				}
			} else if (Tools.isHappened(80, 100)) {
				switch (dir) {
				case 0:
					actionType = ORDER_MOVE_LEFT;
					break;

				case 1:
					actionType = ORDER_MOVE_RIGHT;
					break;

				case 2:
					actionType = ORDER_MOVE_UP;
					break;

				case 3:
					actionType = ORDER_MOVE_DOWN;
					break;

				case 4:
					actionType = ORDER_MOVE_UP_LEFT;
					break;

				case 5:
					actionType = ORDER_MOVE_UP_RIGHT;
					break;

				case 6:
					actionType = ORDER_MOVE_DOWN_LEFT;
					break;

				case 7:
					actionType = ORDER_MOVE_DOWN_RIGHT;
					break;
				}
			} else if (!Tools.isHappened(50) || !canTaunt) {
				actionType = ORDER_ATTACK;
			}
		}
	}

	/**
	 * Reverse of a direction; see getCounterDirection.
	 */
	public final byte getBackDirection(int direction) {
		return getCounterDirection((byte) direction);
	}

	/**
	 * Direction from this enemy to a point or an object, in 8 directions.
	 */
	public final short getDirFaceWith(int x, int y, int directionNumber) {
		return getDirectionTo(x - baseInfo[8], y - baseInfo[9], directionNumber);
	}

	public final short getDirFaceWith(XObject target, int directionNumber) {
		return getDirectionTo(target.baseInfo[8] - baseInfo[8], target.baseInfo[9] - baseInfo[9],
				directionNumber);
	}

	/**
	 * Enemies contribute no save data.
	 */
	@Override
	public byte[][] getSaveInfo() {
		return null;
	}

	/**
	 * Damage taken. Dead-lying enemies and those flagged 8192 or 16384 just re-enter ST_OBJ_DIE.
	 * Otherwise the hit ends any path, reduces the damage, applies it (at least 1), may start a
	 * weapon effect and lowers the fall counter; only this branch returns true. startFall runs on
	 * every hit, so each one knocks the enemy up.
	 */
	@Override
	public boolean hurtBy(XObject attacker, int rawDamage)
	{
		boolean result = false;
		if (baseInfo[3] != ST_OBJ_DIELIE && baseInfo[3] != ST_OBJ_DIELIEHUHRT) {
			startFall();
			if (checkFlag(8192) || checkFlag(16384)) {
				setState(ST_OBJ_DIE);
				startFall();
			} else {
				if (property[PRO_PATH_END] == 0) {
					property[PRO_PATH_END] = 1;
				}
				// 百分比减免
				int damage;
				if (!(attacker instanceof XHero)
						&& !(attacker instanceof XParticle)) {
					// Attackers other than the hero and particles: raw * 100 / (raw + 100), so 100
					// deals 50 and 300 deals 75. Particles take the branch below and use the
					// current hero's stats.
					damage = rawDamage * 100 / (rawDamage + 100);
				} else {
					// When the hero's skill test passes, the hit ignores defence.
					boolean sfdw = CGame.curHero.curSkillCount > 0
							&& CGame.curHero.property[20] == 4
							&& CGame.curHero.skills[1].getLevel() > 0;
					if (sfdw) {
						damage = rawDamage;
					} else {
						// 破甲、减免
						int js = property[7]
								- CGame.curHero.property[54]
										>= 0 ? property[7]
										- CGame.curHero.property[54]
										: 0;
						float pj = (float) js / 100;
						damage = (int) (rawDamage * 100 / ((1 + pj) * 100));
					}
					// 吸血
					if (Tools.isHappened(30)
							&& CGame.curHero.property[55]
									* damage / 100 > 0) {
						CGame.curHero.addHP(CGame.curHero.property[55]
								* damage / 100);
						CGame.addTips("吸血+"
								+ (CGame.curHero.property[55]
										* damage / 100));
					}
				}

				// Records the largest raw hit seen, before reduction.
				if (Math.abs(rawDamage) > XHero.maxHurt) {
					XHero.maxHurt = Math.abs(rawDamage);
				}
				if (damage <= 0) {
					addHP(-1);
				} else {
					addHP(-damage);
				}
				// 按当前武器附加效果
				if ((attacker instanceof XHero)
						&& Tools.isHappened(30) // 30%
				) {
					int weaponID = ((XHero) attacker).getCurWeapon();
					if (weaponID != -1) {
						property[PRO_EFFECTID] = weaponID;
						property[PRO_EFFECTTIME] = 60;
						effAsc = new short[2];
					}
				}
				XHero.enemyHurt = true;
				// More than 5 frames since the last hit refills the fall counter before this hit
				// lowers it.
				if (hurtTime > 5) {
					property[PRO_OBJ_FALL_HP] = property[PRO_OBJ_MAX_FALL_HP];
				}
				hurtTime = 0;

				property[PRO_OBJ_FALL_HP] -= attacker.property[6];
				result = true;
			}

		} else {
			setState(ST_OBJ_DIE);
			startFall();
		}
		return result;

	}

	/**
	 * Strike on key attack frames. If the hero can be hurt, is on the same line and overlaps the
	 * attack box, a grounded hero may dodge (a negative dodge value always dodges, ending the
	 * call). Otherwise the hero is turned toward this enemy, a special effect may play, the hero
	 * enters a hurt state unless buff 11 holds it with stopCount 5, and takes property[6] damage.
	 * Multi-hit frames shake the screen, and mid-team allies are tested last.
	 */
	public void hurtHero() // 进入攻击效果范围时产生攻击效果
	{
		if (isKeyFrame() && isAttackFrame()) {
			hasHitThisFrame = false;
			if (CGame.curHero != null && CGame.curHero.canBeHurt()
					&& isSameLine(CGame.curHero)
					&& Tools.isRectIntersect(getAttackBox(), CGame.curHero.getCollisionBox())) {

				if (CGame.curHero.isNotInAir(this)) {
					int dodgeChance = CGame.curHero.property[13];
					if (dodgeChance < 0 || Tools.isHappened(dodgeChance)) {
						SoundManage.sfxpool.playSfx(SfxID.lol_diushi, 1);
						CGame.tips.addElement(new GameTips(15, -1, CGame.curHero.baseInfo[8],
								CGame.curHero.baseInfo[9]));
						return;
					}
					CGame.curHero.for_dir = getLeftOrRight(
							CGame.curHero.baseInfo[8], baseInfo[8]);
					CGame.curHero.nextFace = getOppositeFace(baseInfo[16]);

					CartoonControlFactory factory = CartoonControlFactory.cartoonsUnderCtrl[8];
					int heroState = 2;
					// On a PRO_SPECIAL_RATE roll, PRO_SPECIAL_ID picks the effect: 0 and 1 play
					// attached to the hero, 2 plays 5 px lower with hero state 6, and 3 plays 70
					// px higher with 5. Effect slot 8 holds one effect at a time, so a new one
					// starts only when the slot is empty or finished.
					if (property[PRO_SPECIAL_RATE] != 0
							&& Tools.isHappened(property[PRO_SPECIAL_RATE])) {
						int x = CGame.curHero.baseInfo[8] - CGame.cameraTX;
						int y = CGame.curHero.baseInfo[9] - CGame.cameraTY;
						switch (property[PRO_SPECIAL_ID]) {
						case 0:
							if (factory == null
									|| factory.isActionOver()) {
								CartoonControlFactory
										.produceACartoonControl(
												(byte) 8,
												CGame.effectAniID,
												(short) 43,
												x,
												y,
												CGame.curHero,
												(byte) 15);
							}
							heroState = 2;
							break;

						case 1:
							if (factory == null
									|| factory.isActionOver()) {
								CartoonControlFactory
										.produceACartoonControl(
												(byte) 8,
												CGame.effectAniID,
												(short) 44,
												x,
												y,
												CGame.curHero,
												(byte) 15);
							}
							heroState = 2;
							break;

						case 2:
							y += 5;
							if (factory == null
									|| factory.isActionOver()) {
								CartoonControlFactory
										.produceACartoonControl(
												(byte) 8,
												CGame.effectAniID,
												(short) 45,
												x,
												y,
												(byte) 4,
												(byte) 6);
							}
							heroState = 6;
							break;

						case 3:
							y -= 70;
							if (factory == null
									|| factory.isActionOver()) {
								CartoonControlFactory
										.produceACartoonControl(
												(byte) 8,
												CGame.effectAniID,
												(short) 48,
												x,
												y,
												(byte) 10,
												(byte) 5);
							}
							heroState = 5;
							break;

						default:
							heroState = 2;
							break;
						}
					} else {
						heroState = 2;
					}

					boolean hasSpecialBuff = false;
					for (int m = 0; m < CGame.curHero.buffs.length; m++) {
						if (CGame.curHero.buffs[m] != null
								&& CGame.curHero.buffs[m].getBuffId() == 11) {
							hasSpecialBuff = true;
						}
					}
					if (factory == null || factory.isActionOver()) {
						if (Tools.isHappened(100) || property[PRO_SHOWHP] == 1) {
							if (!hasSpecialBuff) {
								getAttackFrameHurtID();
								// The attack frame's hurt id, offset by 14, becomes the hero's
								// state.
								CGame.curHero.setState((short) (getAttackFrameHurtID() + 14));
								SoundManage.sfxpool.playSfx(SfxID.lol_hit1 + Tools.getRandomInt(4), 1);
							} else {
								CGame.curHero.stopCount = 5;
							}
						}
					}

					CGame.curHero.hurtBy(this, property[6]);
					// Hero state 6, from special 2, jumps the hero's animation to its end.
					if (heroState == 6) {
						CGame.curHero.setASC2End(true);
					}
				}
				if (CGame.animations[baseInfo[6]].getAttackFrameReserve(
						baseInfo[7], asc[0]) > 1) // 多次攻击时震屏
				{
					CGame.setSysShakeScreen(1, 400);
				}

				hasHitThisFrame = true;
			}
			hurtMidTeam();
		}
	}

	/**
	 * Strikes other enemy-team objects on screen for property[6] - 5, used while this enemy is
	 * thrown. Each target is turned toward this enemy and set to state 14 plus the frame's hurt
	 * id; for an XEnemy target 14 is ST_OBJ_STAND_HURT, so hurt id 2 gives ST_OBJ_STAND_HURT3.
	 */
	public void hurtObjS() {
		XObject target = null;
		if (isKeyFrame() && isAttackFrame()) {
			for (int i = 0; i < CGame.pActorInScreen; i++) {
				target = CGame.objList[CGame.actorInScreen[i]];
				if (target != null && target != this && isSameLine(target)
						&& target.isEnemyTeam() && target.canBeHurt()
						&& Tools.isRectIntersect(getAttackBox(), target.getCollisionBox())) {
					target.for_dir = getLeftOrRight(target.baseInfo[8], baseInfo[8]);
					target.nextFace = baseInfo[16];
					target.setState((short) (14 + getAttackFrameHurtID()));
					target.hurtBy(this, property[6] - 5);
				}
			}
			hurtMidTeam();
		}
	}

	/**
	 * With no path id the path is marked ended and the enemy enters its configured initial state
	 * at once. Otherwise each pathGroups row (offset table, repeat count, action) becomes a
	 * pathData row with its repeats at 0 and its pair at 1, and the first segment's action starts.
	 */
	public void initPath() {
		if (baseInfo[INFO_PATH_ID] == -1) {
			property[PRO_PATH_END] = 1;
			setState((short) property[PRO_PATH_INIT_STATE]);
		} else {
			// Copies the shared path group into a per-enemy table so progress counters don't
			// change CFlyerData. baseInfo[INFO_PATH_ID] of -1 means no path.
			pathData = new short[CFlyerData.pathGroups[baseInfo[INFO_PATH_ID]].length][5];
			for (int m = 0; m < pathData.length; m++) {
				for (int n = 0; n < pathData[0].length; n++) {
					pathData[m][0] = CFlyerData.pathGroups[baseInfo[INFO_PATH_ID]][m][0];
					pathData[m][1] = CFlyerData.pathGroups[baseInfo[INFO_PATH_ID]][m][1];
					pathData[m][2] = 0;
					pathData[m][3] = 1;
					pathData[m][4] = CFlyerData.pathGroups[baseInfo[INFO_PATH_ID]][m][2];
				}
			}
			setAnimationAction(pathData[0][4]);
			property[PRO_PATH_END] = 0;
		}
	}

	/**
	 * Builds the enemy from its baseInfo record. levelBonus is added to baseInfo 46, 48, 50 and 52
	 * before they are copied, so level, goods rate, equips rate and special rate all rise with it.
	 * updatePro must follow the copy of PRO_ENEMY_TYPE and PRO_ENEMY_LEVEL, and the boss tripling
	 * must follow updatePro, which resets hp. Bosses (PRO_SHOWHP 1) get three times the hit
	 * points, e.g. 400 becomes 1200, and an aura.
	 */
	@Override
	public void initProperty() {
		baseInfo[46] += XBattleField.levelBonus;
		baseInfo[48] += XBattleField.levelBonus;
		baseInfo[50] += XBattleField.levelBonus;
		baseInfo[52] += XBattleField.levelBonus;
		property = new int[PRO_LENGTH];
		for_dir = baseInfo[15];
		nextFace = baseInfo[16];
		property[PRO_OBJ_SEE_WIDTH] = 1200;
		property[PRO_OBJ_SEE_HEIGHT] = 480;
		property[PRO_OBJ_AFOUL_WIDTH] = baseInfo[27];
		property[PRO_OBJ_AFOUL_HEIGHT] = baseInfo[28];
		property[PRO_OBJ_ATTACK_WIDTH] = baseInfo[29];
		property[PRO_OBJ_ATTACK_HEIGHT] = baseInfo[30];
		property[PRO_OBJ_JUMP_WIDTH] = baseInfo[31];
		property[PRO_OBJ_JUMP_HEIGHT] = baseInfo[32];
		property[PRO_OBJ_RUN_WIDTH] = baseInfo[33];
		property[PRO_OBJ_RUN_HEIGHT] = baseInfo[34];
		property[PRO_OBJ_SHOOT_WIDTH] = baseInfo[35];
		property[PRO_OBJ_SHOOT_HEIGHT] = baseInfo[36];
		property[PRO_OBJ_CHASE_PROBABILITY] = baseInfo[37];
		property[PRO_OBJ_AFOUL_PROBABILITY] = baseInfo[40];
		property[PRO_OBJ_ATTACK_PROBABILITY] = baseInfo[41];
		property[PRO_OBJ_JUMP_PROBABILITY] = baseInfo[38];
		property[PRO_OBJ_RUN_PROBABILITY] = baseInfo[39];
		property[13] = baseInfo[23];
		property[PRO_OBJ_SHOOT_PROBABILITY] = baseInfo[42];
		property[PRO_OBJ_MOVE_SPECIALLY] = baseInfo[43];
		property[PRO_PATH_INIT_STATE] = baseInfo[44];
		property[PRO_GOODS_LINKED] = baseInfo[47];
		property[PRO_GOODS_RATE] = baseInfo[48];
		property[PRO_EQUIPS_LINKED] = baseInfo[49];
		property[PRO_EQUIPS_RATE] = baseInfo[50];
		property[PRO_SPECIAL_ID] = baseInfo[51];
		property[PRO_SPECIAL_RATE] = baseInfo[52];
		property[PRO_ENEMY_TYPE] = baseInfo[45];
		property[PRO_ENEMY_LEVEL] = baseInfo[46];
		property[PRO_ENEMY_CARRY_MONEY] = baseInfo[55];
		property[PRO_MONEY_RATE] = baseInfo[56];
		property[PRO_ENEMY_CARRY_XUANTIE] = baseInfo[57];
		property[PRO_XUANTIE_RATE] = baseInfo[58];
		property[PRO_EFFECTID] = -1;
		property[PRO_EFFECTTIME] = 0;
		property[PRO_SHOWHP] = baseInfo[53];
		property[PRO_FIVE_PROPERTY] = baseInfo[54];
		isAfoul = -1;
		isChase = -1;
		isRun = -1;
		isJump = -1;
		isAttack = -1;
		isStand = -1;
		isShoot = -1;
		updatePro();
		dieEffect = new CartoonControl(CGame.effectAniID, (short) 51, 0, 0, 0, 0, false,
				0, 100);
		if (property[PRO_SHOWHP] == 1) {
			bossAura = new CartoonControl(CGame.effectAniID, (short) 52, 0, 0, 0, 0,
					false, -1, 100);
			property[2] = property[3] = property[2] * 3;
			maxHp = hp = property[2];
		}
		// Flag 1024 makes this a mid-team enemy that keeps its placed action and skips the path.
		if (checkFlag(1024)) {
			ImMidTeam = true;
			midTeamAction = baseInfo[7];
		}
		if (!ImMidTeam) {
			initPath();
		}
		if (property[PRO_GOODS_LINKED] >= 0) {
			initLoopID(property[PRO_GOODS_LINKED]);
		} else {
			System.out.println("对象编号" + baseInfo[1] + "没有填掉落");
		}
	}

	/**
	 * Draws the body, the weapon overlay, the hit-point bar while flag 8192 is clear, the status
	 * overlays, the death effect at zero hp, and the boss aura. Its two int parameters serve as
	 * the screen position: the body is drawn there, and drawHp gets a point 70 px left and 130 px
	 * up from it.
	 */
	@Override
	public void paint(Graphics g, int colorMask, int avgRgb) {
		Animation animation = getAnimation();
		if (animation != null) {
			animation.drawFrameWithNoSuit(g, baseInfo[7], asc[0], colorMask, avgRgb, baseInfo[16] == 0, false);
			checkEffectAdd(g);
			// 显示敌人血条
			if (!checkFlag(8192)) {
				drawHp(g, colorMask - 70, avgRgb - 130);
			}
			if (property[PRO_SHOWHP] == 1) {
				checkFlag(8192);
			}
			// 显示异常状态效果
			if (isBurning && !checkFlag(8192)) {
				burnEffect.paint(g, baseInfo[8]
						- CGame.cameraTX, baseInfo[9] - 40 - CGame.cameraTY,
						100);
			}
			if (isPoisoned) {
				poisonEffect.paint(g, baseInfo[8]
						- CGame.cameraTX, baseInfo[9] - CGame.cameraTY, 100);
			}
			if (isInSpecial3) {
				specialEffect.paint(g, baseInfo[8]
						- CGame.cameraTX, baseInfo[9] - CGame.cameraTY, 100);
			}
			if (hp <= 0 && dieEffect != null) {
				dieEffect.paint(g, baseInfo[8]
						- CGame.cameraTX, baseInfo[9] - CGame.cameraTY, 100);
			}
			// The aura sits 16 px above the ground line, so it stays put while the body falls.
			if (property[PRO_SHOWHP] == 1) {
				bossAura.paint(g, baseInfo[8] - CGame.cameraTX, hurtHappendY
						- CGame.cameraTY - 16, 100);
			}
		}
	}

	/**
	 * State 100 plays action 1; states past the end of ACTION_ID_MAP keep the current action.
	 */
	@Override
	public void setAction() {
		if (baseInfo[3] == 100) {
			super.setAnimationAction((short) 1);
		} else if (baseInfo[3] < ACTION_ID_MAP.length) {
			super.setAnimationAction(ACTION_ID_MAP[baseInfo[3]][0]);
		}
	}

	public void setHeroState(short state) {
		CGame.curHero.setState(state);
	}

	/**
	 * Every state change records the old state, restarts logicRunTime, re-applies face and
	 * direction, loads the new action and stores its horizontal speed in property[1], which the
	 * move handlers use as their step.
	 */
	@Override
	public void setState(short state) {
		preState = baseInfo[3];
		baseInfo[3] = state;
		logicRunTime = 0;
		setFace();
		setDir();
		switch (preState) {
		// The caller has already added attackVariant into the new state, so leaving stand resets
		// it to 0.
		case ST_OBJ_STAND:
			attackVariant = 0;
			break;
		}
		switch (baseInfo[3]) {
		case ST_OBJ_DIE:
			// Only entering the die state counts a kill; dying again while dead does not.
			if (preState == ST_OBJ_DIE) {
				break;
			}
			// killTaskList holds four strings per task: enemy type at offset 1, target count at 2,
			// current count at 3. A matching task's count rises by one until it equals the target,
			// e.g. type 5 with target 3 and current 1 becomes 2.
			int killTask[] = new int[2];
			if (CGame.killTaskList != null) {
				for (int i = 0; i < CGame.killTaskList.size(); i += 4) {
					killTask[0] = Short.parseShort((String) CGame.killTaskList.elementAt(i + 1));
					if (property[PRO_ENEMY_TYPE] == killTask[0]) {
						killTask[1] = Short.parseShort((String) CGame.killTaskList.elementAt(i + 3));
						if (killTask[1] != Short.parseShort((String) CGame.killTaskList.elementAt(i + 2))) {
							killTask[1]++;
							CGame.killTaskList.setElementAt(String.valueOf(killTask[1]), i + 3);
						}
					}
				}
			}
			break;
		}
		setAction();
		property[1] = (short) getActionVX();
	}

	/**
	 * Sets nextFace toward the hero and for_dir from a move or run order; other orders keep
	 * for_dir. isOppositeFace marks an exact reversal of baseInfo[15], using the pairs of
	 * getCounterDirection. Skipped while dying.
	 */
	public void updataFaceAndForDir()
	{
		if ( baseInfo[3] != ST_OBJ_DIE )
		{
			isOppositeFace = false;
			nextFace = getFaceWithDir(getDirFaceWith(
					CGame.curHero.baseInfo[8], CGame.curHero.baseInfo[9], 8));
			switch (actionType) {
			case ORDER_MOVE_UP:
			case ORDER_RUN_UP:
				this.for_dir = 2;
				break;

			case ORDER_MOVE_DOWN:
			case ORDER_RUN_DOWN:
				this.for_dir = 3;
				break;

			case ORDER_MOVE_LEFT:
			case ORDER_RUN_LEFT:
				this.for_dir = 0;
				break;

			case ORDER_MOVE_RIGHT:
			case ORDER_RUN_RIGHT:
				this.for_dir = 1;
				break;

			case ORDER_MOVE_UP_LEFT:
			case ORDER_RUN_UP_LEFT:
				this.for_dir = 4;
				break;

			case ORDER_MOVE_UP_RIGHT:
			case ORDER_RUN_UP_RIGHT:
				this.for_dir = 5;
				break;

			case ORDER_MOVE_DOWN_LEFT:
			case ORDER_RUN_DOWN_LEFT:
				this.for_dir = 6;
				break;

			case ORDER_MOVE_DOWN_RIGHT:
			case ORDER_RUN_DOWN_RIGHT:
				this.for_dir = 7;
				break;
			}
			if (this.for_dir == 2 && baseInfo[15] == 3) {
				isOppositeFace = true;
			} else if (this.for_dir == 3 && baseInfo[15] == 2) {
				isOppositeFace = true;
			} else if (this.for_dir == 0 && baseInfo[15] == 1) {
				isOppositeFace = true;
			} else if (this.for_dir == 1 && baseInfo[15] == 0) {
				isOppositeFace = true;
			} else if (this.for_dir == 4 && baseInfo[15] == 7) {
				isOppositeFace = true;
			} else if (this.for_dir == 7 && baseInfo[15] == 4) {
				isOppositeFace = true;
			} else if (this.for_dir == 5 && baseInfo[15] == 6) {
				isOppositeFace = true;
			} else if (this.for_dir == 6 && baseInfo[15] == 5) {
				isOppositeFace = true;
			}
		}
	}

	// 敌人属性更新
	public void updatePro() {
		// Each stat is a cubic in the effective level, difficulty * 5 + enemy level, with each
		// term divided by 100 separately in integer division. Example: coefficients 0, 0, 200,
		// 5000 at level 10 and difficulty 0 give 200*10/100 + 5000/100 = 20 + 50 = 70; difficulty
		// 1 raises the level to 15 and the stat to 80.
		int enLevel = property[PRO_ENEMY_LEVEL]; // 敌人等级
		int currentLevel = UI_System.batteldif * 5 + enLevel; 
				

		for (int i = 0; i < PRO_BASIC_LEN; i++) {
			int type = property[PRO_ENEMY_TYPE];
			short a = Data.ROLE_FORMULA_PARAM[type][i][0]; // 三次项系数
			short b = Data.ROLE_FORMULA_PARAM[type][i][1]; // 二次项系数
			short c = Data.ROLE_FORMULA_PARAM[type][i][2]; // 一次项系数
			short d = Data.ROLE_FORMULA_PARAM[type][i][3]; // 常数
			int value = a * (currentLevel * currentLevel * currentLevel) / 100
					+ b * (currentLevel * currentLevel) / 100 + c
					* currentLevel / 100 + d / 100;
			if (i == 1) {
				maxHp = value;
			}
			PROS[i] = value;
		}
		// Hit points start full: maxHp, hp and property 2 and 3 all take the max HP stat, and
		// oldHp matches it.
		property[2] = property[3] = PROS[PRO_INDEX_MAX_HP];
		property[2] = property[3] = maxHp = hp = PROS[PRO_INDEX_MAX_HP];
		oldHp = hp;

		// Attack goes to property[6], which hurtHero and hurtObjS deal; defence goes to
		// property[7], which hurtBy reads.
		property[6] = PROS[PRO_INDEX_ATT];
		property[7] = PROS[PRO_INDEX_DEF];
		property[8] = PROS[PRO_INDEX_DOUBLE];
	}
}
