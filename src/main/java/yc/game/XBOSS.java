/*
 * Runs one boss enemy frame by frame. action() is the per-frame entry point: it applies
 * damage-over-time effects and a vertical knockback arc, then either follows a scripted path or
 * runs a state machine keyed on baseInfo[3], whose transitions come from getActionType measuring
 * the hero against range boxes. setState records the previous state, resets logicRunTime and picks
 * the animation and step speed. hurtHero, hurtObjS and hurtMidTeam deal damage on attack key
 * frames, while hurtBy and addHP take damage and switch to the die state at zero hp. initProperty
 * must run before action or paint, because it allocates property, derives stats and loads the hp
 * bar images that drawHp paints.
 */
package yc.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import yc.soundmanager.SfxID;
import yc.soundmanager.SoundManage;

/**
 * Reads shared slots of baseInfo: x and y at 8 and 9, state at 3, move direction at 15, face at 16
 * and animation set at 6. Its own tuning lives in the property array.
 */
public class XBOSS extends XObject
{
  /**
   * The PRO_INDEX_* values index PROS, which updatePro fills with one formula result per index,
   * read from the row of Data.ROLE_FORMULA_PARAM for this enemy type.
   */
  public static final byte PRO_INDEX_HP = 0;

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

  /**
   * Sets both the length of PROS and the number of formula rows that updatePro evaluates.
   */
  public static final byte PRO_BASIC_LEN = 12;

  /**
   * Indices into property.
   */
  public static final int PRO_OBJ_JUMP_HEIGHT = 23;

  public static final int PRO_OBJ_JUMP_WIDTH = 22;

  public static final int PRO_OBJ_RUN_HEIGHT = 25;

  public static final int PRO_OBJ_RUN_WIDTH = 24;

  public static final int PRO_OBJ_JUMP_PROBABILITY = 29;

  public static final int PRO_OBJ_RUN_PROBABILITY = 30;

  public static final int PRO_OBJ_AFOUL_HEIGHT = 19;

  public static final int PRO_OBJ_AFOUL_WIDTH = 18;

  public static final int PRO_OBJ_AFOUL_PROBABILITY = 31;

  public static final int PRO_OBJ_SEE_HEIGHT = 17;

  public static final int PRO_OBJ_SEE_WIDTH = 16;

  public static final int PRO_OBJ_CHASE_PROBABILITY = 28;

  public static final int PRO_OBJ_FALL_HP = 15;

  public static final int PRO_OBJ_MAX_FALL_HP = 14;

  public static final int PRO_OBJ_ATTACK_HEIGHT = 21;

  public static final int PRO_OBJ_ATTACK_WIDTH = 20;

  public static final int PRO_OBJ_ATTACK_PROBABILITY = 32;

  public static final int PRO_OBJ_MOVE_SPECIALLY = 34;

  public static final int PRO_OBJ_SHOOT_HEIGHT = 27;

  public static final int PRO_OBJ_SHOOT_WIDTH = 26;

  public static final int PRO_OBJ_SHOOT_PROBABILITY = 33;

  /**
   * Index into pathData of the segment that doPathMove is currently applying.
   */
  public static final int PRO_NOW_PATH = 35;

  /**
   * -1 repeats the path forever. Otherwise it is the total number of passes: with 3, the path
   * resets while 3 > pathLoopCount + 1 (count 0 and then 1) and ends on the third pass. With 0 or
   * 1 the path runs once.
   */
  public static final int PRO_PATH_AGAIN = 36;

  /**
   * 0 while a path is active and 1 once it has finished or when there is none; action() dispatches
   * on this value, and hurtBy sets it to 1 so that any hit cancels the path.
   */
  public static final int PRO_PATH_END = 37;

  /**
   * The state entered by setState when the path finishes, or at once when the boss has no path.
   */
  public static final int PRO_PATH_INIT_STATE = 38;

  public static final int PRO_GOODS_LINKED = 39;

  public static final int PRO_GOODS_RATE = 40;

  public static final int PRO_EQUIPS_LINKED = 41;

  public static final int PRO_EQUIPS_RATE = 42;

  public static final int PRO_SPECIAL_ID = 43;

  public static final int PRO_ENEMY_TYPE = 44;

  public static final int PRO_ENEMY_LEVEL = 45;

  public static final int PRO_ENEMY_CARRY_MONEY = 46;

  public static final int PRO_MONEY_RATE = 48;

  /**
   * When this is 1, initProperty triples hp and adds the aura effect, and hurtHero forces the
   * hero's hurt state on a hit.
   */
  public static final int PRO_SHOWHP = 49;

  public static final int PRO_FIVE_PROPERTY = 50;

  public static final int PRO_SPECIAL_RATE = 51;

  public static final int PRO_ENEMY_CARRY_XUANTIE = 47;

  public static final int PRO_XUANTIE_RATE = 52;

  /**
   * The weapon effect shown over the boss, with -1 meaning none. hurtBy sets it together with a
   * 60-frame PRO_EFFECTTIME, and checkEffectAdd counts that time down.
   */
  public static final int PRO_EFFECTID = 53;

  public static final int PRO_EFFECTTIME = 54;

  /**
   * A distance to the hero at or beyond which getActionType sends the boss into ST_OBJ_DISAPPARE,
   * after which it reappears beside the hero.
   */
  public static final int PRO_SHANXIANWIDTH = 55;

  public static final int PRO_POJIA = 56;

  public static final int PRO_XIXUE = 57;

  public static final int PRO_FAQIANG = 58;

  public static final byte PRO_START = PRO_ENEMY_CARRY_MONEY;
  /**
   * Length of property, as allocated in initProperty.
   */
  public static final int PRO_LENGTH = 59;
  /**
   * baseInfo slot holding the path group id, where -1 means no path; the bullet slot below is read
   * by doShoot, and a negative value there makes it fall back to hurtHero.
   */
  public static final byte INFO_PATH_ID = 21;
  public static final byte INFO_BULLET_ID = 22;
  public static final byte INFO_LENGTH = 25;
  /**
   * The ST_OBJ_* values are stored in baseInfo[3]; setAction maps each one through ACTION_ID_MAP
   * to an animation action.
   */
  public static final byte ST_OBJ_STAND = 0;
  public static final byte ST_OBJ_MOVE = 1;
  public static final byte ST_OBJ_WAIT1 = 2;
  public static final byte ST_OBJ_RUN = 3;
  public static final byte ST_OBJ_STAND_ATTACK1 = 4;
  public static final byte ST_OBJ_STAND_ATTACK2 = 5;
  public static final byte ST_OBJ_STAND_ATTACK3 = 6;
  public static final byte ST_OBJ_STAND_ATTACK4 = 7;
  public static final byte ST_OBJ_RUN_ATTACK = 8;
  public static final byte ST_OBJ_RUN_ATTACK2 = 9;
  public static final byte ST_OBJ_RUN_ATTACK3 = 10;
  public static final byte ST_OBJ_RUN_ATTACK4 = 11;
  public static final byte ST_OBJ_COLLECT = 12;
  public static final byte ST_OBJ_RECOVERY = 13;
  public static final byte ST_OBJ_STAND_HURT = 14;
  public static final byte ST_OBJ_STAND_HURT2 = 15;
  public static final byte ST_OBJ_STAND_HURT3 = 16;
  public static final byte ST_OBJ_AIR_HURT1 = 17;
  public static final byte ST_OBJ_AIR_HURT2 = 18;
  public static final byte ST_OBJ_AIR_HURT3 = 19;
  public static final byte ST_OBJ_AIR_HURT4 = 20;
  public static final byte ST_OBJ_UP = 21;
  public static final byte ST_OBJ_DIE = 22;
  public static final byte ST_OBJ_LIE = 23;
  public static final byte ST_OBJ_LIE1 = 24;
  public static final byte ST_OBJ_SHOW = 25;
  public static final byte ST_OBJ_APPARE = 26;
  public static final byte ST_OBJ_DISAPPARE = 27;
  public static final byte ST_OBJ_DIELIEHUHRT = 28;
  /**
   * While set, dotTimer counts down and dotDamage is taken every CGame.FPS_RATE >> 1 frames;
   * doStand makes no decisions during this time.
   */
  private boolean isBurning;
  private boolean isStunned;
  public int hp;
  public int maxHp;
  /**
   * A single countdown shared by the burning, stunned and isInSpecial3 effects, together with the
   * damage each of them applies per tick.
   */
  int dotTimer;
  int dotDamage;
  private boolean isEffectOver;
  /**
   * An ORDER_* value chosen afresh each frame by getActionType and read by doStand, doMove, doRun
   * and the attack handlers.
   */
  private int actionType;
  /**
   * True when the chosen move direction is the exact counter direction of baseInfo[15]; doMove and
   * doRun then drop back to standing.
   */
  private boolean isFaceOpposite;
  /**
   * Set from flag 1024 in initProperty. Such a boss only replays midTeamAction and skips all AI
   * and path logic.
   */
  public boolean ImMidTeam = false;
  private short midTeamAction = 0;
  /**
   * The ground y during a knockback arc. While beHurt is false it is refreshed every frame from
   * the current y.
   */
  public short hurtHappendY;
  public boolean beHurt;
  /**
   * Vertical speed and its per-frame change for the knockback arc; beginAirHurt loads both from
   * the current action.
   */
  public short speedZ;
  public short speedAZ;
  public boolean isInSpecial3;
  private CartoonControl burnEffect = new CartoonControl(CGame.effectAniID, (short)66, 0, 0, 0, 0, false, 0, 100);
  private CartoonControl stunEffect = new CartoonControl(CGame.effectAniID, (short)66, 0, 0, 0, 0, false, 0, 100);
  private CartoonControl specialEffect = new CartoonControl(CGame.effectAniID, (short)66, 0, 0, 0, 0, false, 0, 100);
  /**
   * Maps a state to an animation action. Entries 27 and 28 reuse 25 and 26, so ST_OBJ_DISAPPARE
   * plays action 25 and ST_OBJ_DIELIEHUHRT plays action 26.
   */
  public static final short[][] ACTION_ID_MAP = { { 0 }, { 1 }, { 2 }, { 3 }, { 4 }, { 5 }, { 6 }, { 7 }, { 8 }, { 9 }, { 10 }, { 11 }, { 12 }, { 13 }, { 14 }, { 15 }, { 16 }, { 17 }, { 18 }, { 19 }, { 20 }, { 21 }, { 22 }, { 23 }, { 24 }, { 25 }, { 26 }, { 25 }, { 26 } };
  /**
   * Makes the first doDie call grant rewards and start the death effect only once.
   */
  private boolean dieStarted;
  CartoonControl dieEffect;
  CartoonControl bossAuraEffect;
  public int dieLieLogic;
  int pathLoopCount;
  /**
   * Countdown timers for the behaviour modes, where -1 means inactive. Each branch of
   * getActionType resets the other counters to -1 when it arms its own, so one mode keeps running
   * until its counter drops below zero.
   */
  public int isAfoul = -1;
  public int isChase = -1;
  public int isRun = -1;
  public int isJump = -1;
  public int isAttack = -1;
  public int isShoot = -1;
  public int isStand = -1;
  public int hurtTime;
  private boolean canComboAttack = false;
  boolean isCritical;
  /**
   * Set after a hit lands; action() then skips adding getAttackFrameSkipNum to asc[1] on that key
   * frame.
   */
  boolean hasHitThisFrame;
  /**
   * The ORDER_* values are the action orders stored in actionType. Move and run orders map onto
   * for_dir as 0 left, 1 right, 2 up, 3 down, 4 up-left, 5 up-right, 6 down-left and 7 down-right.
   */
  public static final int ORDER_STAND = 0;
  public static final int ORDER_MOVE_UP = 1;
  public static final int ORDER_MOVE_DOWN = 2;
  public static final int ORDER_MOVE_LEFT = 3;
  public static final int ORDER_MOVE_RIGHT = 4;
  public static final int ORDER_MOVE_UP_LEFT = 5;
  public static final int ORDER_MOVE_UP_RIGHT = 6;
  public static final int ORDER_MOVE_DOWN_LEFT = 7;
  public static final int ORDER_MOVE_DOWN_RIGHT = 8;
  public static final int ORDER_RUN_UP = 9;
  public static final int ORDER_RUN_DOWN = 10;
  public static final int ORDER_RUN_LEFT = 11;
  public static final int ORDER_RUN_RIGHT = 12;
  public static final int ORDER_RUN_UP_LEFT = 13;
  public static final int ORDER_RUN_UP_RIGHT = 14;
  public static final int ORDER_RUN_DOWN_LEFT = 15;
  public static final int ORDER_RUN_DOWN_RIGHT = 16;
  public static final int ORDER_JUMP_ATTACK = 17;
  public static final int ORDER_ATTACK = 18;
  public static final int ORDER_SHOOT = 19;
  public static final int ORDER_APPARE = 20;
  public static final int ORDER_DISAPPARE = 21;
  /**
   * The run direction of the current run mode. It is sampled only while isRun is above 10 and then
   * stays fixed.
   */
  int runDirection;
  /**
   * An offset added to ST_OBJ_STAND_ATTACK1 or ST_OBJ_RUN_ATTACK to choose one of four attack
   * states. setState resets it to 0 whenever the previous state was ST_OBJ_STAND.
   */
  private int attackVariant;
  public static boolean isshowHpTime = false;
  public static boolean dropInAirHurt = false;
  /**
   * One row per path segment: the step row in CFlyerData.pathSteps, the repeat count, repeats
   * done, the next offset-pair index and the animation action.
   */
  private short[][] pathData;

