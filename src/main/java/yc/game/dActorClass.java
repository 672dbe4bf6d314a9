/*
 * Holds numeric constants for the game's actors in three sets: class IDs that tell actor kinds
 * apart, parameter indices grouped by actor kind, and animation IDs. Every parameter index is
 * INDEX_PARAMS_BASE plus a small offset, so each kind's group starts at 15, and different kinds
 * reuse the same numbers. The class declares values only and keeps no state, so there is no call
 * order to respect; other code reads the fields directly. Several names share one value, either by
 * naming another constant or by repeating a literal, and any lookup keyed by these numbers must
 * allow for that.
 */
package yc.game;

/**
 * Every field is public static final short with a constant initialiser, so javac copies each value
 * into the classes that use it. After changing a number here, recompile every class that reads it,
 * or that class keeps the old value.
 */
public class dActorClass {
	
/**
 * SIGN_BASE_INFO is 0, the same number as CLASS_ID_HERO_1, CLASS_ID_MAP_MAN and
 * Animation_ID_HERO_1. Nothing in this class ties those names together, so equal values here do
 * not imply linked meanings.
 */
public static final short SIGN_BASE_INFO = 0; // 基础

/**
 * All Index_Param_ constants are written as INDEX_PARAMS_BASE plus an offset, so changing this one
 * value shifts every parameter index by the same amount. With 15, the hero's first slot is 15 + 0
 * = 15 and the battlefield's last is 15 + 24 = 39. No index here falls below 15. BASE plus n is a
 * constant expression, so Java allows assigning it to a short without a cast as long as the sum
 * fits in the short range.
 */
public static final short INDEX_PARAMS_BASE = 15;

/*
 * 场景管理器
 */
public static final short CLASS_ID_SMALL_MAP = 300;
/**
 * The map-related class IDs sit at 200 and 300, above every literal class ID in this class; the
 * highest literal otherwise is CLASS_ID_Study at 100.
 */
public static final short CLASS_ID_LOL_ZHUCHENG = 200;
/**
 * CLASS_ID_LOL_ZHUXIAN is defined as CLASS_ID_LOL_ZHUCHENG, so both are 200 and a test for one
 * also matches the other. CLASS_ID_HERO_X further down chains to the same 200.
 */
public static final short CLASS_ID_LOL_ZHUXIAN = CLASS_ID_LOL_ZHUCHENG;
/**
 * CLASS_ID_LOL_DITUDIAN takes CLASS_ID_SMALL_MAP's value, 300, so the two names are
 * interchangeable wherever the number is compared.
 */
public static final short CLASS_ID_LOL_DITUDIAN = CLASS_ID_SMALL_MAP;



/**
 * The literal class IDs from here on are neither in numeric order nor contiguous. Before adding
 * one, check the whole list for the number, because nothing here enforces uniqueness.
 */
public static final short CLASS_ID_LOOP = 88;
/**
 * CLASS_ID_LOL_DADITU and CLASS_ID_BACKGROUND two lines down are both 87. A switch on the class ID
 * cannot give them separate cases, since Java rejects two case labels with the same constant
 * value.
 */
public static final short CLASS_ID_LOL_DADITU = 87;
public static final short CLASS_ID_ROBOT = 89;
public static final short CLASS_ID_BACKGROUND = 87;
public static final short CLASS_ID_SCRIPT = 5;	// 脚本
public static final short CLASS_ID_DIAOLUO = 73;
public static final short CLASS_ID_LEVEL = 50;		// 场景管理
/**
 * CLASS_ID_BAOXIANG is 15, the same number as INDEX_PARAMS_BASE. One is a class ID and the other a
 * slot index, so they belong to separate numberings.
 */
public static final short CLASS_ID_BAOXIANG = 15;
public static final short CLASS_ID_ZS_RENMING = 12;		// 人名
public static final short CLASS_ID_SHUZI = 36;		// 数字

/**
 * CLASS_ID_MAP_MAN and CLASS_ID_HERO_1 below are both 0, so a comparison against either one
 * matches both.
 */
public static final short CLASS_ID_MAP_MAN = 0;		// 地图上人物
/**
 * CLASS_ID_MAP_DIBIAO shares 16 with CLASS_ID_ZS_ANNIU below, and the same switch-label limit
 * applies to them as to the 87 pair.
 */
public static final short CLASS_ID_MAP_DIBIAO = 16;	// 地标

/**
 * IDs 1, 2 and 3 run in order here. ID 4 is not used by any constant in this class.
 */
public static final short CLASS_ID_TRAILERCAMERA = 1;
public static final short CLASS_ID_BATTLEFIELD = 2;
public static final short CLASS_ID_FLYER = 3;
public static final short CLASS_ID_CANATTACKBOX = 35;
/**
 * The boss IDs 18 and 19 are consecutive, but the third boss jumps to 94, and its name has no
 * underscore before the digit.
 */
public static final short CLASS_ID_BOSS_1 = 18;
public static final short CLASS_ID_BOSS_2 = 19;
public static final short CLASS_ID_BOSS3 = 94;

/**
 * The object IDs are 6, 7 and 11, and they are declared out of numeric order.
 */
public static final short CLASS_ID_OBJ_ICON = 6;	// 物品图标
public static final short CLASS_ID_OBJ_CHONGWU = 11;
public static final short CLASS_ID_OBJ_MONEY = 7;	// 金币

public static final short CLASS_ID_ZS_BINGCHUAN = 8;
public static final short CLASS_ID_ZS_CHUANSONG = 10;
public static final short CLASS_ID_ZS_ANNIU = 16;
public static final short CLASS_ID_ZSQIAN = 92;
public static final short CLASS_ID_ZSBIAN = 93;

/**
 * CLASS_ID_E_1 is 17, which sits between CLASS_ID_ZS_ANNIU (16) and CLASS_ID_BOSS_1 (18).
 */
public static final short CLASS_ID_E_1 = 17;

public static final short CLASS_ID_HERO_1 = 0;

/**
 * CLASS_ID_HERO_X resolves through LOL_ZHUXIAN to LOL_ZHUCHENG, so it is 200, while
 * CLASS_ID_HERO_1 is 0.
 */
public static final short CLASS_ID_HERO_X = CLASS_ID_LOL_ZHUXIAN;

public static final short CLASS_ID_MOVE_NPC = 20;	//移动的npc
public static final short CLASS_ID_STAND_NPC = 21;	//站着的npc
public static final short CLASS_ID_MOVE_SET = 22;	//可移动的物体
public static final short CLASS_ID_STAND_BAR = 23;	//站着的石柱子
/**
 * CLASS_ID_STAND_SET and CLASS_ID_STAND_BAR above are both 23. Their parameter groups further down
 * also match slot for slot, with the same offsets 0 to 8 in the same order.
 */
public static final short CLASS_ID_STAND_SET = 23;	//站着的可移动的石柱子

/**
 * DICI is 24 and ROCK is 25. Their parameter groups below have identical names at identical
 * offsets.
 */
public static final short CLASS_ID_DICI = 24;	//底板
public static final short CLASS_ID_ROCK = 25;
public static final short CLASS_ID_SUMMON = 90;


///////////////
public static final short CLASS_ID_TEACH = 91;

////////////
public static final short CLASS_ID_Study = 100;
/**
 * CLASS_ID_CG is 95, and its three parameter slots follow the hero group.
 */
public static final short CLASS_ID_CG = 95;


// h for hero
public static final short Index_Param_HERO_1_INFO_OBJ_DIR 		= INDEX_PARAMS_BASE + 0;
/**
 * The first six hero slots (direction, face direction, active type, two active params, belong-to)
 * carry the same names at offsets 0 to 5 as the SUMMON, STAND_BAR, STAND_SET, DICI, ROCK, E_1 and
 * B_ENEMYEX groups. The hero slots then run without gaps up to MAXTILI at 15 + 13 = 28.
 */
public static final short Index_Param_HERO_1_INFO_OBJ_FACE_DIR 	= INDEX_PARAMS_BASE + 1;
public static final short Index_Param_HERO_1_ACTIVETYPE 		= INDEX_PARAMS_BASE + 2;
public static final short Index_Param_HERO_1_ACTIVEPARAM0 		= INDEX_PARAMS_BASE + 3;
public static final short Index_Param_HERO_1_ACTIVEPARA1 		= INDEX_PARAMS_BASE + 4;
public static final short Index_Param_HERO_1_BELONGTO 			= INDEX_PARAMS_BASE + 5;
public static final short Index_Param_HERO_1_MAXHP 				= INDEX_PARAMS_BASE + 6;
public static final short Index_Param_HERO_1_PHYSICSATTACK 		= INDEX_PARAMS_BASE + 7;
public static final short Index_Param_HERO_1_LIFE 				= INDEX_PARAMS_BASE + 8;
public static final short Index_Param_HERO_1_DRIVE 				= INDEX_PARAMS_BASE + 9;
public static final short Index_Param_HERO_1_PET 				= INDEX_PARAMS_BASE + 10;
public static final short Index_Param_HERO_1_MPDEL 				= INDEX_PARAMS_BASE + 11;
public static final short Index_Param_HERO_1_MPRECOVERY 		= INDEX_PARAMS_BASE + 12;
public static final short Index_Param_HERO_1_MAXTILI 			= INDEX_PARAMS_BASE + 13;


/**
 * The CG slots are 15, 16 and 17, the same numbers that other groups use for their own first three
 * fields.
 */
public static final short Index_Param_CG_COUNT 					= INDEX_PARAMS_BASE + 0;
public static final short Index_Param_CG_TEXTID 					= INDEX_PARAMS_BASE + 1;
public static final short Index_Param_CG_IMAGEID 					= INDEX_PARAMS_BASE + 2;


/**
 * The OBJ_ICON slots are 15 and 16. The OBJ_MONEY slots below reuse 15 to 17.
 */
public static final short Index_Param_OBJ_ICON_TYPE 			= INDEX_PARAMS_BASE + 0;
public static final short Index_Param_OBJ_ICON_ITEMNUMBER 		= INDEX_PARAMS_BASE + 1;

public static final short Index_Param_OBJ_MONEY_TYPE 			= INDEX_PARAMS_BASE + 0;
public static final short Index_Param_OBJ_MONEYCOUNT 			= INDEX_PARAMS_BASE + 1;
public static final short Index_Param_OBJ_XUANTIECOUNT 			= INDEX_PARAMS_BASE + 2;

/**
 * ZS_ANNIU_OPENSTAGE, ZS_CHUANSONG_LINK and Study_dir below are all 15, each as the first slot of
 * its own group.
 */
public static final short Index_Param_ZS_ANNIU_OPENSTAGE 		= INDEX_PARAMS_BASE + 0;
public static final short Index_Param_ZS_CHUANSONG_LINK 		= INDEX_PARAMS_BASE + 0;
public static final short Index_Param_Study_dir 		= INDEX_PARAMS_BASE + 0;
public static final short Index_Param_Study_form 		= INDEX_PARAMS_BASE + 1;
public static final short Index_Param_Study_block 		= INDEX_PARAMS_BASE + 2;
//////////////////////TEACH
public static final short Index_Param_TEACH_COUNT	 		= INDEX_PARAMS_BASE + 0;
/**
 * TEXTID is slot 16 and TEACHLEN is slot 17.
 */
public static final short Index_Param_TEACH_TEXTID	 		= INDEX_PARAMS_BASE + 1;
public static final short Index_Param_TEACH_TEACHLEN 		= INDEX_PARAMS_BASE + 2;

/**
 * STARTINFO0 is slot 19 even though it is declared before ENDINFO (18). Sorted by value, the teach
 * slots are COUNT 15, TEXTID 16, TEACHLEN 17, ENDINFO 18, STARTINFO0 19, KEYARRAY0 20 and
 * EFFECT0ID 21.
 */
public static final short Index_Param_TEACH_STARTINFO0		= INDEX_PARAMS_BASE + 4;  // 触发条件


public static final short Index_Param_TEACH_ENDINFO			= INDEX_PARAMS_BASE + 3; // 终值   结束指引1/0


public static final short Index_Param_TEACH_KEYARRAY0			= INDEX_PARAMS_BASE + 5; // 结束按键

/**
 * EFFECT0ID at 15 + 6 = 21 is the highest teach slot, so a new teach field would take 22.
 */
public static final short Index_Param_TEACH_EFFECT0ID= INDEX_PARAMS_BASE + 6;
////////////

public static final short Index_Param_SUMMON_INFO_OBJ_DIR = INDEX_PARAMS_BASE + 0;
/**
 * SUMMON matches E_1 through offset 7 (SHOWPATH 21, BULLETID 22) and differs after that. For
 * example, slot 23 is SUMMON_COUNT here but E_1_DEFENCERATE in the enemy group.
 */
public static final short Index_Param_SUMMON_INFO_OBJ_FACE_DIR = INDEX_PARAMS_BASE + 1;
public static final short Index_Param_SUMMON_ACTIVETYPE = INDEX_PARAMS_BASE + 2;
public static final short Index_Param_SUMMON_ACTIVEPARAM0 		= INDEX_PARAMS_BASE + 3;
public static final short Index_Param_SUMMON_ACTIVEPARA1 		= INDEX_PARAMS_BASE + 4;
public static final short Index_Param_SUMMON_BELONGTO 			= INDEX_PARAMS_BASE + 5;
public static final short Index_Param_SUMMON_SHOWPATH 			= INDEX_PARAMS_BASE + 6;
public static final short Index_Param_SUMMON_BULLETID			= INDEX_PARAMS_BASE + 7;
public static final short Index_Param_SUMMON_COUNT				= INDEX_PARAMS_BASE + 8;
public static final short Index_Param_SUMMON_SPACETIME			= INDEX_PARAMS_BASE + 9;
public static final short Index_Param_SUMMON_MAXHP				= INDEX_PARAMS_BASE + 10;
public static final short Index_Param_SUMMON_BEATT				= INDEX_PARAMS_BASE + 11;
public static final short Index_Param_SUMMON_TIMEDIE				= INDEX_PARAMS_BASE + 12;
public static final short Index_Param_SUMMON_ISINVINCIBLE		= INDEX_PARAMS_BASE + 13;
public static final short Index_Param_SUMMON_ACTIVEENMEY0_ID	= INDEX_PARAMS_BASE + 14;
/**
 * ACTIVEENMEY0_LV is the last summon slot at 15 + 15 = 30, and the group runs 15 to 30 with no
 * gaps.
 */
public static final short Index_Param_SUMMON_ACTIVEENMEY0_LV	= INDEX_PARAMS_BASE + 15;



/**
 * DITUDIAN uses slots 15 to 18. ZHUXIAN and ZHUCHENG below use the same four offsets with matching
 * names.
 */
public static final short Index_Param_LOL_DITUDIAN_MISSION 				= INDEX_PARAMS_BASE + 0;
public static final short Index_Param_LOL_DITUDIAN_ACTIVEPARA1 			= INDEX_PARAMS_BASE + 1;
public static final short Index_Param_LOL_DITUDIAN_ACTIVEPARA2 			= INDEX_PARAMS_BASE + 2;
public static final short Index_Param_LOL_DITUDIAN_ACTIVEPARA3 			= INDEX_PARAMS_BASE + 3;


/**
 * ZHUXIAN and ZHUCHENG share class ID 200 and also have identical slot layouts, 15 to 18.
 */
public static final short Index_Param_LOL_ZHUXIAN_MISSION 				= INDEX_PARAMS_BASE + 0;
public static final short Index_Param_LOL_ZHUXIAN_ACTIVEPARA1 			= INDEX_PARAMS_BASE + 1;
public static final short Index_Param_LOL_ZHUXIAN_ACTIVEPARA2 			= INDEX_PARAMS_BASE + 2;
public static final short Index_Param_LOL_ZHUXIAN_ACTIVEPARA3 			= INDEX_PARAMS_BASE + 3;
public static final short Index_Param_LOL_ZHUCHENG_MISSION 				= INDEX_PARAMS_BASE + 0;
public static final short Index_Param_LOL_ZHUCHENG_ACTIVEPARA1 			= INDEX_PARAMS_BASE + 1;
public static final short Index_Param_LOL_ZHUCHENG_ACTIVEPARA2 			= INDEX_PARAMS_BASE + 2;
public static final short Index_Param_LOL_ZHUCHENG_ACTIVEPARA3 			= INDEX_PARAMS_BASE + 3;

// B for battlefield
public static final short Index_Param_BATTLEFIELD_TYPE 					= INDEX_PARAMS_BASE + 0;
/**
 * The battlefield slots run 15 to 39. The rewards come in three blocks of four (LEVEL, GIVEMONEY,
 * GIVEITEMS, GIVEEQUI) starting at offsets 7, 11 and 15, so LEVELk is at 15 + 7 + 4(k - 1). For
 * example, LEVEL2 = 26 and GIVEEQUI3 = 15 + 18 = 33.
 */
public static final short Index_Param_BATTLEFIELD_CANBACK 				= INDEX_PARAMS_BASE + 1;
public static final short Index_Param_BATTLEFIELD_OBJDIEWHENDIE 		= INDEX_PARAMS_BASE + 2;
public static final short Index_Param_BATTLEFIELD_HEROTIME 				= INDEX_PARAMS_BASE + 3;
public static final short Index_Param_BATTLEFIELD_LIVETIME 				= INDEX_PARAMS_BASE + 4;
public static final short Index_Param_BATTLEFIELD_NEXTFIELD 			= INDEX_PARAMS_BASE + 5;
public static final short Index_Param_BATTLEFIELD_PICKUPTIME 			= INDEX_PARAMS_BASE + 6;
public static final short Index_Param_BATTLEFIELD_LEVEL1 				= INDEX_PARAMS_BASE + 7;
public static final short Index_Param_BATTLEFIELD_GIVEMONEY1 			= INDEX_PARAMS_BASE + 8;
public static final short Index_Param_BATTLEFIELD_GIVEITEMS1 			= INDEX_PARAMS_BASE + 9;
public static final short Index_Param_BATTLEFIELD_GIVEEQUI1 			= INDEX_PARAMS_BASE + 10;
public static final short Index_Param_BATTLEFIELD_LEVEL2 				= INDEX_PARAMS_BASE + 11;
public static final short Index_Param_BATTLEFIELD_GIVEMONEY2 			= INDEX_PARAMS_BASE + 12;
public static final short Index_Param_BATTLEFIELD_GIVEITEMS2 			= INDEX_PARAMS_BASE + 13;
public static final short Index_Param_BATTLEFIELD_GIVEEQUI2 			= INDEX_PARAMS_BASE + 14;
public static final short Index_Param_BATTLEFIELD_LEVEL3 				= INDEX_PARAMS_BASE + 15;
public static final short Index_Param_BATTLEFIELD_GIVEMONEY3 			= INDEX_PARAMS_BASE + 16;
public static final short Index_Param_BATTLEFIELD_GIVEITEMS3 			= INDEX_PARAMS_BASE + 17;
public static final short Index_Param_BATTLEFIELD_GIVEEQUI3 			= INDEX_PARAMS_BASE + 18;
/**
 * CHALLENGE at 34 comes directly after the third reward block. A fourth block would therefore
 * collide with CHALLENGE and the ACTIVE slots.
 */
public static final short Index_Param_BATTLEFIELD_CHALLENGE 			= INDEX_PARAMS_BASE + 19;
public static final short Index_Param_BATTLEFIELD_ACTIVE1 				= INDEX_PARAMS_BASE + 20;
public static final short Index_Param_BATTLEFIELD_ACTIVE2 				= INDEX_PARAMS_BASE + 21;
public static final short Index_Param_BATTLEFIELD_SHOWSCORE 			= INDEX_PARAMS_BASE + 22;
public static final short Index_Param_BATTLEFIELD_ALLDROP 				= INDEX_PARAMS_BASE + 23;
/**
 * BATTLEFIELD_TIME at 39 is the last battlefield slot. Index_Param_PUBLIC_DATA further down is 40,
 * the next number.
 */
public static final short Index_Param_BATTLEFIELD_TIME 					= INDEX_PARAMS_BASE + 24;


/**
 * The BAOXIANG slots run 15 to 20. The item slot and the equipment slot are each followed by a
 * matching NUMBER slot.
 */
public static final short Index_Param_BAOXIANG_NAME 					= INDEX_PARAMS_BASE + 0;
public static final short Index_Param_BAOXIANG_MONEY 					= INDEX_PARAMS_BASE + 1;
public static final short Index_Param_BAOXIANG_ITEMS 					= INDEX_PARAMS_BASE + 2;
public static final short Index_Param_BAOXIANG_ITEMSNUMBER 				= INDEX_PARAMS_BASE + 3;
public static final short Index_Param_BAOXIANG_EQUIPMENT 				= INDEX_PARAMS_BASE + 4;
public static final short Index_Param_BAOXIANG_EQUIPMENTNUMBER 			= INDEX_PARAMS_BASE + 5;



// L for level
public static final short Index_Param_LEVEL_CAMERAFOLLOW 				= INDEX_PARAMS_BASE + 0;
/**
 * The level slots run 15 to 23, and the three difficulty slots sit at 19, 20 and 21.
 */
public static final short Index_Param_LEVEL_STARTFIELD 					= INDEX_PARAMS_BASE + 1;
public static final short Index_Param_LEVEL_ENDFIELD 					= INDEX_PARAMS_BASE + 2;
public static final short Index_Param_LEVEL_SMALL_MAP 					= INDEX_PARAMS_BASE + 3;
public static final short Index_Param_LEVEL_difficulty_common 			= INDEX_PARAMS_BASE + 4;
public static final short Index_Param_LEVEL_difficulty_hard 			= INDEX_PARAMS_BASE + 5;
public static final short Index_Param_LEVEL_difficulty_expert 			= INDEX_PARAMS_BASE + 6;
public static final short Index_Param_LEVEL_background 					= INDEX_PARAMS_BASE + 7;
/**
 * MUSIC at 15 + 8 = 23 is the last level slot.
 */
public static final short Index_Param_LEVEL_MUSIC		 				= INDEX_PARAMS_BASE + 8;

// T for Trailer camera
public static final short Index_Param_TRAILERCAMERA_CAMERAFOLLOWTHIS 	= INDEX_PARAMS_BASE + 0;


// st for Stand
public static final short Index_Param_STAND_BAR_INFO_OBJ_DIR 			= INDEX_PARAMS_BASE + 0;
/**
 * In both stand groups, DROPGOODS is 21, DROPRATE is 22 and HP is 23.
 */
public static final short Index_Param_STAND_BAR_INFO_OBJ_FACE_DIR 		= INDEX_PARAMS_BASE + 1;
public static final short Index_Param_STAND_BAR_ACTIVETYPE 				= INDEX_PARAMS_BASE + 2;
public static final short Index_Param_STAND_BAR_ACTIVEPARAM0 			= INDEX_PARAMS_BASE + 3;
public static final short Index_Param_STAND_BAR_ACTIVEPARA1 			= INDEX_PARAMS_BASE + 4;
public static final short Index_Param_STAND_BAR_BELONGTO 				= INDEX_PARAMS_BASE + 5;
public static final short Index_Param_STAND_BAR_DROPGOODS 				= INDEX_PARAMS_BASE + 6;
public static final short Index_Param_STAND_BAR_DROPRATE 				= INDEX_PARAMS_BASE + 7;
public static final short Index_Param_STAND_BAR_HP 						= INDEX_PARAMS_BASE + 8;

/**
 * STAND_SET repeats STAND_BAR's offsets 0 to 8 exactly.
 */
public static final short Index_Param_STAND_SET_INFO_OBJ_DIR 			= INDEX_PARAMS_BASE + 0;
public static final short Index_Param_STAND_SET_INFO_OBJ_FACE_DIR 		= INDEX_PARAMS_BASE + 1;
public static final short Index_Param_STAND_SET_ACTIVETYPE 				= INDEX_PARAMS_BASE + 2;
public static final short Index_Param_STAND_SET_ACTIVEPARAM0 			= INDEX_PARAMS_BASE + 3;
public static final short Index_Param_STAND_SET_ACTIVEPARA1 			= INDEX_PARAMS_BASE + 4;
public static final short Index_Param_STAND_SET_BELONGTO 				= INDEX_PARAMS_BASE + 5;
public static final short Index_Param_STAND_SET_DROPGOODS 				= INDEX_PARAMS_BASE + 6;
public static final short Index_Param_STAND_SET_DROPRATE 				= INDEX_PARAMS_BASE + 7;
public static final short Index_Param_STAND_SET_HP 						= INDEX_PARAMS_BASE + 8;

/**
 * CANATTACKBOX puts HP at offset 0 (slot 15), while the stand groups put HP at offset 8 (slot 23).
 */
public static final short Index_Param_CANATTACKBOX_HP 								= INDEX_PARAMS_BASE + 0;
public static final short Index_Param_CANATTACKBOX_DIE_EFFECT						= INDEX_PARAMS_BASE + 1;
public static final short Index_Param_CANATTACKBOX_DROPGOODS 						= INDEX_PARAMS_BASE + 2;
public static final short Index_Param_CANATTACKBOX_DROPRATE 						= INDEX_PARAMS_BASE + 3;
public static final short Index_Param_CANATTACKBOX_DROPRATE_G 						= INDEX_PARAMS_BASE + 4;
public static final short Index_Param_CANATTACKBOX_DROPRATE_B 						= INDEX_PARAMS_BASE + 5;
public static final short Index_Param_CANATTACKBOX_DROPRATE_Y 						= INDEX_PARAMS_BASE + 6;
public static final short Index_Param_CANATTACKBOX_SHOWHP 							= INDEX_PARAMS_BASE + 7;
/**
 * MONEYRATE is declared before DROPMONEY but is slot 24, and DROPMONEY is 23. The group covers 15
 * to 24 with no gaps.
 */
public static final short Index_Param_CANATTACKBOX_MONEYRATE 						= INDEX_PARAMS_BASE + 9;
public static final short Index_Param_CANATTACKBOX_DROPMONEY 						= INDEX_PARAMS_BASE + 8;


// d for dici
public static final short Index_Param_DICI_INFO_OBJ_DIR 				= INDEX_PARAMS_BASE + 0;
/**
 * DICI uses slots 15 to 24, and ROCK below uses the same offsets under the same names.
 */
public static final short Index_Param_DICI_INFO_OBJ_FACE_DIR 			= INDEX_PARAMS_BASE + 1;
public static final short Index_Param_DICI_ACTIVETYPE 					= INDEX_PARAMS_BASE + 2;
public static final short Index_Param_DICI_ACTIVEPARAM0 				= INDEX_PARAMS_BASE + 3;
public static final short Index_Param_DICI_ACTIVEPARA1 					= INDEX_PARAMS_BASE + 4;
public static final short Index_Param_DICI_BELONGTO 					= INDEX_PARAMS_BASE + 5;
public static final short Index_Param_DICI_MAXHP 						= INDEX_PARAMS_BASE + 6;
public static final short Index_Param_DICI_PHYSICSATTACK 				= INDEX_PARAMS_BASE + 7;
public static final short Index_Param_DICI_DEFENCERATE 					= INDEX_PARAMS_BASE + 8;
/**
 * REDORGREEN at 15 + 9 = 24 is the last slot for both DICI and ROCK.
 */
public static final short Index_Param_DICI_REDORGREEN 					= INDEX_PARAMS_BASE + 9;


// r for rock
public static final short Index_Param_ROCK_INFO_OBJ_DIR 				= INDEX_PARAMS_BASE + 0;
public static final short Index_Param_ROCK_INFO_OBJ_FACE_DIR 			= INDEX_PARAMS_BASE + 1;
public static final short Index_Param_ROCK_ACTIVETYPE 					= INDEX_PARAMS_BASE + 2;
public static final short Index_Param_ROCK_ACTIVEPARAM0 				= INDEX_PARAMS_BASE + 3;
public static final short Index_Param_ROCK_ACTIVEPARA1 					= INDEX_PARAMS_BASE + 4;
public static final short Index_Param_ROCK_BELONGTO 					= INDEX_PARAMS_BASE + 5;
public static final short Index_Param_ROCK_MAXHP 						= INDEX_PARAMS_BASE + 6;
public static final short Index_Param_ROCK_PHYSICSATTACK 				= INDEX_PARAMS_BASE + 7;
public static final short Index_Param_ROCK_DEFENCERATE 					= INDEX_PARAMS_BASE + 8;
public static final short Index_Param_ROCK_REDORGREEN 					= INDEX_PARAMS_BASE + 9;



// OBJ_C for obj Chong Wu
public static final short Index_Param_OBJ_CHONGWU_INFO_OBJ_DIR 			= INDEX_PARAMS_BASE + 0;
/**
 * The CHONGWU slots are 15 to 18. SPEED is 17 and ATT_WIDTH is 18.
 */
public static final short Index_Param_OBJ_CHONGWU_INFO_OBJ_FACE_DIR 	= INDEX_PARAMS_BASE + 1;
public static final short Index_Param_OBJ_CHONGWU_SPEED 				= INDEX_PARAMS_BASE + 2;
public static final short Index_Param_OBJ_CHONGWU_ATT_WIDTH 			= INDEX_PARAMS_BASE + 3;


// e_1 for enemy
public static final short Index_Param_E_1_INFO_OBJ_DIR 					= INDEX_PARAMS_BASE + 0;
/**
 * The E_1 group runs from 15 to 59. Offsets 10 to 21 form width/height pairs: SEE 25/26, AFOUL
 * 27/28, ATTACK 29/30, JUMP 31/32, RUN 33/34 and SHOOT 35/36.
 */
public static final short Index_Param_E_1_INFO_OBJ_FACE_DIR 			= INDEX_PARAMS_BASE + 1;
public static final short Index_Param_E_1_ACTIVETYPE 					= INDEX_PARAMS_BASE + 2;
public static final short Index_Param_E_1_ACTIVEPARAM0 					= INDEX_PARAMS_BASE + 3;
public static final short Index_Param_E_1_ACTIVEPARA1 					= INDEX_PARAMS_BASE + 4;
public static final short Index_Param_E_1_BELONGTO 						= INDEX_PARAMS_BASE + 5;
public static final short Index_Param_E_1_SHOWPATH 						= INDEX_PARAMS_BASE + 6;
public static final short Index_Param_E_1_BULLETID 						= INDEX_PARAMS_BASE + 7;
public static final short Index_Param_E_1_DEFENCERATE 					= INDEX_PARAMS_BASE + 8;
public static final short Index_Param_E_1_FALLHP 						= INDEX_PARAMS_BASE + 9;
public static final short Index_Param_E_1_SEEW 							= INDEX_PARAMS_BASE + 10;
public static final short Index_Param_E_1_SEEH 							= INDEX_PARAMS_BASE + 11;
public static final short Index_Param_E_1_AFOULW 						= INDEX_PARAMS_BASE + 12;
public static final short Index_Param_E_1_AFOULH 						= INDEX_PARAMS_BASE + 13;
public static final short Index_Param_E_1_ATTACKW 						= INDEX_PARAMS_BASE + 14;
public static final short Index_Param_E_1_ATTACKH 						= INDEX_PARAMS_BASE + 15;
public static final short Index_Param_E_1_JUMPW 						= INDEX_PARAMS_BASE + 16;
public static final short Index_Param_E_1_JUMPH 						= INDEX_PARAMS_BASE + 17;
public static final short Index_Param_E_1_RUNW 							= INDEX_PARAMS_BASE + 18;
public static final short Index_Param_E_1_RUNH 							= INDEX_PARAMS_BASE + 19;
public static final short Index_Param_E_1_SHOOTW 						= INDEX_PARAMS_BASE + 20;
public static final short Index_Param_E_1_SHOOTH 						= INDEX_PARAMS_BASE + 21;
/**
 * The six rate slots run 37 to 42 in the order CHASE, JUMP, RUN, AFOUL, ATTACK, SHOOT, which is
 * not the order of the width/height pairs above.
 */
public static final short Index_Param_E_1_CHASERATE 					= INDEX_PARAMS_BASE + 22;
public static final short Index_Param_E_1_JUMPRATE 						= INDEX_PARAMS_BASE + 23;
public static final short Index_Param_E_1_RUNRATE 						= INDEX_PARAMS_BASE + 24;
public static final short Index_Param_E_1_AFOULRATE 					= INDEX_PARAMS_BASE + 25;
public static final short Index_Param_E_1_ATTACKRATE 					= INDEX_PARAMS_BASE + 26;
public static final short Index_Param_E_1_SHOOTRATE 					= INDEX_PARAMS_BASE + 27;
public static final short Index_Param_E_1_MOVETYPE 						= INDEX_PARAMS_BASE + 28;
public static final short Index_Param_E_1_INITSTATE 					= INDEX_PARAMS_BASE + 29;
public static final short Index_Param_E_1_TYPE 							= INDEX_PARAMS_BASE + 30;
public static final short Index_Param_E_1_LEVEL 						= INDEX_PARAMS_BASE + 31;
/**
 * The drop slots are declared out of order. Sorted by value they are DROPGOODS 47, DROPRATE 48,
 * DROPEQUIOS 49, DROPRATE1 50, DROPSHOP 51, DROPRATE2 52, SHOWHP 53, LIFE 54, DROPMONEY 55,
 * MONEYRATE 56, DROPXUANTIE 57 and XUANTIERATE 58.
 */
public static final short Index_Param_E_1_DROPRATE1 					= INDEX_PARAMS_BASE + 35;
public static final short Index_Param_E_1_DROPEQUIOS 					= INDEX_PARAMS_BASE + 34;
public static final short Index_Param_E_1_DROPGOODS 					= INDEX_PARAMS_BASE + 32;
public static final short Index_Param_E_1_DROPRATE 						= INDEX_PARAMS_BASE + 33;

public static final short Index_Param_E_1_DROPRATE2 					= INDEX_PARAMS_BASE + 37;
public static final short Index_Param_E_1_DROPSHOP 						= INDEX_PARAMS_BASE + 36;
public static final short Index_Param_E_1_DROPMONEY 					= INDEX_PARAMS_BASE + 40;


public static final short Index_Param_E_1_LIFE 							= INDEX_PARAMS_BASE + 39;
public static final short Index_Param_E_1_SHOWHP 						= INDEX_PARAMS_BASE + 38;
public static final short Index_Param_E_1_MONEYRATE 					= INDEX_PARAMS_BASE + 41;
public static final short Index_Param_E_1_XUANTIERATE 					= INDEX_PARAMS_BASE + 43;
public static final short Index_Param_E_1_DROPXUANTIE					= INDEX_PARAMS_BASE + 42;

/**
 * BOSSDIS at 15 + 44 = 59 is the highest enemy slot, so a new enemy field would take 60.
 */
public static final short Index_Param_E_1_BOSSDIS						= INDEX_PARAMS_BASE + 44;






// B_E for boss_enemy
public static final short Index_Param_B_ENEMYEX_INFO_OBJ_DIR 				= INDEX_PARAMS_BASE + 0;
/**
 * B_ENEMYEX matches E_1 name for name at offsets 0 to 35. At 36 and 37 it has SPECIALID (51) and
 * SPECIALRATE (52) where E_1 has DROPSHOP and DROPRATE2.
 */
public static final short Index_Param_B_ENEMYEX_INFO_OBJ_FACE_DIR 			= INDEX_PARAMS_BASE + 1;
public static final short Index_Param_B_ENEMYEX_ACTIVETYPE 					= INDEX_PARAMS_BASE + 2;
public static final short Index_Param_B_ENEMYEX_ACTIVEPARAM0 				= INDEX_PARAMS_BASE + 3;
public static final short Index_Param_B_ENEMYEX_ACTIVEPARA1 				= INDEX_PARAMS_BASE + 4;
public static final short Index_Param_B_ENEMYEX_BELONGTO 					= INDEX_PARAMS_BASE + 5;
public static final short Index_Param_B_ENEMYEX_SHOWPATH 					= INDEX_PARAMS_BASE + 6;
public static final short Index_Param_B_ENEMYEX_BULLETID 					= INDEX_PARAMS_BASE + 7;
public static final short Index_Param_B_ENEMYEX_DEFENCERATE 				= INDEX_PARAMS_BASE + 8;
public static final short Index_Param_B_ENEMYEX_FALLHP 						= INDEX_PARAMS_BASE + 9;
public static final short Index_Param_B_ENEMYEX_SEEW 						= INDEX_PARAMS_BASE + 10;
public static final short Index_Param_B_ENEMYEX_SEEH 						= INDEX_PARAMS_BASE + 11;
public static final short Index_Param_B_ENEMYEX_AFOULW 						= INDEX_PARAMS_BASE + 12;
public static final short Index_Param_B_ENEMYEX_AFOULH 						= INDEX_PARAMS_BASE + 13;
public static final short Index_Param_B_ENEMYEX_ATTACKW 					= INDEX_PARAMS_BASE + 14;
public static final short Index_Param_B_ENEMYEX_ATTACKH 					= INDEX_PARAMS_BASE + 15;
public static final short Index_Param_B_ENEMYEX_JUMPW 						= INDEX_PARAMS_BASE + 16;
public static final short Index_Param_B_ENEMYEX_JUMPH 						= INDEX_PARAMS_BASE + 17;
public static final short Index_Param_B_ENEMYEX_RUNW 						= INDEX_PARAMS_BASE + 18;
public static final short Index_Param_B_ENEMYEX_RUNH 						= INDEX_PARAMS_BASE + 19;
public static final short Index_Param_B_ENEMYEX_SHOOTW 						= INDEX_PARAMS_BASE + 20;
public static final short Index_Param_B_ENEMYEX_SHOOTH 						= INDEX_PARAMS_BASE + 21;
public static final short Index_Param_B_ENEMYEX_CHASERATE 					= INDEX_PARAMS_BASE + 22;
public static final short Index_Param_B_ENEMYEX_JUMPRATE 					= INDEX_PARAMS_BASE + 23;
public static final short Index_Param_B_ENEMYEX_RUNRATE 					= INDEX_PARAMS_BASE + 24;
public static final short Index_Param_B_ENEMYEX_AFOULRATE 					= INDEX_PARAMS_BASE + 25;
public static final short Index_Param_B_ENEMYEX_ATTACKRATE 					= INDEX_PARAMS_BASE + 26;
public static final short Index_Param_B_ENEMYEX_SHOOTRATE 					= INDEX_PARAMS_BASE + 27;
public static final short Index_Param_B_ENEMYEX_MOVETYPE 					= INDEX_PARAMS_BASE + 28;
public static final short Index_Param_B_ENEMYEX_INITSTATE 					= INDEX_PARAMS_BASE + 29;
public static final short Index_Param_B_ENEMYEX_TYPE 						= INDEX_PARAMS_BASE + 30;
public static final short Index_Param_B_ENEMYEX_LEVEL 						= INDEX_PARAMS_BASE + 31;
public static final short Index_Param_B_ENEMYEX_DROPRATE1 					= INDEX_PARAMS_BASE + 35;
public static final short Index_Param_B_ENEMYEX_DROPEQUIOS 					= INDEX_PARAMS_BASE + 34;
public static final short Index_Param_B_ENEMYEX_DROPGOODS 					= INDEX_PARAMS_BASE + 32;
public static final short Index_Param_B_ENEMYEX_DROPRATE 					= INDEX_PARAMS_BASE + 33;
/**
 * SPECIALID and SPECIALRATE take slots 51 and 52. The slots after them, SHOWHP 53 to MONEYRATE 56,
 * again line up with E_1.
 */
public static final short Index_Param_B_ENEMYEX_SPECIALID 					= INDEX_PARAMS_BASE + 36;
public static final short Index_Param_B_ENEMYEX_SPECIALRATE 				= INDEX_PARAMS_BASE + 37;
public static final short Index_Param_B_ENEMYEX_SHOWHP 						= INDEX_PARAMS_BASE + 38;
public static final short Index_Param_B_ENEMYEX_LIFE 						= INDEX_PARAMS_BASE + 39;
public static final short Index_Param_B_ENEMYEX_DROPMONEY 					= INDEX_PARAMS_BASE + 40;
/**
 * The boss group ends at MONEYRATE, slot 56, with no XUANTIE or BOSSDIS slots. The PUBLIC_DATA
 * index that follows is 15 + 25 = 40, the same number as E_1_AFOULRATE and B_ENEMYEX_AFOULRATE.
 */
public static final short Index_Param_B_ENEMYEX_MONEYRATE 					= INDEX_PARAMS_BASE + 41;

// public data
public static final short Index_Param_PUBLIC_DATA 					= INDEX_PARAMS_BASE + 25;


/*
 * 动作管理器
 */
public static final short Animation_ID_HERO_1 = 0;
/**
 * Animation IDs are a separate numbering from class IDs. LOL_ZHUCHENG is class 200 but animation
 * 71, and LOL_ZHUXIAN shares that class ID yet has its own animation, 72.
 */
public static final short Animation_ID_LOL_ZHUCHENG = 71;
public static final short Animation_ID_LOL_ZHUXIAN = 72;
public static final short Animation_ID_LOL_DADITU = 70;
public static final short Animation_ID_LOL_DITUDIAN = 73;
/**
 * MAP_MAN and HERO_1 share class ID 0 but have different animations, 75 and 0, so the class ID
 * alone does not pick the animation.
 */
public static final short Animation_ID_MAP_MAN = 75;
/**
 * DIAOLUO is class 73 but animation 35. Animation 73 belongs to LOL_DITUDIAN above.
 */
public static final short Animation_ID_DIAOLUO = 35;

/**
 * ZS_ANNIU is class 16 but animation 13.
 */
public static final short Animation_ID_ZS_ANNIU = 13;
public static final short Animation_ID_MUXIANG = 50;
public static final short Animation_ID_YINXIANG = 51;
public static final short Animation_ID_BIG_MAP = 48;
/**
 * Animation_ID_SMALL_MAP and Animation_ID_CAMERA_EFFECT below are both 10, so a switch on the
 * animation ID cannot give them separate cases.
 */
public static final short Animation_ID_SMALL_MAP = 10;
public static final short Animation_ID_CAMERA_EFFECT = 10;
public static final short Animation_ID_LOADING = 12;
public static final short Animation_ID_Menu = 37;
public static final short Animation_ID_HERO_MOHUA = 49;
public static final short Animation_ID_JINXINAG = 52;
/**
 * Animation_ID_Teach is 91, the same number as CLASS_ID_TEACH. The other pairs differ, so an
 * animation ID cannot be derived from the class ID.
 */
public static final short Animation_ID_Teach = 91;
/**
 * Animation_ID_Light is 62, and no class ID in this class has that value.
 */
public static final short Animation_ID_Light = 62;
}