  /**
   * Re-sets fields that also have initializers. defaultLevel is final and gets its only value
   * here.
   */
  public XBOSS()
  {
    this.defaultLevel = 50;

    this.hasDroppedMoney = false;

    this.addName = null;
    this.SPasc = new short[2];
    this.showHpTime = 0;
    this.hpCount = 0;
    this.curHpImg = null;
    this.count = 2;
    this.runDirection = -1;
    this.attcount = 0;
    this.effAsc = new short[2];
  }

  /**
   * Builds pathData from the group named by baseInfo[INFO_PATH_ID]. Each source row gives the step
   * row, repeat count and animation action, and each segment starts with zero repeats done and
   * pair index 1.
   */
  public void initPath()
  {
    if (this.baseInfo[INFO_PATH_ID] != -1)
    {
      // The array has one row per segment of the group, with five columns as described at
      // pathData.
      this.pathData = new short[(CFlyerData.pathGroups[this.baseInfo[INFO_PATH_ID]]).length][5];
      for (int i = 0; i < this.pathData.length; ++i)
      {
        for (int j = 0; j < this.pathData[0].length; ++j)
        {
          // The inner loop writes the same five values on every pass, so each row is filled
          // exactly as a single pass would fill it.
          this.pathData[i][0] = CFlyerData.pathGroups[this.baseInfo[INFO_PATH_ID]][i][0];
          this.pathData[i][1] = CFlyerData.pathGroups[this.baseInfo[INFO_PATH_ID]][i][1];
          this.pathData[i][2] = 0;
          this.pathData[i][3] = 1;
          this.pathData[i][4] = CFlyerData.pathGroups[this.baseInfo[INFO_PATH_ID]][i][2];
        }
      }
      // Starts the first segment's animation; a PRO_PATH_END of 0 then makes action() call
      // doPathMove every frame.
      setAnimationAction(this.pathData[0][4]);
      this.property[PRO_PATH_END] = 0;
    }
    else
    {
      // With no path the boss goes straight to its configured initial state and normal AI.
      this.property[PRO_PATH_END] = 1;
      setState((short)this.property[PRO_PATH_INIT_STATE]);
    }
  }

  /**
   * Points nextFace at the hero, turns the current move or run order into for_dir, and flags
   * isFaceOpposite when for_dir is the counter direction of baseInfo[15] (as in
   * getCounterDirection). Stand, attack and other orders leave for_dir unchanged.
   */
  public void updataFaceAndForDir()
  {
    this.isFaceOpposite = false;
    this.nextFace = getFaceWithDir(getDirFaceWith(CGame.curHero.baseInfo[8], CGame.curHero.baseInfo[9], 8));
    switch (this.actionType)
    {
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
    default:
      break;
    }

    // Each pair below matches one mapping of getCounterDirection, for example for_dir 4 (up-left)
    // against a current direction of 7 (down-right).
    if ((this.for_dir == 2) && (this.baseInfo[15] == 3))
      this.isFaceOpposite = true;
    else if ((this.for_dir == 3) && (this.baseInfo[15] == 2))
      this.isFaceOpposite = true;
    else if ((this.for_dir == 0) && (this.baseInfo[15] == 1))
      this.isFaceOpposite = true;
    else if ((this.for_dir == 1) && (this.baseInfo[15] == 0))
      this.isFaceOpposite = true;
    else if ((this.for_dir == 4) && (this.baseInfo[15] == 7))
      this.isFaceOpposite = true;
    else if ((this.for_dir == 7) && (this.baseInfo[15] == 4))
      this.isFaceOpposite = true;
    else if ((this.for_dir == 5) && (this.baseInfo[15] == 6))
      this.isFaceOpposite = true;
    else if ((this.for_dir == 6) && (this.baseInfo[15] == 5))
      this.isFaceOpposite = true;
  }

  /**
   * Pairs left with right, up with down, up-left with down-right and up-right with down-left. Any
   * input outside 0 to 7 returns -1 as a byte.
   */
  public static final byte getCounterDirection(byte direction)
  {
    int counterDirection = -1;
    switch (direction)
    {
    case 0:
      counterDirection = 1;
      break;
    case 1:
      counterDirection = 0;
      break;
    case 2:
      counterDirection = 3;
      break;
    case 3:
      counterDirection = 2;
      break;
    case 4:
      counterDirection = 7;
      break;
    case 5:
      counterDirection = 6;
      break;
    case 6:
      counterDirection = 5;
      break;
    case 7:
      counterDirection = 4;
    }

    return ((byte)counterDirection);
  }

  public final byte getBackDirection(int dir)
  {
    return getCounterDirection(((byte)dir));
  }

  /**
   * Direction from this object to a point, measured as the offset from baseInfo[8] and
   * baseInfo[9].
   */
  public final short getDirFaceWith(int pX, int pY, int dir)
  {
    return getDirectionTo(pX - this.baseInfo[8], pY - this.baseInfo[9], dir);
  }

  public final short getDirFaceWith(XObject dst, int dir)
  {
    return getDirectionTo(dst.baseInfo[8] - this.baseInfo[8], dst.baseInfo[9] - this.baseInfo[9], dir);
  }


  
  /**
   * Only direction mode 8 is handled, and any other mode returns -1. The angle from Tools.arcTan
   * is split into eight sectors 32 units wide; angles up to 16 or above 240 give 1 (right). For
   * example, an angle of 100 falls in the range 80 to 112 and gives 6 (down-left).
   */
  public static short getDirectionTo(int disX,int disY,int direction){
		int agl=Tools.arcTan(disX, disY);
		int dir=-1;
		switch(direction){
			case 8:
				if(16<agl&&agl<=48){
					dir=7;
				}
				else if(48<agl&&agl<=80){
					dir=3;
				}
				else if(80<agl&&agl<=112){
					dir=6;
				}
				else if(112<agl&&agl<=144){
					dir=0;
				}
				else if(144<agl&&agl<=176){
					dir=4;
				}
				else if(176<agl&&agl<=208){
					dir=2;
				}
				else if(208<agl&&agl<=240){
					dir=5;
				}
				else{
					dir=1;
				}
				break;
		}
		
		return (short)dir;
	}

  
  /**
   * The per-frame update; it always returns false. The damage-over-time blocks and the arc run
   * before path or AI logic, so hp and y are current when states are handled.
   */
  public boolean action()
  {
    // A mid-team boss only loops its animation and skips everything else.
    if (this.ImMidTeam)
    {
      doMid();
    }
    else
    {
      // A global flag that kills this boss at once, whatever its hp.
      if (XEnemy.isEnemyDie)
      {
        this.hp = 0;
        setState(ST_OBJ_DIE);
      }
      // Only for animation sets 20 to 22, a single money drop happens once hp falls below half.
      // For example, with maxHp 900 it triggers on the first frame with hp 449 or less.
      if ((this.baseInfo[6] >= 20) && (this.baseInfo[6] <= 22) && (!this.hasDroppedMoney) && (this.hp < this.maxHp / 2))
      {
        for (int i = 0; i < this.property[PRO_ENEMY_CARRY_MONEY]; ++i)
        {
          XObject goods = CGame.getObject(Goods.OBJECT_MONEY_ID);
          if ((goods instanceof XMoney))
          {
            XMoney money = (XMoney)CGame.createObject(goods, false);
            if (money != null)
            {
              money.setXY(this.baseInfo[8], (short)(this.hurtHappendY + 3));
              // The Tools.isHappened(50) roll turns the pickup into an hp pickup that uses
              // animation action 2.
              if (Tools.isHappened(50))
              {
                money.isHP = true;
                money.setAnimationAction((short)2);
              }
            }
          }
          else
          {
            System.out.println(">>ERROR: XDestructible 物品蓝本为无效蓝本!!");
          }
        }

        this.hasDroppedMoney = true;
      }
      // Burning ends when dotTimer reaches 0 or when flag 8192 is set, which doDie does. With
      // FPS_RATE 20 and dotTimer 30, damage lands at 20 and 10, and the effect ends at 0 without a
      // third tick.
      if (this.isBurning)
      {
        this.dotTimer -= 1;
        if ((this.dotTimer <= 0) || (checkFlag(8192)))
        {
          this.isBurning = false;
        }
        else
        {
          if (isActionOver())
            setState(ST_OBJ_STAND);

          if (this.dotTimer % (CGame.FPS_RATE >> 1) == 0L)
          {
            addHP(-this.dotDamage);
          }
        }
      }
      // Unlike burning, the damage check also runs on the frame that dotTimer reaches 0, since 0
      // modulo the period is 0.
      if (this.isStunned)
      {
        this.dotTimer -= 1;
        this.isEffectOver = ((this.stunEffect == null) || (this.stunEffect.isActionOver()));

        if (this.dotTimer <= 0)
        {
          this.isStunned = false;
        }
        if (this.dotTimer % (CGame.FPS_RATE >> 1) == 0L)
        {
          addHP(-this.dotDamage);
        }
      }
      // Runs only while the boss stands on its ground line. Flag 4096 stays set for the duration,
      // which also stops the air-hurt states from stepping, and the timer drops by 2 per frame.
      if ((this.isInSpecial3) && (this.baseInfo[9] == this.hurtHappendY))
      {
        setFlag(4096);
        this.dotTimer -= 2;
        if (this.dotTimer <= 0)
        {
          clearFlag(4096);
          this.isInSpecial3 = false;
        }
        if (this.dotTimer % (CGame.FPS_RATE >> 1) == 0L)
        {
          addHP(-this.dotDamage);
        }
      }
      // The knockback arc. For example, starting at y 100 with speedZ -6 and speedAZ 2, y goes 94,
      // 90, 88, 88, 90, 94, then reaches 100 and is clamped, which ends the arc.
      if (this.beHurt)
      {
        this.baseInfo[9] += this.speedZ;
        this.speedZ = (short)(this.speedZ + this.speedAZ);
        if (this.baseInfo[9] >= this.hurtHappendY)
        {
          this.baseInfo[9] = this.hurtHappendY;
          this.baseInfo[4] = 0;
          this.beHurt = false;
        }
      }
      else
      {
        this.hurtHappendY = this.baseInfo[9];
      }
      // When sleeping is switched on, every state except hurt, get-up and die is forced back to
      // standing.
      if (SLEEP_OPEN)
      {
        if ((this.baseInfo[3] != ST_OBJ_DIE) && (this.baseInfo[3] != ST_OBJ_STAND_HURT) && (this.baseInfo[3] != ST_OBJ_STAND_HURT2) && (this.baseInfo[3] != ST_OBJ_STAND_HURT3) && (this.baseInfo[3] != ST_OBJ_UP) && (this.baseInfo[3] != ST_OBJ_DIE))
        {
          setState(ST_OBJ_STAND);
        }
      }
      // Path movement takes priority. Otherwise a script step returned by scanScript as true
      // replaces the AI for this frame.
      if (this.property[PRO_PATH_END] == 0)
      {
        doPathMove();
      }
      else if (!scanScript())
      {
        this.logicRunTime += 1;

        this.hurtTime += 1;

        getActionType();

        // Facing is updated except while lying, hurt or knocked into the air, so a knockback keeps
        // the direction it started with.
        if ((this.baseInfo[3] != ST_OBJ_LIE) && (this.baseInfo[3] != ST_OBJ_LIE1) && (this.baseInfo[3] != ST_OBJ_STAND_HURT) && (this.baseInfo[3] != ST_OBJ_STAND_HURT2) && (this.baseInfo[3] != ST_OBJ_STAND_HURT3) && (this.baseInfo[3] != ST_OBJ_AIR_HURT1) && (this.baseInfo[3] != ST_OBJ_AIR_HURT2) && (this.baseInfo[3] != ST_OBJ_AIR_HURT3) && (this.baseInfo[3] != ST_OBJ_AIR_HURT4))
        {
          updataFaceAndForDir();
          if (this.baseInfo[15] != this.for_dir)
          {
            setFace();
            setDir();
          }
        }
        // On key frames the attack frame's own movement is applied. A reserve value of 7 spawns a
        // particle with id 80 + 16 * ((baseInfo[6] - 90) % 5) + hurt id; for example, set 92 with
        // hurt id 1 gives 113.
        if (isKeyFrame())
        {
          moveAttackDistance();
          if (getAttackFrameReserve() == 7)
          {
            XParticle.creatParticle((short)(80 + 16 * ((this.baseInfo[6] - 90) % 5) + CGame.animations[this.baseInfo[6]].getAttackFrameHurtID(this.baseInfo[7], this.asc[0])), this);
          }
        }
        switch (this.baseInfo[3])
        {
        case ST_OBJ_STAND:
          doStand();
          break;
        case ST_OBJ_MOVE:
          doMove();
          break;
        case ST_OBJ_WAIT1:
          setState(ST_OBJ_STAND);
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
        case ST_OBJ_RUN_ATTACK4:
          doRunAttack();
          break;
        case ST_OBJ_RECOVERY:
          doRecovery();
          break;
        case ST_OBJ_STAND_HURT:
        case ST_OBJ_STAND_HURT2:
        case ST_OBJ_STAND_HURT3:
          // The hurt and lie states keep the hp display up for 30 frames.
          this.showHpTime = 30;
          isshowHpTime = true;
          doStandHurt();
          break;
        // The same steps as doAirHurt, except that landing leads to ST_OBJ_LIE instead of
        // ST_OBJ_LIE1.
        case ST_OBJ_AIR_HURT1:
        case ST_OBJ_AIR_HURT2:
        case ST_OBJ_AIR_HURT4:
          if (this.baseInfo[15] != this.for_dir)
          {
            setFace();
            setDir();
          }
          if (isActionOver())
          {
            setASC2End(true);
          }
          if (this.baseInfo[9] >= this.hurtHappendY)
          {
            clearFlag(4096);

            CGame.curHero.AIR_DIR = -1;
            dropInAirHurt = true;
            setState(ST_OBJ_LIE);
          }
          if (!(checkFlag(4096)))
          {
            moveAStepTowards(14, getActionVX(), getActionVY());
          }
          break;
        case ST_OBJ_AIR_HURT3:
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
          this.showHpTime = 30;
          isshowHpTime = true;
          doLie();
          break;
        case ST_OBJ_SHOW:
          if (isActionOver()) {
            setState(ST_OBJ_STAND);
          }
          break;
        case ST_OBJ_APPARE:
          if (isActionOver()) {
            setState(ST_OBJ_STAND);
          }
          break;
        // After the vanish animation, the boss is placed at hero x + 15 and y - 2, adjusted by
        // setNearByObj, takes the hero's face and then plays the appear state.
        case ST_OBJ_DISAPPARE:
          if (isActionOver())
          {
            setXY((short)(CGame.curHero.baseInfo[8] + 15), (short)(CGame.curHero.baseInfo[9] - 2));

            setNearByObj(CGame.curHero, 100, 10);
            this.nextFace = CGame.curHero.baseInfo[16];
            this.for_dir = getDirWithFace(this.nextFace);
            if (this.baseInfo[15] != this.for_dir)
            {
              setFace();
              setDir();
            }
            setState(ST_OBJ_APPARE);
          }
          break;
        case ST_OBJ_DIELIEHUHRT:
          this.dieLieLogic += 1;
          if (isActionOver())
            setState(ST_OBJ_DISAPPARE);
          break;
        // State 100 is scripted automatic movement; setAction maps it to animation action 1.
        case 100:
          doAutoMove();
          break;
        default:
          break;
        }

        // Advances the action sequence by the key frame's skip count unless this frame already
        // landed a hit.
        if ((isKeyFrame()) && (!(this.hasHitThisFrame)))
          this.asc[1] = (short)(this.asc[1] + getAttackFrameSkipNum());
      }
    }
    return false;
  }

  /**
   * Called from paint, so the effect timer runs per painted frame. Effect 0 takes 20 hp on every
   * tenth frame: a 60-frame effect ticks at 60, 50, 40, 30, 20 and 10, for 120 in total. Effect 3
   * is drawn only, and other ids are not drawn but still time out.
   */
  public void checkEffectAdd(Graphics g)
  {
    if ((this.property[PRO_EFFECTID] != -1) && (this.property[PRO_EFFECTTIME] > 0))
    {
      Animation effectAnimation = CGame.animations[10];
      switch (this.property[PRO_EFFECTID])
      {
      case 0:
        if ((this.property[PRO_EFFECTTIME] % 10 == 0) && (this.hp > 0))
          addHP(-20);
        effectAnimation.drawFrameWithNoSuit(g, this.property[PRO_EFFECTID], this.effAsc[0], this.baseInfo[8] - CGame.cameraTX, this.baseInfo[9] - CGame.cameraTY - 10, this.baseInfo[15] == 0, false);
        effectAnimation.updateActionSquenceController((short)this.property[PRO_EFFECTID], this.effAsc);
        break;
      case 3:
        effectAnimation.drawFrameWithNoSuit(g, this.property[PRO_EFFECTID], this.effAsc[0], this.baseInfo[8] - CGame.cameraTX, this.baseInfo[9] - CGame.cameraTY - 10, this.baseInfo[15] == 0, false);
        effectAnimation.updateActionSquenceController((short)this.property[PRO_EFFECTID], this.effAsc);
        break;
      default:
        break;
      }
    }
    if (this.property[PRO_EFFECTTIME] > 0)
    {
      this.property[PRO_EFFECTTIME] -= 1;
      if (this.property[PRO_EFFECTTIME] == 0)
        this.property[PRO_EFFECTID] = -1;
    }
  }

  /**
   * Like doAirHurt, but landing leads to ST_OBJ_DIE; it faces along baseInfo[16] throughout.
   */
  public void doAirDie()
  {
    this.for_dir = getDirWithFace(this.baseInfo[16]);
    setDir();
    setFace();
    if (isActionOver())
    {
      setASC2End(true);
    }
    if (this.baseInfo[9] >= this.hurtHappendY)
    {
      clearFlag(4096);
      setState(ST_OBJ_DIE);
    }
    if (!(checkFlag(4096)))
    {
      moveAStepTowards(14, getActionVX(), getActionVY());
    }
  }

  /**
   * After the thrown animation, a boss with no hp left falls into an arc flagged 16384, which
   * hurtBy treats as dying; otherwise it gets up. On its attack key frames, hurtObjS lets the
   * thrown boss damage other enemies.
   */
  public void doChucked()
  {
    if (isActionOver())
    {
      if (this.hp <= 0)
      {
        beginAirHurt();
        setFlag(16384);
      }
      else
      {
        setState(ST_OBJ_UP);
      }
    }
    hurtObjS();
    moveAStepTowards(this.baseInfo[15], getActionVX(), this.property[1]);
  }

  public void doFireHurt1()
  {
    this.showHpTime = 30;
    if (isActionOver())
      setState(ST_OBJ_UP);
    moveAStepTowards(this.baseInfo[15], getActionVX(), this.property[1]);
    if (isKeyFrame())
      getAttackFrameMoveDistance();
  }

  public void doSit()
  {
    if (isActionOver())
      setState(ST_OBJ_STAND);
  }

  /**
   * Snaps y back to the ground when the animation ends and waits for the arc to finish first;
   * ST_OBJ_STAND_HURT3 leads to getting up. property[1] is set by setState and cleared after the
   * step, so the hurt slide moves only on the first frame.
   */
  public void doStandHurt() {
    setDir();
    setFace();
    if (isActionOver()) {
      this.baseInfo[9] = this.hurtHappendY;
      if (!(this.beHurt))
      {
        if (this.baseInfo[3] == ST_OBJ_STAND_HURT3)
          setState(ST_OBJ_UP);
        else {
          setState(ST_OBJ_STAND);
        }
      }
    }
    moveAStepTowards(this.baseInfo[15], getActionVX(), this.property[1]);
    this.property[1] = 0;
  }

  public void doStandHurt2() {
    if ((isActionOver()) && (!(this.beHurt)))
    {
      this.baseInfo[9] = this.hurtHappendY;
      setState(ST_OBJ_STAND);
    }
    moveAStepTowards(this.baseInfo[15], getActionVX(), this.property[1]);
  }

  public void doLieHurt() {
    setDir();
    setFace();
    if (isActionOver()) {
      setState(ST_OBJ_LIE);

      beginAirHurt();
    }
    moveAStepTowards(this.baseInfo[15], getActionVX(), this.property[1]);
  }

  /**
   * Releases a grab after 30 frames, or when the hero's dieStarted is -1, and returns the hero to
   * state 0.
   */
  public void doGrasped() {
    if ((this.logicRunTime > 30) || (CGame.curHero.dieStarted == -1))
    {
      setState(ST_OBJ_STAND);
      setHeroState((short)0);
    }
  }

  /**
   * A bullet starts at the attack box's x, on the boss's y, with a height equal to the gap between
   * the attack box's y and the boss's y.
   */
  public void doShoot() {
    if (isKeyFrame()) {
      if (this.baseInfo[INFO_BULLET_ID] >= 0)
      {
        short pBullet_X = getAttackBox()[0];
        short pBullet_Y = getAttackBox()[1];

        Bullet.add("Enemy " + this.baseInfo[1] + ": bulletID=" + this.baseInfo[INFO_BULLET_ID], this.baseInfo[INFO_BULLET_ID], this.baseInfo[16] == 0, pBullet_X, this.baseInfo[9], Math.abs(pBullet_Y - this.baseInfo[9]), this);
      }
      else
      {
        hurtHero();
      }
    }
    if (isActionOver())
      setState(ST_OBJ_STAND);
  }

  public void doGiddy()
  {
    if (isActionOver())
      setState(ST_OBJ_STAND);
  }

  /**
   * Runs in two phases. The first call grants experience and starts the death effect. Once both
   * the body animation and the effect finish, the kill is recorded, money may drop and the boss is
   * flagged out of play.
   */
  public void doDie()
  {
    if (!(this.dieStarted))
    {
      this.isBurning = false;
      int baseExp = this.PROS[PRO_INDEX_EXP_NEED];
      // Experience doubles when the enemy level exceeds heros[0].property[0] + 6. For example, 10
      // + 6 < 17 doubles it for a level 17 enemy, but not for level 16.
      CGame.curHero.addEXP(baseExp + ((CGame.heros[0].property[0] + 6 < this.property[PRO_ENEMY_LEVEL]) ? baseExp : 0));
      CGame.curHero.addMohua(2);
      CGame.curHero.killCount++;
      this.dieEffect.updataCartoonControl(CGame.effectAniID, (short)51, 120, 160, false, 1);

      this.logicRunTime = 2;
      this.dieStarted = true;
    }

    else if ((isActionOver()) && (this.dieEffect.isActionOver()))
    {
      XHero.enemyKilled = true;
      CGame.curshowHP = 0;
      CGame.maxshowHP = 0;
      CGame.showName = "";

      XHero.die_enemy_num += 1;

      AchievementRecord.updatePersonalRecord((byte)3);
      // Money needs a nonzero carry count and rate and a successful roll. Pickups are spawned at
      // the ground y plus 3 and registered in CPet.GoodsPostion.
      if ((this.property[PRO_ENEMY_CARRY_MONEY] != 0) && (Tools.isHappened(this.property[PRO_MONEY_RATE])) && (this.property[PRO_MONEY_RATE] != 0))
      {
        for (int i = 0; i < this.property[PRO_ENEMY_CARRY_MONEY]; ++i)
        {
          XObject goods = CGame.getObject(Goods.OBJECT_MONEY_ID);
          if ((goods instanceof XMoney))
          {
            XMoney money = (XMoney)CGame.createObject(goods, false);
            if (money != null)
            {
              money.setXY(this.baseInfo[8], (short)(this.hurtHappendY + 3));
              money.property[14] = 0;
              CPet.GoodsPostion.addElement(money);
            }
          }
          else
          {
            System.out.println(">>ERROR: XDestructible 物品蓝本为无效蓝本!!");
          }
        }
      }
      XHero.enemyNearByHero = false;
      CGame.num_killedEnemy += 1;
      CGame.T_changeAni = true;
      CGame.T_NumChangAni = true;

      // Flag 8192 stops burning, and canBeHurt and canBeChucked reject hits while it is set;
      // canBeChucked also needs flags 16 and 8, which are cleared here.
      this.dotTimer = 0;
      setFlag(8192);
      clearFlag(16);
      clearFlag(8);
    }

    moveAStepTowards(this.baseInfo[15], getActionVX(), this.property[1]);
  }

  public void doLie()
  {
    // Stays down until the knockback arc has landed, then gets up.
    if ((isActionOver()) && (!(this.beHurt)))
      setState(ST_OBJ_UP);
  }

  public void doUP()
  {
    // The get-up animation can hit the hero on its attack frames.
    hurtHero();
    if (isActionOver())
      setState(ST_OBJ_STAND);
  }

  public void doJumpAttack()
  {
    if (isActionOver()) {
      setState(ST_OBJ_STAND);
    }
    moveAStepTowards(this.baseInfo[15], getActionVX(), this.property[1]);
    if (isKeyFrame()) {
      hurtHero();
    }
  }

  public void doRest()
  {
    if (this.logicRunTime > 40)
      setState(ST_OBJ_STAND);
  }

  public void doAirHurt()
  {
    if (this.baseInfo[15] != this.for_dir)
    {
      setFace();
      setDir();
    }
    if (isActionOver())
    {
      setASC2End(true);
    }
    if (this.baseInfo[9] >= this.hurtHappendY)
    {
      clearFlag(4096);

      CGame.curHero.AIR_DIR = -1;
      dropInAirHurt = true;
      setState(ST_OBJ_LIE1);
    }
    if (!(checkFlag(4096)))
    {
      moveAStepTowards(14, getActionVX(), getActionVY());
    }
  }

  public void doFallHurt()
  {
    setDir();
    setFace();
    if (isActionOver())
    {
      if (isInAir_hurt)
      {
        isInAir_hurt = false;
      }
      beginAirHurt();
    }
    moveAStepTowards(14, getActionVX(), this.property[1]);
  }

  public void doFall()
  {
    setDir();
    setFace();
    if (isActionOver()) {
      beginAirHurt();
    }
    moveAStepTowards(14, getActionVX(), this.property[1]);
  }

  /**
   * Always reloads the arc speeds from the current action. The ground y and baseInfo[4] are
   * captured only when not already airborne, so repeated hits in the air keep the original landing
   * line.
   */
  private void beginAirHurt()
  {
    this.speedZ = (short)getActionVY();
    this.speedAZ = (short)getActionAY();
    if (!(this.beHurt))
    {
      this.beHurt = true;
      this.baseInfo[4] = 100;
      this.hurtHappendY = this.baseInfo[9];
    }
  }

  /**
   * Walking follows the order: it turns first when needed, steps by property[1] on both axes, and
   * switches to running or attacking when the order changes.
   */
  public void doMove() {
    if (this.isFaceOpposite) {
      setState(ST_OBJ_STAND);
    }
    else
      switch (this.actionType)
      {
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
        if (this.baseInfo[15] != this.for_dir)
        {
          setFace();
          setDir();
        }
        moveAStepTowards(this.baseInfo[15], this.property[1], this.property[1]);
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
      case ORDER_ATTACK:
        setState((short)(ST_OBJ_RUN_ATTACK + this.attackVariant));
        break;
      default:
        break;
      }
  }

  /**
   * On a mid-team boss, the fixed animation restarts each time it finishes.
   */
  public void doMid()
  {
    if (isActionOver()) {
      setAnimationAction(this.midTeamAction);
    }
  }

  /**
   * Handles move and run orders the same way, stepping by property[1], and can hit the hero on key
   * frames while running.
   */
  public void doRun() {
    if (this.isFaceOpposite)
    {
      setState(ST_OBJ_STAND);
    }
    else
    {
      switch (this.actionType)
      {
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
        if (this.baseInfo[15] != this.for_dir)
        {
          setFace();
          setDir();
        }
        moveAStepTowards(this.baseInfo[15], this.property[1], this.property[1]);
        break;
      case ORDER_RUN_UP:
      case ORDER_RUN_DOWN:
      case ORDER_RUN_LEFT:
      case ORDER_RUN_RIGHT:
      case ORDER_RUN_UP_LEFT:
      case ORDER_RUN_UP_RIGHT:
      case ORDER_RUN_DOWN_LEFT:
      case ORDER_RUN_DOWN_RIGHT:
        if (this.baseInfo[15] != this.for_dir)
        {
          setFace();
          setDir();
        }
        moveAStepTowards(this.baseInfo[15], this.property[1], this.property[1]);
        break;
      case ORDER_ATTACK:
        setState((short)(ST_OBJ_RUN_ATTACK + this.attackVariant));
        break;
      default:
        break;
      }

      if (isKeyFrame())
        hurtHero();
    }
  }

  public void doAutoMove()
  {
    autoMove2();
  }

  /**
   * Moves along one axis at a time: right while x is below autoMoveEndX, left while it is above,
   * then up or down once x matches. For example, from (50, 80) to (100, 40) it goes right to x 100
   * and then up.
   */
  public final void autoMove2()
  {
    int dir = 1;
    if (this.baseInfo[8] >= this.autoMoveEndX)
    {
      if (this.baseInfo[8] > this.autoMoveEndX) {
        dir = 0;
      } else if (this.baseInfo[9] < this.autoMoveEndY) {
        dir = 3;
      }
      else if (this.baseInfo[9] > this.autoMoveEndY) {
        dir = 2;
      }
    }

    if (dir != this.baseInfo[15])
    {
      setDirection((short)dir);
      this.nextFace = getFaceWithDir((short)dir);
      setFace();
    }
    // Counts steps that moveAStepTowards reports as failed; four of them end the move early.
    if (!(moveAStepTowards(this.baseInfo[15], 0, 0))) {
      this.autoMoveDirChangeCounter += 1;
    }
    // When dstX or dstY lies past the end coordinate, the position is snapped to the end so the
    // move cannot overshoot.
    switch (this.baseInfo[15])
    {
    case 0:
      if (this.dstX >= this.autoMoveEndX)
        break;
      this.baseInfo[8] = this.autoMoveEndX; break;
    case 1:
      if (this.dstX <= this.autoMoveEndX)
        break;
      this.baseInfo[8] = this.autoMoveEndX; break;
    case 2:
      if (this.dstY >= this.autoMoveEndY)
        break;
      this.baseInfo[9] = this.autoMoveEndY; break;
    case 3:
      if (this.dstY <= this.autoMoveEndY)
        break;
      this.baseInfo[9] = this.autoMoveEndY;
    }

    if ((this.autoMoveDirChangeCounter >= 4) || ((this.baseInfo[8] == this.autoMoveEndX) && (this.baseInfo[9] == this.autoMoveEndY)))
    {
      setState(ST_OBJ_STAND);

      setDirection(this.autoEndMoveDir);
      this.nextFace = getFaceWithDir(this.autoEndMoveDir);
      setFace();
      // Flag 2048 marks a move started by a script; finishing one decrements autoMoveNumInScript.
      if (checkFlag(2048))
      {
        clearFlag(2048);

        this.autoMoveNumInScript -= 1;
      }
    }
  }

  /**
   * While burning, the boss stays in place. After more than 40 idle frames it starts walking on a
   * Tools.isHappened(70, 100) roll and otherwise runs. A move order turns first and starts walking
   * only once already facing the right way.
   */
  public void doStand()
  {
    if (!(this.isBurning))
    {
      switch (this.actionType)
      {
      case ORDER_STAND:
        if (this.logicRunTime > 40)
        {
          if (Tools.isHappened(70, 100))
            setState(ST_OBJ_MOVE);
          else
            setState(ST_OBJ_RUN);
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
        if (this.baseInfo[15] != this.for_dir)
        {
          setFace();
          setDir();
        }
        else {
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
        setState(ST_OBJ_RUN);
        break;
      case ORDER_ATTACK:
        setState((short)(ST_OBJ_STAND_ATTACK1 + this.attackVariant));
        break;
      default:
        break;
      }
    }
  }

  /**
   * Faces along baseInfo[16] and steps by property[1] before the order is checked. Under a move
   * order a second step follows in the same frame.
   */
  public void doStandAttack()
  {
    this.for_dir = getDirWithFace(this.baseInfo[16]);
    setDir();
    moveAStepTowards(this.baseInfo[15], this.property[1], this.property[1]);
    if (isKeyFrame())
      hurtHero();
    switch (this.actionType)
    {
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
      if (isActionOver())
        setState(ST_OBJ_MOVE);

      if (this.baseInfo[15] != this.for_dir)
      {
        setFace();
        setDir();
      }
      moveAStepTowards(this.baseInfo[15], this.property[1], this.property[1]);
      break;
    case ORDER_RUN_UP:
    case ORDER_RUN_DOWN:
    case ORDER_RUN_LEFT:
    case ORDER_RUN_RIGHT:
    case ORDER_RUN_UP_LEFT:
    case ORDER_RUN_UP_RIGHT:
    case ORDER_RUN_DOWN_LEFT:
    case ORDER_RUN_DOWN_RIGHT:
      if (isActionOver())
        setState(ST_OBJ_RUN);

      if (this.baseInfo[15] != this.for_dir)
      {
        setFace();
        setDir();
      }
      break;
    case ORDER_ATTACK:
      if (isActionOver())
        setState(ST_OBJ_STAND);
      break;
    default:
      break;
    }
  }

  /**
   * The state is reset to standing when the animation ends, and the order switch can then replace
   * that with moving or running on the same frame.
   */
  public void doRunAttack()
  {
    if (isActionOver()) {
      setState(ST_OBJ_STAND);
    }
    moveAStepTowards(this.baseInfo[15], getActionVX(), this.property[1]);
    if (isKeyFrame()) {
      hurtHero();
    }
    switch (this.actionType)
    {
    case ORDER_STAND:
      if (isActionOver())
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
      if (isActionOver())
        setState(ST_OBJ_MOVE);

      if (this.baseInfo[15] != this.for_dir)
      {
        setFace();
        setDir();
      }
      moveAStepTowards(this.baseInfo[15], this.property[1], this.property[1]);
      break;
    case ORDER_RUN_UP:
    case ORDER_RUN_DOWN:
    case ORDER_RUN_LEFT:
    case ORDER_RUN_RIGHT:
    case ORDER_RUN_UP_LEFT:
    case ORDER_RUN_UP_RIGHT:
    case ORDER_RUN_DOWN_LEFT:
    case ORDER_RUN_DOWN_RIGHT:
      if (isActionOver())
        setState(ST_OBJ_RUN);

      if (this.baseInfo[15] != this.for_dir)
      {
        setFace();
        setDir();
      }
      moveAStepTowards(this.baseInfo[15], this.property[1], this.property[1]);
      break;
    case ORDER_ATTACK:
      if (isActionOver())
        setState(ST_OBJ_STAND);
    }
  }

  public void doRecovery()
  {
    isAttackFrame();

    // for_dir comes from getOppositeDirWithFace, applied to the face that points toward the hero.
    this.for_dir = getOppositeDirWithFace(getFaceWithDir(getDirFaceWith(CGame.curHero.baseInfo[8], CGame.curHero.baseInfo[9], 8)));

    setDir();
    if (isActionOver())
    {
      // After the animation, a PRO_OBJ_MOVE_SPECIALLY roll allows up to two Tools.isHappened(30,
      // 100) tries for an attack state, which need a nonzero attack probability. If neither try
      // succeeds, the state is left unchanged.
      if (Tools.isHappened(this.property[PRO_OBJ_MOVE_SPECIALLY]))
      {
        if ((Tools.isHappened(30, 100)) && (this.property[PRO_OBJ_ATTACK_PROBABILITY] != 0))
        {
          setState(ST_OBJ_STAND_ATTACK1);
        }
        else if ((Tools.isHappened(30, 100)) && (this.property[PRO_OBJ_ATTACK_PROBABILITY] != 0))
        {
          setState(ST_OBJ_STAND_ATTACK2);
        }
        else if (Tools.isHappened(30, 100))
        {
          // the roll is made, but no further state follows
        }

      }
      else {
        setState(ST_OBJ_STAND);
      }
    }
    moveAStepTowards(this.baseInfo[15], this.property[1], this.property[1]);
    if (isKeyFrame())
      hurtHero();
  }

  /**
   * The bar is five segments of maxHp/5. hpCount counts lost segments (0 to 4). maxHp below 5
   * makes the divisor 0. Example: maxHp 1000, hp 900, hpCount 0: the segment starts at 800 and
   * fillWidth = 100*w/200, half the image width.
   */
  public void drawHp(Graphics g)
  {
    // count runs from 2 down to 0 after a segment breaks. On the frame of the break the d1 image
    // is drawn, on the next frame d2, and after that the text "x" followed by the number of
    // segments left.
    if (this.count > 0)
      this.count -= 1;
    int segmentStart = this.maxHp / 5 * (4 - this.hpCount);
    int fillWidth = (this.hp - segmentStart) * this.curHpImg.getWidth() / (this.maxHp / 5);
    if (fillWidth > this.curHpImg.getWidth())
      fillWidth = this.curHpImg.getWidth();
    // At most one segment is dropped per call. A single hit from 1000 to 300 hp with maxHp 1000
    // therefore takes several frames to step hpCount up to 3.
    if ((this.hp <= this.maxHp / 5 * (4 - this.hpCount)) && (this.hpCount < 4))
    {
      this.hpCount += 1;
      this.count = 2;
      this.curHpImg = this.hpsImg[this.hpCount];
      int newSegmentStart = this.maxHp / 5 * (4 - this.hpCount);
      fillWidth = (this.hp - newSegmentStart) * this.curHpImg.getWidth() / (this.maxHp / 5);
      if (fillWidth > this.curHpImg.getWidth())
        fillWidth = this.curHpImg.getWidth();
    }
    g.drawImage(this.xuecao1_img, 180, 100, 0);
    g.drawImage(this.xuecao2_img, 180 + this.xuecao1_img.getWidth(), 100, 0);
    // The remaining lower segments are drawn in full, and the current one is clipped to fillWidth
    // on top. Anchor 36 is Graphics.BOTTOM | Graphics.LEFT.
    for (int k = 4; k >= this.hpCount + 1; --k)
      g.drawImage(this.hpsImg[k], 202, 100 + this.curHpImg.getHeight() + 23, 36);
    g.drawRegion(this.curHpImg, 0, 0, fillWidth, this.curHpImg.getHeight(), 0, 202, 100 + this.curHpImg.getHeight() + 23, 36);

    StringBuffer sb = new StringBuffer();
    if (this.hp < 0)
      sb.append(0);
    else
      sb.append(this.hp);
    sb.append("/");
    sb.append(this.maxHp);
    switch (this.count) {
    case 0:
      UntilNum.drawStringNumInPos(g, "x" + (4 - this.hpCount), 180 + this.xuecao1_img.getWidth() * 2 - 120, 80, 15, 0);
      break;
    case 1:
      g.drawImage(this.d2_img, 180 + this.xuecao1_img.getWidth() * 2 - 120, 80, 0);
      break;
    default:
      g.drawImage(this.d1_img, 180 + this.xuecao1_img.getWidth() * 2 - 120, 80, 0);
    }
    // Offsets x by half the string length at 6 pixels per character, to center the hp text near
    // the end of the first bar image.
    UntilNum.drawStringNumInPos(g, sb.toString(), 180 + this.xuecao1_img.getWidth() - sb.length() * 6 / 2, 125, 16, 0);
  }

  /**
   * Chooses actionType and updates the mode counters. It checks, in order: too far away (vanish),
   * off camera (chase), then the chase, afoul, attack, jump, run and shoot modes, close range, and
   * finally idle. A mode is kept while its counter is non-negative, or entered when the hero's box
   * meets the matching range box and the probability roll passes.
   */
  public void getActionType()
  {
    this.actionType = ORDER_STAND;

    // The straight-line distance to the hero. disx and disy below are the per-axis gaps.
    int distance = Tools.sqrt(Math.abs((this.baseInfo[8] - CGame.curHero.baseInfo[8]) * (this.baseInfo[8] - CGame.curHero.baseInfo[8]) + (this.baseInfo[9] - CGame.curHero.baseInfo[9]) * (this.baseInfo[9] - CGame.curHero.baseInfo[9])));

    // The vanish state is entered only once; while vanishing or appearing, the order stays at
    // standing.
    if (distance >= this.property[PRO_SHANXIANWIDTH])
    {
      if ((this.baseInfo[3] == ST_OBJ_DISAPPARE) || (this.baseInfo[3] == ST_OBJ_APPARE))
        return;

      setState(ST_OBJ_DISAPPARE);
    }
    else
    {
      int disx = Math.abs(this.baseInfo[8] - CGame.curHero.baseInfo[8]);

      int disy = Math.abs(this.baseInfo[9] - CGame.curHero.baseInfo[9]);

      // The camera box is widened by 10 pixels on each side. Off screen, the boss arms a 30-frame
      // chase and rolls to run toward the hero, then to walk, and otherwise to attack.
      if (!(Tools.isPointInRect(this.baseInfo[8], this.baseInfo[9], new short[] { (short)(CGame.cameraBox[0] - 10), CGame.cameraBox[1], (short)(CGame.cameraBox[2] + 10), CGame.cameraBox[3] })))
      {
        this.isAfoul = -1;
        this.isRun = -1;
        this.isJump = -1;
        this.isAttack = -1;
        this.isShoot = -1;
        this.isStand = -1;
        if (this.isChase < 0)
        {
          this.isChase = 30;
        }
        else if (this.isChase >= 0)
        {
          this.isChase -= 1;
        }
        int dirType = getDirFaceWith(CGame.curHero.baseInfo[8], CGame.curHero.baseInfo[9], 8);

        if (Tools.isHappened(80, 100))
        {
          if ((CGame.curMap.isCollision(this.baseInfo[8] + 16, this.baseInfo[9])) || (CGame.curMap.isCollision(this.baseInfo[8] - 16, this.baseInfo[9])))
          {
            this.actionType = ORDER_MOVE_DOWN;
          }
          switch (dirType) {
          case 0:
            this.actionType = ORDER_RUN_LEFT;
            break;
          case 1:
            this.actionType = ORDER_RUN_RIGHT;
            break;
          case 2:
            this.actionType = ORDER_RUN_UP;
            break;
          case 3:
            this.actionType = ORDER_RUN_DOWN;
            break;
          case 4:
            this.actionType = ORDER_RUN_UP_LEFT;
            break;
          case 5:
            this.actionType = ORDER_RUN_UP_RIGHT;
            break;
          case 6:
            this.actionType = ORDER_RUN_DOWN_LEFT;
            break;
          case 7:
            this.actionType = ORDER_RUN_DOWN_RIGHT;
          }

        }
        else if (Tools.isHappened(80, 100))
        {
          switch (dirType) {
          case 0:
            this.actionType = ORDER_MOVE_LEFT;
            break;
          case 1:
            this.actionType = ORDER_MOVE_RIGHT;
            break;
          case 2:
            this.actionType = ORDER_MOVE_UP;
            break;
          case 3:
            this.actionType = ORDER_MOVE_DOWN;
            break;
          case 4:
            this.actionType = ORDER_MOVE_UP_LEFT;
            break;
          case 5:
            this.actionType = ORDER_MOVE_UP_RIGHT;
            break;
          case 6:
            this.actionType = ORDER_MOVE_DOWN_LEFT;
            break;
          case 7:
            this.actionType = ORDER_MOVE_DOWN_RIGHT;
          }

        }
        else if ((!(Tools.isHappened(50))) || (!(this.canComboAttack)))
        {
          this.actionType = ORDER_ATTACK;
        }
      }
      else if (((this.isChase >= 0) && ((this.isAfoul < 0) && (this.isRun < 0) && (this.isJump < 0) && (this.isAttack < 0) && (this.isShoot < 0) && (this.isStand < 0))) || ((Tools.isRectIntersect(new short[] { (short)(CGame.curHero.baseInfo[8] - 5), (short)(CGame.curHero.baseInfo[9] - 20), (short)(CGame.curHero.baseInfo[8] + 5), CGame.curHero.baseInfo[9] }, new short[] { (short)(this.baseInfo[8] - this.property[PRO_OBJ_SEE_WIDTH] / 2), (short)(this.baseInfo[9] - this.property[PRO_OBJ_SEE_HEIGHT] / 2), (short)(this.baseInfo[8] + this.property[PRO_OBJ_SEE_WIDTH] / 2), (short)(this.baseInfo[9] + this.property[PRO_OBJ_SEE_HEIGHT] / 2) })) && (Tools.isHappened1(this.property[PRO_OBJ_CHASE_PROBABILITY])) && (this.isAfoul < 0) && (this.isRun < 0) && (this.isJump < 0) && (this.isAttack < 0) && (this.isShoot < 0) && (this.isStand < 0)))
      {
        // In range, with a vertical gap of at most 8, the boss attacks with a random variant.
        // Otherwise it walks toward the hero, re-arming the chase from property[15], which
        // initProperty copies from baseInfo[24].
        if ((distance <= this.property[PRO_OBJ_ATTACK_WIDTH]) && (disy <= 8))
        {
          this.isChase = -1;
          this.isAfoul = -1;
          this.isRun = -1;
          this.isJump = -1;
          this.isStand = -1;
          this.isShoot = -1;
          if (this.isAttack < 0) {
            this.isAttack = 1;
          }
          else if (this.isAttack >= 0)
          {
            this.isAttack -= 1;
          }
          if ((!(Tools.isHappened(50))) || (!(this.canComboAttack)))
          {
            this.actionType = ORDER_ATTACK;

            this.attackVariant = Tools.getRandomInt(4);
          }
        }
        else
        {
          this.isAfoul = -1;
          this.isRun = -1;
          this.isJump = -1;
          this.isAttack = -1;
          this.isShoot = -1;
          this.isStand = -1;
          if (this.isChase < 0)
          {
            this.isChase = this.property[15];
          }
          else if (this.isChase >= 0)
          {
            this.isChase -= 1;
          }
          switch (getDirFaceWith(CGame.curHero.baseInfo[8], CGame.curHero.baseInfo[9], 8))
          {
          case 0:
            this.actionType = ORDER_MOVE_LEFT;
            break;
          case 1:
            this.actionType = ORDER_MOVE_RIGHT;
            break;
          case 2:
            this.actionType = ORDER_MOVE_UP;
            break;
          case 3:
            this.actionType = ORDER_MOVE_DOWN;
            break;
          case 4:
            this.actionType = ORDER_MOVE_UP_LEFT;
            break;
          case 5:
            this.actionType = ORDER_MOVE_UP_RIGHT;
            break;
          case 6:
            this.actionType = ORDER_MOVE_DOWN_LEFT;
            break;
          case 7:
            this.actionType = ORDER_MOVE_DOWN_RIGHT;
          }
        }
      }
      else if (((this.isAfoul >= 0) && (this.isChase < 0) && (this.isRun < 0) && (this.isJump < 0) && (this.isAttack < 0) && (this.isShoot < 0) && (this.isStand < 0)) || ((Tools.isRectIntersect(new short[] { (short)(CGame.curHero.baseInfo[8] - 5), (short)(CGame.curHero.baseInfo[9] - 20), (short)(CGame.curHero.baseInfo[8] + 5), CGame.curHero.baseInfo[9] }, new short[] { (short)(this.baseInfo[8] - this.property[PRO_OBJ_AFOUL_WIDTH] / 2), (short)(this.baseInfo[9] - this.property[PRO_OBJ_AFOUL_HEIGHT] / 2), (short)(this.baseInfo[8] + this.property[PRO_OBJ_AFOUL_WIDTH] / 2), (short)(this.baseInfo[9] + this.property[PRO_OBJ_AFOUL_HEIGHT] / 2) })) && (Tools.isHappened1(this.property[PRO_OBJ_AFOUL_PROBABILITY])) && (this.isChase < 0) && (this.isRun < 0) && (this.isJump < 0) && (this.isAttack < 0) && (this.isShoot < 0) && (this.isStand < 0)))
      {
        this.isChase = -1;
        this.isRun = -1;
        this.isJump = -1;
        this.isAttack = -1;
        this.isStand = -1;
        this.isShoot = -1;
        if (this.isAfoul < 0)
        {
          this.isAfoul = this.property[15];
        }
        else if (this.isAfoul >= 0)
        {
          this.isAfoul -= 1;
        }
        switch (getBackDirection(getDirFaceWith(CGame.curHero.baseInfo[8], CGame.curHero.baseInfo[9], 8)))
        {
        case 0:
          this.actionType = ORDER_MOVE_LEFT;
          break;
        case 1:
          this.actionType = ORDER_MOVE_RIGHT;
          break;
        case 2:
          this.actionType = ORDER_MOVE_UP;
          break;
        case 3:
          this.actionType = ORDER_MOVE_DOWN;
          break;
        case 4:
          this.actionType = ORDER_MOVE_UP_LEFT;
          break;
        case 5:
          this.actionType = ORDER_MOVE_UP_RIGHT;
          break;
        case 6:
          this.actionType = ORDER_MOVE_DOWN_LEFT;
          break;
        case 7:
          this.actionType = ORDER_MOVE_DOWN_RIGHT;
        }

      }
      else if (((this.isAttack >= 0) && (this.isAfoul < 0) && (this.isRun < 0) && (this.isJump < 0) && (this.isChase < 0) && (this.isShoot < 0) && (this.isStand < 0)) || ((Tools.isRectIntersect(new short[] { (short)(CGame.curHero.baseInfo[8] - 5), (short)(CGame.curHero.baseInfo[9] - 20), (short)(CGame.curHero.baseInfo[8] + 5), CGame.curHero.baseInfo[9] }, new short[] { (short)(this.baseInfo[8] - this.property[PRO_OBJ_ATTACK_WIDTH] / 2), (short)(this.baseInfo[9] - this.property[PRO_OBJ_ATTACK_HEIGHT] / 2), (short)(this.baseInfo[8] + this.property[PRO_OBJ_ATTACK_WIDTH] / 2), (short)(this.baseInfo[9] + this.property[PRO_OBJ_ATTACK_HEIGHT] / 2) })) && (Tools.isHappened1(this.property[PRO_OBJ_ATTACK_PROBABILITY])) && (this.isAfoul < 0) && (this.isRun < 0) && (this.isJump < 0) && (this.isChase < 0) && (this.isShoot < 0) && (this.isStand < 0)))
      {
        // Marks the hero as being near an enemy as soon as this branch is taken.
        XHero.enemyNearByHero = true;
        boolean gongjiSuiji = Tools.isHappened1(this.property[PRO_OBJ_AFOUL_PROBABILITY]);
        // Close enough to the hero with a passing roll, the boss switches to the afoul mode once
        // its current animation has finished and leaves the order at standing; otherwise it
        // attacks with a five-frame counter.
        if ((distance <= this.property[PRO_OBJ_AFOUL_WIDTH]) && (disy <= 4) && (gongjiSuiji))
        {
          if (((distance <= this.property[PRO_OBJ_AFOUL_WIDTH]) && (isActionOver()) && (gongjiSuiji)) || ((disy <= 4) && (isActionOver()) && (gongjiSuiji)))
          {
            this.isChase = -1;
            this.isRun = -1;
            this.isJump = -1;
            this.isAttack = -1;
            this.isStand = -1;
            this.isShoot = -1;
            if (this.isAfoul < 0) {
              this.isAfoul = this.property[15];
            }
            else if (this.isAfoul >= 0)
            {
              this.isAfoul -= 1;
            }
          }
        }
        else {
          this.isChase = -1;
          this.isAfoul = -1;
          this.isRun = -1;
          this.isJump = -1;
          this.isStand = -1;
          this.isShoot = -1;
          if (this.isAttack < 0)
          {
            this.isAttack = 5;
          }
          else if (this.isAttack >= 0)
          {
            this.isAttack -= 1;
          }
          if ((Tools.isHappened(50)) && (this.canComboAttack))
          {
            this.actionType = ORDER_ATTACK;

            this.attackVariant = Tools.getRandomInt(4);
          }
          else
          {
            this.actionType = ORDER_ATTACK;

            this.attackVariant = Tools.getRandomInt(4);
          }
        }
      }
      else if (((this.isJump >= 0) && (this.isAfoul < 0) && (this.isRun < 0) && (this.isAttack < 0) && (this.isChase < 0) && (this.isShoot < 0) && (this.isStand < 0)) || ((Tools.isRectIntersect(new short[] { (short)(CGame.curHero.baseInfo[8] - 5), (short)(CGame.curHero.baseInfo[9] - 20), (short)(CGame.curHero.baseInfo[8] + 5), CGame.curHero.baseInfo[9] }, new short[] { (short)(this.baseInfo[8] - this.property[PRO_OBJ_JUMP_WIDTH] / 2), (short)(this.baseInfo[9] - this.property[PRO_OBJ_JUMP_HEIGHT] / 2), (short)(this.baseInfo[8] + this.property[PRO_OBJ_JUMP_WIDTH] / 2), (short)(this.baseInfo[9] + this.property[PRO_OBJ_JUMP_HEIGHT] / 2) })) && (Tools.isHappened1(this.property[PRO_OBJ_JUMP_PROBABILITY])) && (this.isAfoul < 0) && (this.isRun < 0) && (this.isAttack < 0) && (this.isChase < 0) && (this.isShoot < 0) && (this.isStand < 0)))
      {
        this.isChase = -1;
        this.isAfoul = -1;
        this.isRun = -1;
        this.isAttack = -1;
        this.isStand = -1;
        this.isShoot = -1;
        // The jump direction is fixed toward the hero only when the mode is first armed.
        if (this.isJump < 0)
        {
          this.for_dir = getDirFaceWith(CGame.curHero.baseInfo[8], CGame.curHero.baseInfo[9], 8);

          this.isJump = 5;
        }
        else if (this.isJump >= 0)
        {
          this.isJump -= 1;
        }
        this.actionType = ORDER_JUMP_ATTACK;
      }
      else if (((this.isRun >= 0) && (this.isAfoul < 0) && (this.isJump < 0) && (this.isAttack < 0) && (this.isChase < 0) && (this.isShoot < 0) && (this.isStand < 0)) || ((Tools.isRectIntersect(new short[] { (short)(CGame.curHero.baseInfo[8] - 5), (short)(CGame.curHero.baseInfo[9] - 20), (short)(CGame.curHero.baseInfo[8] + 5), CGame.curHero.baseInfo[9] }, new short[] { (short)(this.baseInfo[8] - this.property[PRO_OBJ_RUN_WIDTH] / 2), (short)(this.baseInfo[9] - this.property[PRO_OBJ_RUN_HEIGHT] / 2), (short)(this.baseInfo[8] + this.property[PRO_OBJ_RUN_WIDTH] / 2), (short)(this.baseInfo[9] + this.property[PRO_OBJ_RUN_HEIGHT] / 2) })) && (Tools.isHappened1(this.property[PRO_OBJ_RUN_PROBABILITY])) && (this.isAfoul < 0) && (this.isJump < 0) && (this.isAttack < 0) && (this.isChase < 0) && (this.isShoot < 0) && (this.isStand < 0)))
      {
        // Within 48 pixels and a vertical gap of at most 4, a run turns into an attack.
        if ((distance <= 48) && (disy <= 4))
        {
          this.isChase = -1;
          this.isAfoul = -1;
          this.isRun = -1;
          this.isJump = -1;
          this.isStand = -1;
          this.isShoot = -1;
          if (this.isAttack < 0) {
            this.isAttack = 1;
          }
          else if (this.isAttack >= 0)
          {
            this.isAttack -= 1;
          }
          if ((!(Tools.isHappened(50))) || (!(this.canComboAttack)))
          {
            this.actionType = ORDER_ATTACK;

            this.attackVariant = Tools.getRandomInt(4);
          }
        }
        else
        {
          this.isChase = -1;
          this.isAfoul = -1;
          this.isAttack = -1;
          this.isJump = -1;
          this.isStand = -1;
          this.isShoot = -1;
          if (this.isRun < 0) {
            this.isRun = 15;
          }
          else if (this.isRun >= 0)
          {
            this.isRun -= 1;
          }
          // The counter starts at 15, so the direction is resampled on the frames with 15, 14, 13,
          // 12 and 11, and then held from 10 down to 0.
          if (this.isRun > 10)
          {
            this.runDirection = getDirFaceWith(CGame.curHero.baseInfo[8], CGame.curHero.baseInfo[9], 8);
          }
          switch (this.runDirection)
          {
          case 0:
            this.actionType = ORDER_RUN_LEFT;
            break;
          case 1:
            this.actionType = ORDER_RUN_RIGHT;
            break;
          case 2:
            this.actionType = ORDER_RUN_UP;
            break;
          case 3:
            this.actionType = ORDER_RUN_DOWN;
            break;
          case 4:
            this.actionType = ORDER_RUN_UP_LEFT;
            break;
          case 5:
            this.actionType = ORDER_RUN_UP_RIGHT;
            break;
          case 6:
            this.actionType = ORDER_RUN_DOWN_LEFT;
            break;
          case 7:
            this.actionType = ORDER_RUN_DOWN_RIGHT;
          }

        }

      }
      else if (((this.isShoot >= 0) && (this.isAfoul < 0) && (this.isRun < 0) && (this.isAttack < 0) && (this.isChase < 0) && (this.isJump < 0) && (this.isStand < 0)) || ((Tools.isRectIntersect(new short[] { (short)(CGame.curHero.baseInfo[8] - 5), (short)(CGame.curHero.baseInfo[9] - 20), (short)(CGame.curHero.baseInfo[8] + 5), CGame.curHero.baseInfo[9] }, new short[] { (short)(this.baseInfo[8] - this.property[PRO_OBJ_SHOOT_WIDTH] / 2), (short)(this.baseInfo[9] - this.property[PRO_OBJ_SHOOT_HEIGHT] / 2), (short)(this.baseInfo[8] + this.property[PRO_OBJ_SHOOT_WIDTH] / 2), (short)(this.baseInfo[9] + this.property[PRO_OBJ_SHOOT_HEIGHT] / 2) })) && (Tools.isHappened1(this.property[PRO_OBJ_SHOOT_PROBABILITY])) && (this.isAfoul < 0) && (this.isRun < 0) && (this.isAttack < 0) && (this.isChase < 0) && (this.isJump < 0) && (this.isStand < 0)))
      {
        this.isChase = -1;
        this.isAfoul = -1;
        this.isRun = -1;
        this.isAttack = -1;
        this.isStand = -1;
        this.isJump = -1;
        if (this.isShoot < 0)
        {
          this.isShoot = 5;
        }
        else if (this.isShoot >= 0)
        {
          this.isShoot -= 1;
        }
        // The shoot order faces the hero on every frame of the mode.
        this.for_dir = getDirFaceWith(CGame.curHero.baseInfo[8], CGame.curHero.baseInfo[9], 8);

        this.actionType = ORDER_SHOOT;
      }
      else if ((distance <= 48) && (disy <= 4))
      {
        this.isChase = -1;
        this.isRun = -1;
        this.isJump = -1;
        this.isAttack = -1;
        this.isStand = -1;
        this.isShoot = -1;
        if (this.isAfoul < 0)
        {
          this.isAfoul = this.property[15];
        }
        else if (this.isAfoul >= 0)
        {
          this.isAfoul -= 1;
        }
      }
      else
      {
        this.isChase = -1;
        this.isAfoul = -1;
        this.isRun = -1;
        this.isAttack = -1;
        this.isShoot = -1;
        this.isJump = -1;
        if (this.isStand < 0) {
          // The idle stand lasts three frames, counting 2, 1 and 0.
          this.isStand = 2;
        }
        else if (this.isStand >= 0)
        {
          this.isStand -= 1;
        }
        this.actionType = ORDER_STAND;
      }
    }
  }

  /**
   * Acts only on attack key frames. A successful dodge, when the hero's property[13] is negative
   * or its roll passes, plays a sound, shows a tip and returns before hurtMidTeam is called.
   */
  public void hurtHero()
  {
    if ((isKeyFrame()) && (isAttackFrame()))
    {
      this.hasHitThisFrame = false;
      if ((CGame.curHero != null) && (CGame.curHero.canBeHurt()) && (isSameLine(CGame.curHero)) && (Tools.isRectIntersect(getAttackBox(), CGame.curHero.getCollisionBox())))
      {
        if (CGame.curHero.isNotInAir(this))
        {
          int baseDodge = CGame.curHero.property[13];
          if ((baseDodge < 0) || (Tools.isHappened(baseDodge)))
          {
            SoundManage.sfxpool.playSfx(SfxID.lol_diushi, 1);

            CGame.tips.addElement(new GameTips(15, -1, CGame.curHero.baseInfo[8], CGame.curHero.baseInfo[9]));
            return;
          }
          CGame.curHero.for_dir = getLeftOrRight(CGame.curHero.baseInfo[8], this.baseInfo[8]);

          CGame.curHero.nextFace = getOppositeFace(this.baseInfo[16]);

          CartoonControlFactory factory = CartoonControlFactory.cartoonsUnderCtrl[8];

          int attackType;
          // A PRO_SPECIAL_RATE roll picks a special hit by PRO_SPECIAL_ID. The effect in factory
          // slot 8 is spawned only when that slot is empty or finished, and attackType 6 later
          // pushes the hero's animation to its end.
          if ((this.property[PRO_SPECIAL_RATE] != 0) && (Tools.isHappened(this.property[PRO_SPECIAL_RATE])))
          {
            int x = CGame.curHero.baseInfo[8] - CGame.cameraTX;
            int y = CGame.curHero.baseInfo[9] - CGame.cameraTY;
            switch (this.property[PRO_SPECIAL_ID])
            {
            case 0:
              if ((factory == null) || (factory.isActionOver()))
                CartoonControlFactory.produceACartoonControl((byte)8, CGame.effectAniID, (short)43, x, y, CGame.curHero, (byte)15);

              attackType = 2;

              break;
            case 1:
              if ((factory == null) || (factory.isActionOver()))
                CartoonControlFactory.produceACartoonControl((byte)8, CGame.effectAniID, (short)44, x, y, CGame.curHero, (byte)15);

              attackType = 2;

              break;
            case 2:
              y += 5;
              if ((factory == null) || (factory.isActionOver()))
                CartoonControlFactory.produceACartoonControl((byte)8, CGame.effectAniID, (short)45, x, y, (byte)4, (byte)6);

              attackType = 6;

              break;
            case 3:
              y -= 70;
              if ((factory == null) || (factory.isActionOver()))
                CartoonControlFactory.produceACartoonControl((byte)8, CGame.effectAniID, (short)48, x, y, (byte)10, (byte)5);

              attackType = 5;
              break;
            default:
              attackType = 2;
            }
          }
          else
          {
            attackType = 2;
          }

          // Hero buff 11 replaces the hurt state and hit sound with a stopCount of 5, but the
          // damage below still applies.
          boolean noAttack = false;
          for (int i = 0; i < CGame.curHero.buffs.length; ++i)
          {
            if ((CGame.curHero.buffs[i] != null) && (CGame.curHero.buffs[i].getBuffId() == 11))
            {
              noAttack = true;
            }
          }
          if (((factory == null) || (factory.isActionOver())) && ((Tools.isHappened(100)) || (this.property[PRO_SHOWHP] == 1)))
          {
            if (!(noAttack))
            {
              // The hero's hurt state is the frame's hurt id plus 14.
              CGame.curHero.setState((short)(getAttackFrameHurtID() + 14));
              SoundManage.sfxpool.playSfx(Tools.getRandomInt(4) + SfxID.lol_hit1, 1);
            }
            else {
              CGame.curHero.stopCount = 5;
            }
          }

          CGame.curHero.hurtBy(this, this.property[6]);

          if (attackType == 6) {
            CGame.curHero.setASC2End(true);
          }

        }

        // An attack frame reserve above 1 also shakes the screen.
        if (CGame.animations[this.baseInfo[6]].getAttackFrameReserve(this.baseInfo[7], this.asc[0]) > 1)
        {
          CGame.setSysShakeScreen(1, 400);
        }
        this.hasHitThisFrame = true;
      }

      hurtMidTeam();
    }
  }

  /**
   * Only on attack key frames, the boss damages every other enemy-team object on screen that its
   * attack box touches. The value passed is -(property[6] - 5); for example, an attack of 25
   * passes -20.
   */
  public void hurtObjS() {
    if ((!(isKeyFrame())) || (!(isAttackFrame()))) {
      return;
    }

    for (int i = 0; i < CGame.pActorInScreen; ++i) {
      XObject obj = CGame.objList[CGame.actorInScreen[i]];
      if ((obj == null) || (obj == this) || (!(isSameLine(obj))) || (!(obj.isEnemyTeam())) || (!(obj.canBeHurt())) || (!(Tools.isRectIntersect(getAttackBox(), obj.getCollisionBox()))))
      {
        continue;
      }

      obj.for_dir = getLeftOrRight(obj.baseInfo[8], this.baseInfo[8]);

      obj.nextFace = this.baseInfo[16];

      obj.setState((short)(getAttackFrameHurtID() + 14));

      obj.hurtBy(this, -(this.property[6] - 5));
    }

    hurtMidTeam();
  }

  /**
   * Each frame adds one offset pair from the step row to the position, clamped half a cell inside
   * the map. With a six-entry row, pairs 1 and 2 are applied, the index then reaches 3 (six
   * entries / 2), and the pass counts as one repeat.
   */
  public void doPathMove()
  {
    if (this.property[PRO_PATH_END] == 1)
      return;
    short[][] path = CFlyerData.pathSteps;

    short stepRow = this.pathData[this.property[PRO_NOW_PATH]][0];
    short pairIndex = this.pathData[this.property[PRO_NOW_PATH]][3];

    int tx = this.baseInfo[8] + path[stepRow][pairIndex * 2];
    int ty = this.baseInfo[9] + path[stepRow][(pairIndex * 2 + 1)];

    if (tx <= 0)
    {
      tx = CGame.curMap.getCellWidth() >> 1;
    }
    else if (tx >= CGame.curMap.getMapWidth()) {
      tx = CGame.curMap.getMapWidth() - (CGame.curMap.getCellWidth() >> 1);
    }
    if (ty <= 0)
    {
      ty = CGame.curMap.getCellHeight() >> 1;
    }
    else if (ty >= CGame.curMap.getMapHeight()) {
      ty = CGame.curMap.getMapHeight() - (CGame.curMap.getCellHeight() >> 1);
    }
    setXY((short)tx, (short)ty);

    ++this.pathData[this.property[PRO_NOW_PATH]][3];
    if (this.pathData[this.property[PRO_NOW_PATH]][3] >= path[this.pathData[this.property[PRO_NOW_PATH]][0]].length / 2)
    {
      ++this.pathData[this.property[PRO_NOW_PATH]][2];
      // With a repeat count of 2, the first pass raises repeats done to 1 and restarts at pair 1;
      // the second pass reaches 2 and moves on to the next segment.
      if (this.pathData[this.property[PRO_NOW_PATH]][2] < this.pathData[this.property[PRO_NOW_PATH]][1])
      {
        this.pathData[this.property[PRO_NOW_PATH]][3] = 1;
      }
      else
      {
        ++this.property[PRO_NOW_PATH];

        if (this.property[PRO_NOW_PATH] < this.pathData.length)
        {
          this.pathData[this.property[PRO_NOW_PATH]][2] = 0;

          setAnimationAction(this.pathData[this.property[PRO_NOW_PATH]][4]);
        }
        else if (this.property[PRO_PATH_AGAIN] == -1)
        {
          this.property[PRO_NOW_PATH] = 0;
          for (int pathIndex = 0; pathIndex < this.pathData.length; ++pathIndex)
            for (int i = 0; i < this.pathData[0].length; ++i)
            {
              this.pathData[pathIndex][2] = 0;
              this.pathData[pathIndex][3] = 1;
            }
        }
        else
        {
          if (this.property[PRO_PATH_AGAIN] > this.pathLoopCount + 1)
          {
            this.property[PRO_NOW_PATH] = 0;
            for (int pathIndex = 0; pathIndex < this.pathData.length; ++pathIndex)
              for (int i = 0; i < this.pathData[0].length; ++i)
              {
                this.pathData[pathIndex][2] = 0;
                this.pathData[pathIndex][3] = 1;
              }
            this.pathLoopCount += 1;
          }
          else {
            this.property[PRO_PATH_END] = 1;

            setState((short)this.property[PRO_PATH_INIT_STATE]);
          }
        }
      }
    }
  }

  /**
   * Records the previous state, resets logicRunTime and refreshes face and direction before the
   * state-specific work. It then picks the animation and stores the action's horizontal speed in
   * property[1], which the step calls use.
   */
  public void setState(short state)
  {
    this.preState = this.baseInfo[3];
    this.baseInfo[3] = state;
    this.logicRunTime = 0;
    setFace();
    setDir();
    switch (this.preState)
    {
    case ST_OBJ_STAND:
      this.attackVariant = 0;
      break;
    default:
      break;
    }

    switch (this.baseInfo[3]) {
    case ST_OBJ_DIE:
      if (CGame.killCounterList == null)
        break;
      // killCounterList holds four strings per entry, with the monster id at i + 1, the maximum at
      // i + 2 and the current count at i + 3. For example, a type 7 entry of "7", "5", "3" becomes
      // "4", and stops changing once it reaches 5.
      for (int i = 0; i < CGame.killCounterList.size(); i += 4) {
        short monID = Short.parseShort((String)CGame.killCounterList.elementAt(i + 1));
        if (this.property[PRO_ENEMY_TYPE] != monID)
          continue;
        int backUpCounter = Short.parseShort((String)CGame.killCounterList.elementAt(i + 3));
        short maxcounter = Short.parseShort((String)CGame.killCounterList.elementAt(i + 2));
        if (backUpCounter == maxcounter)
          continue;
        ++backUpCounter;
        CGame.killCounterList.setElementAt(new StringBuilder(String.valueOf(backUpCounter)).toString(), i + 3);
      }

      break;
    default:
      break;
    }
    setAction();

    this.property[1] = ((short)getActionVX());
  }

  /**
   * Must run before action() or paint. The level bonus is added to the template slots before they
   * are copied, so the enemy level, goods rate, equips rate and special rate all include it.
   */
  public void initProperty()
  {
    this.baseInfo[46] += XBattleField.levelBonus;
    this.baseInfo[48] += XBattleField.levelBonus;
    this.baseInfo[50] += XBattleField.levelBonus;
    this.baseInfo[52] += XBattleField.levelBonus;
    this.property = new int[PRO_LENGTH];

    this.for_dir = this.baseInfo[15];
    this.nextFace = this.baseInfo[16];

    this.property[PRO_OBJ_SEE_WIDTH] = this.baseInfo[25];
    this.property[PRO_OBJ_SEE_HEIGHT] = this.baseInfo[26];

    this.property[15] = this.baseInfo[24];

    this.property[PRO_OBJ_AFOUL_WIDTH] = this.baseInfo[27];
    this.property[PRO_OBJ_AFOUL_HEIGHT] = this.baseInfo[28];

    this.property[PRO_OBJ_ATTACK_WIDTH] = this.baseInfo[29];
    this.property[PRO_OBJ_ATTACK_HEIGHT] = this.baseInfo[30];

    this.property[PRO_OBJ_JUMP_WIDTH] = this.baseInfo[31];
    this.property[PRO_OBJ_JUMP_HEIGHT] = this.baseInfo[32];

    this.property[PRO_OBJ_RUN_WIDTH] = this.baseInfo[33];
    this.property[PRO_OBJ_RUN_HEIGHT] = this.baseInfo[34];

    this.property[PRO_OBJ_SHOOT_WIDTH] = this.baseInfo[35];
    this.property[PRO_OBJ_SHOOT_HEIGHT] = this.baseInfo[36];

    this.property[PRO_OBJ_CHASE_PROBABILITY] = this.baseInfo[37];

    this.property[PRO_OBJ_AFOUL_PROBABILITY] = this.baseInfo[40];
    this.property[PRO_OBJ_ATTACK_PROBABILITY] = this.baseInfo[41];

    this.property[PRO_OBJ_JUMP_PROBABILITY] = this.baseInfo[38];
    this.property[PRO_OBJ_RUN_PROBABILITY] = this.baseInfo[39];

    this.property[13] = this.baseInfo[23];

    this.property[PRO_OBJ_SHOOT_PROBABILITY] = this.baseInfo[42];

    this.property[PRO_OBJ_MOVE_SPECIALLY] = this.baseInfo[43];

    this.property[PRO_PATH_INIT_STATE] = this.baseInfo[44];

    this.property[PRO_GOODS_LINKED] = this.baseInfo[47];

    this.property[PRO_GOODS_RATE] = this.baseInfo[48];

    this.property[PRO_EQUIPS_LINKED] = this.baseInfo[49];

    this.property[PRO_EQUIPS_RATE] = this.baseInfo[50];

    this.property[PRO_SPECIAL_ID] = this.baseInfo[51];

    this.property[PRO_SPECIAL_RATE] = this.baseInfo[52];

    this.property[PRO_ENEMY_TYPE] = this.baseInfo[45];

    this.property[PRO_ENEMY_LEVEL] = this.baseInfo[46];

    this.property[PRO_ENEMY_CARRY_MONEY] = this.baseInfo[55];

    this.property[PRO_MONEY_RATE] = this.baseInfo[56];

    this.property[PRO_ENEMY_CARRY_XUANTIE] = this.baseInfo[57];

    this.property[PRO_XUANTIE_RATE] = this.baseInfo[58];

    this.property[PRO_XUANTIE_RATE] = this.baseInfo[58];

    this.property[PRO_SHANXIANWIDTH] = this.baseInfo[59];

    this.property[PRO_EFFECTID] = -1;

    this.property[PRO_EFFECTTIME] = 0;

    this.property[PRO_SHOWHP] = this.baseInfo[53];

    this.property[PRO_FIVE_PROPERTY] = this.baseInfo[54];

    this.isAfoul = -1;
    this.isChase = -1;
    this.isRun = -1;
    this.isJump = -1;
    this.isAttack = -1;
    this.isStand = -1;
    this.isShoot = -1;

    // Runs after the enemy type and level are copied, because updatePro reads both.
    updatePro();

    this.dieEffect = new CartoonControl(CGame.effectAniID, (short)51, 0, 0, 0, 0, false, 0, 100);

    if (this.property[PRO_SHOWHP] == 1)
    {
      this.bossAuraEffect = new CartoonControl(CGame.effectAniID, (short)52, 0, 0, 0, 0, false, -1, 100);

      // A boss that shows hp gets three times the derived maxHp; for example, 1200 becomes 3600
      // for property[2], property[3], hp and maxHp.
      this.property[2] = (this.property[3] = this.property[2] * 3);

      this.hp = (this.maxHp = this.property[2]);
    }

    if (checkFlag(1024))
    {
      this.ImMidTeam = true;

      this.midTeamAction = (this.baseInfo[7]);
    }

    if (!(this.ImMidTeam)) {
      // A mid-team boss never sets up a path.
      initPath();
    }
    if (this.property[PRO_GOODS_LINKED] >= 0)
    {
      initLoopID(this.property[PRO_GOODS_LINKED]);
    }
    else
    {
      System.out.println("对象编号" + this.baseInfo[1] + "没有填掉落");
    }

    this.xuecao1_img = Tools.loadImage("bosshp/boss_xuecao", this.xuecao1_img);
    // Transform 2 is Sprite.TRANS_MIRROR, so the second bar image is a mirrored copy of the first.
    this.xuecao2_img = Image.createImage(this.xuecao1_img, 0, 0, this.xuecao1_img.getWidth(), this.xuecao1_img.getHeight(), 2);

    this.d1_img = Tools.loadImage("bosshp/d1", this.d1_img);
    this.d2_img = Tools.loadImage("bosshp/d2", this.d2_img);

    for (int i = 0; i < 5; ++i)
    {
      this.hpsImg[i] = Tools.loadImage("bosshp/boss_hp" + (i + 1), this.hpsImg[i]);
    }

    this.curHpImg = this.hpsImg[0];
  }

  public byte[][] getSaveInfo()
  {
    return null;
  }

  /**
   * hp below 0, or lying dead on the ground, always rejects hits. Otherwise a missing flag 16 or
   * 8, flag 8192, the die state or a stand-hurt with 8 or more sequence frames left rejects them,
   * unless isInSpecial3 is set.
   */
  public boolean canBeHurt()
  {
    boolean isCanHurt = true;
    if (((this.property == null) || (this.hp >= 0)) && ((this.baseInfo[3] != ST_OBJ_DIE) || (this.hurtHappendY != this.baseInfo[9])))
    {
      if ((!(checkFlag(16))) || (!(checkFlag(8))) || (checkFlag(8192)) || ((this.baseInfo[3] == ST_OBJ_STAND_HURT) && (getAllSquenceCount() - getAllSquenceIndex() >= 8)) || (this.baseInfo[3] == ST_OBJ_DIE))
      {
        if (!(this.isInSpecial3))
          isCanHurt = false;
      }
    }
    else
      isCanHurt = false;

    return isCanHurt;
  }

  public boolean canBeChucked()
  {
    return ((this.property == null) || (this.property[2] != -1)) && (checkFlag(16)) && (checkFlag(8)) && (!(checkFlag(8192))) && (this.baseInfo[3] != ST_OBJ_DIE) && (this.baseInfo[3] != ST_OBJ_UP);
  }

  /**
   * Damages every mid-team object the attack box touches, except pets, by (reserve - 1) * 20; a
   * reserve of 3 deals 40.
   */
  private void hurtMidTeam()
  {
    for (int i = 0; i < CGame.pActorMidTeam; ++i)
    {
      XObject obj = CGame.objList[CGame.actorMidTeam[i]];
      if ((obj == null) || (obj instanceof CPet))
        continue;
      if ((isSameLine(obj)) && (obj.canBeHurt()) && (Tools.isRectIntersect(getAttackBox(), obj.getCollisionBox())))
      {
        obj.hurtBy(this, (CGame.animations[this.baseInfo[6]].getAttackFrameReserve(this.baseInfo[7], this.asc[0]) - 1) * 20);

        CartoonControlFactory.addACartoonControl(CGame.effectAniID, (short)(31 + Tools.getRandomInt(6)), obj.baseInfo[8], obj.baseInfo[9], (byte)1);

        this.hasHitThisFrame = true;
      }
    }
  }

  /**
   * Returns false in the vanish and die-lie states. Every other hit starts a knockback arc, and
   * flag 8192 or 16384 sends the boss to the die state instead of dealing damage.
   */
  public boolean hurtBy(XObject attacker, int attack)
  {
    boolean isHurt = false;
    if ((this.baseInfo[3] != ST_OBJ_DISAPPARE) && (this.baseInfo[3] != ST_OBJ_DIELIEHUHRT))
    {
      beginAirHurt();
      if ((checkFlag(8192)) || (checkFlag(16384)))
      {
        setState(ST_OBJ_DIE);

        beginAirHurt();
      }
      else
      {
        if (this.property[PRO_PATH_END] == 0)
        {
          this.property[PRO_PATH_END] = 1;
        }
        int damage;
        if ((attacker instanceof XHero) || (attacker instanceof XParticle))
        {
          // When the hero's skill count, property[20] equal to 4 and a leveled skill 1 line up,
          // the defense reduction is bypassed.
          if (CGame.curHero.curSkillCount > 0 &&
              CGame.curHero.property[20] == 4 && CGame.curHero.skills[1].getLevel() > 0)
          {
            damage = attack;
          }
          else {
            // percent is defense minus hero property[54], floored at 0. For attack 200, defense 50
            // and property[54] 10: 20000 / 140.0 gives 142.
            int percent = (property[7] - CGame.curHero.property[54])>=0? property[7] - CGame.curHero.property[54] : 0;
            damage = (int) (attack * 100 / (100 * (1.0f + percent / 100f)));
          }
          // On a Tools.isHappened(30) roll the hero heals property[55] percent of the damage; for
          // example, 10 percent of 142 heals 14.
          if (Tools.isHappened(30) && CGame.curHero.property[55] * damage / 100 > 0) {
            CGame.curHero.addHP(CGame.curHero.property[55] * damage / 100);
            CGame.addTips("吸血+"+ (CGame.curHero.property[55] * damage / 100));
          }
        }
        else
        {
          // Other attackers deal attack * 100 / (attack + 100). An attack of 100 deals 50, and an
          // attack of 20 deals 16.
          damage = attack * 100 / (attack + 100);
        }

        if (Math.abs(attack) > XHero.maxHurt) {
          XHero.maxHurt = Math.abs(attack);
        }
        // A hit that works out to zero or less still takes 1 hp. Positive damage is skipped on
        // level 7 unless the first game pass is open.
        if (damage <= 0)
        {
          addHP(-1);
        }
        else if ((CGame.curLevelID != 7) || (GameData.isOpenGamePass[0]))
        {
          addHP(-damage);
        }
        if ((attacker instanceof XHero) && (Tools.isHappened(30)))
        {
          int weaponID;
          if ((weaponID = ((XHero)attacker).getCurWeapon()) != -1)
          {
            this.property[PRO_EFFECTID] = weaponID;
            this.property[PRO_EFFECTTIME] = 60;
            this.effAsc = new short[2];
          }
        }
        XHero.enemyHurt = true;
        isHurt = true;
      }
    }

    return isHurt;
  }

  /**
   * Clamps hp to the range 0 to maxHp and shows one digit effect per character, 15 pixels apart
   * and 52 pixels above the boss. For example, -125 shows effects 1, 2 and 5, or 11, 12 and 15
   * when isCritical is set.
   */
  public void addHP(int addPoint)
  {
    this.hp += addPoint;
    if (this.hp < 0) {
      this.hp = 0;
    } else if (this.hp > this.maxHp) {
      this.hp = this.maxHp;
    }
    if (addPoint < 0) {
      UI_System.maxBattleHurt -= addPoint;
    }
    String str = String.valueOf(Math.abs(addPoint));
    int start = 0;
    start += (this.isCritical) ? 10 : 0;
    for (int i = 0; i < str.length(); ++i)
      CartoonControlFactory.addACartoonControl(CGame.effectAniID, (short)(str.charAt(i) + start - 48), this.baseInfo[8] + (i * 15) - CGame.cameraTX, this.baseInfo[9] - 52 - CGame.cameraTY, 0, 0, 0, 0, null, (byte)1);

    // Reaching 0 hp enters the die state, starts an arc and sets flag 16384.
    if (this.hp <= 0)
    {
      setState(ST_OBJ_DIE);

      beginAirHurt();

      setFlag(16384);
    }
  }

  public void updatePro()
  {
    // For each stat, value = a * L³ / 100 + b * L² / 100 + c * L / 100 + d / 100, where L is
    // batteldif * 5 plus the enemy level and each term is truncated on its own. For example, with
    // a = b = 0, c = 100, d = 500 and L = 10, the value is 10 + 5 = 15.
    int QYLEVEL = UI_System.batteldif * 5 + this.property[PRO_ENEMY_LEVEL];
    for (int i_pro = 0; i_pro < PRO_BASIC_LEN; ++i_pro)
    {
      int a = Data.ROLE_FORMULA_PARAM[this.property[PRO_ENEMY_TYPE]][i_pro][0];
      int b = Data.ROLE_FORMULA_PARAM[this.property[PRO_ENEMY_TYPE]][i_pro][1];
      int c = Data.ROLE_FORMULA_PARAM[this.property[PRO_ENEMY_TYPE]][i_pro][2];
      int d = Data.ROLE_FORMULA_PARAM[this.property[PRO_ENEMY_TYPE]][i_pro][3];
      int value = (a * (QYLEVEL * QYLEVEL * QYLEVEL) / 100 + b * (QYLEVEL * QYLEVEL) / 100 + c * QYLEVEL / 100 + d / 100);
      if (i_pro == PRO_INDEX_MAX_HP)
        this.maxHp = value;
      this.PROS[i_pro] = value;
    }

    // property[2] and property[3] hold hp and max hp, while property[6], [7] and [8] hold attack,
    // defense and the double stat.
    this.property[2] = (this.property[3] = this.PROS[PRO_INDEX_MAX_HP]);
    this.hp = (this.maxHp = this.PROS[PRO_INDEX_MAX_HP]);

    this.property[6] = this.PROS[PRO_INDEX_ATT];
    this.property[7] = this.PROS[PRO_INDEX_DEF];
    this.property[8] = this.PROS[PRO_INDEX_DOUBLE];
  }

  public void paint(Graphics g, int px, int py)
  {
    Animation pAnimation = getAnimation();
    if (pAnimation == null) {
      return;
    }
    // The body is drawn first, then the effects and the hp bar; drawHp runs on every paint.
    pAnimation.drawFrameWithNoSuit(g, this.baseInfo[7], this.asc[0], px, py, this.baseInfo[16] == 0, false);

    checkEffectAdd(g);

    drawHp(g);
    checkFlag(8192);
    if (this.property[PRO_SHOWHP] == 1)
    {
      checkFlag(8192);
    }

    if ((this.isBurning) && (!(checkFlag(8192))))
      this.burnEffect.paint(g, this.baseInfo[8] - CGame.cameraTX, this.baseInfo[9] - 40 - CGame.cameraTY, 100);

    if (this.isStunned) {
      this.stunEffect.paint(g, this.baseInfo[8] - CGame.cameraTX, this.baseInfo[9] - CGame.cameraTY, 100);
    }
    if (this.isInSpecial3) {
      this.specialEffect.paint(g, this.baseInfo[8] - CGame.cameraTX, this.baseInfo[9] - CGame.cameraTY, 100);
    }
    if (this.hp <= 0) {
      if (this.dieEffect != null)
        this.dieEffect.paint(g, this.baseInfo[8] - CGame.cameraTX, this.baseInfo[9] - CGame.cameraTY, 100);
    }
    if (this.property[PRO_SHOWHP] == 1)
    {
      // The aura is anchored to the ground y, so it stays in place while the body is lifted by a
      // knockback arc.
      this.bossAuraEffect.paint(g, this.baseInfo[8] - CGame.cameraTX, this.hurtHappendY - CGame.cameraTY - 16, 100);
    }
  }

  public void setAction()
  {
    // State 100 uses action 1. States past the end of the map leave the animation unchanged.
    if (this.baseInfo[3] == 100)
      super.setAnimationAction((short)1);
    else if (this.baseInfo[3] < ACTION_ID_MAP.length)
      super.setAnimationAction(ACTION_ID_MAP[this.baseInfo[3]][0]);
  }

  public void setHeroState(short nextState)
  {
    CGame.curHero.setState(nextState);
  }

  public short[] SPasc = new short[2];

  public String addName = null;
  private boolean hasDroppedMoney = false;
  final int defaultLevel;
  public final int[] PROS = new int[PRO_BASIC_LEN];
  public Image xuecao1_img = null;
  public Image xuecao2_img = null;
  public Image d1_img = null;
  public Image d2_img = null;

  /**
   * The five bar segment images. curHpImg is the one currently being drained, and hpCount counts
   * the segments already lost.
   */
  public Image[] hpsImg = new Image[5];
  public int showHpTime = 0;
  public short hpCount = 0;
  public Image curHpImg = null;
  public short count = 2;
  
  public int attcount = 0;
  /**
   * Action sequence state for the weapon effect overlay; hurtBy replaces it whenever a new effect
   * starts.
   */
  public short[] effAsc = new short[2];
  
}
