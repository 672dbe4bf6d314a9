/*
 * Declares named short constants, grouped by name prefix, and each group numbers its own set of
 * action IDs. Most groups count up from 0, so the same number turns up in many groups, and a value
 * means something only alongside the group it came from. Every field is static final and set from
 * a literal, so each is a compile-time constant that javac copies into the classes that read it.
 * Changing a value therefore takes effect only after those reading classes are recompiled. The
 * class holds no state and no methods.
 */
package yc.game;

/**
 * All members are constants, and no code here checks the values, so keeping IDs unique within a
 * group is up to whoever edits this class. Values from different prefixes overlap freely: 0 is
 * stand for hero1_xm, enemy1, galun, boss_galun, bosszj and others. A single switch whose case
 * labels mix two prefixes, for example enemy1_run and galun_wait (both 2), will not compile,
 * because Java rejects duplicate case constants.
 */
public class dActionID {

	
	/**
	 * The hero1_xm group fills 0 through 38 with no gaps and no repeats, 39 constants in all. Its
	 * declaration order is not its numeric order, so to find the constant for a given number,
	 * search by value rather than by position.
	 */
	public static final short Action_ID_hero1_xm_wait = 2;
	public static final short Action_ID_hero1_xm_move = 1;
	public static final short Action_ID_hero1_xm_stand = 0;
	public static final short Action_ID_hero1_xm_skill_show = 20;
	public static final short Action_ID_hero1_xm_run = 3;
	public static final short Action_ID_hero1_xm_hurt_attack1 = 36;
	public static final short Action_ID_hero1_xm_hurt_attack2 = 37;
	public static final short Action_ID_hero1_xm_hurt_attack3 = 38;
	public static final short Action_ID_hero1_xm_hurt3 = 16;
	public static final short Action_ID_hero1_xm_hurt2 = 15;
	public static final short Action_ID_hero1_xm_hurt1 = 14;
	/**
	 * up_attack1..3 take 33..35 and hurt_attack1..3 take 36..38. These come after the skill blocks
	 * in number, although up (17) and the hurt actions (14..16) sit much lower.
	 */
	public static final short Action_ID_hero1_xm_up_attack1 = 33;
	public static final short Action_ID_hero1_xm_up_attack2 = 34;
	public static final short Action_ID_hero1_xm_up_attack3 = 35;
	public static final short Action_ID_hero1_xm_up = 17;
	public static final short Action_ID_hero1_xm_recovery = 13;
	/**
	 * For skill2 through skill4, skillN_k = 24 + 3*(N-2) + (k-1). Check: skill3_1 = 24 + 3 + 0 =
	 * 27 and skill4_3 = 24 + 6 + 2 = 32, both matching the declarations.
	 */
	public static final short Action_ID_hero1_xm_skill4_3 = 32;
	public static final short Action_ID_hero1_xm_skill4_2 = 31;
	public static final short Action_ID_hero1_xm_skill4_1 = 30;
	public static final short Action_ID_hero1_xm_skill3_3 = 29;
	public static final short Action_ID_hero1_xm_skill3_2 = 28;
	public static final short Action_ID_hero1_xm_skill3_1 = 27;
	public static final short Action_ID_hero1_xm_skill2_3 = 26;
	public static final short Action_ID_hero1_xm_skill2_2 = 25;
	public static final short Action_ID_hero1_xm_skill2_1 = 24;
	/**
	 * skill1 breaks the pattern of the other skill blocks: skill1_3 is 21, while skill1_1 and
	 * skill1_2 are 22 and 23. An ID computed as skill1_1 + (k-1) therefore gives 24 for k = 3,
	 * which is skill2_1, not skill1_3.
	 */
	public static final short Action_ID_hero1_xm_skill1_3 = 21;
	public static final short Action_ID_hero1_xm_skill1_2 = 23;
	public static final short Action_ID_hero1_xm_skill1_1 = 22;
	public static final short Action_ID_hero1_xm_collect = 12;
	/**
	 * The gun suffix does not follow value order. attack2_gun1..4 are 9, 7, 10, 11, and
	 * attack1_gun1..4 below are 5, 6, 4, 8. Adding an offset to a gun1 constant does not reach the
	 * matching gunN. For example, attack1_gun1 + 2 = 7, which is attack2_gun2 and not attack1_gun3
	 * (4).
	 */
	public static final short Action_ID_hero1_xm_attack2_gun4 = 11;
	public static final short Action_ID_hero1_xm_attack2_gun3 = 10;
	public static final short Action_ID_hero1_xm_attack2_gun2 = 7;
	public static final short Action_ID_hero1_xm_attack2_gun1 = 9;
	public static final short Action_ID_hero1_xm_attack1_gun4 = 8;
	public static final short Action_ID_hero1_xm_attack1_gun3 = 4;
	public static final short Action_ID_hero1_xm_attack1_gun2 = 6;
	public static final short Action_ID_hero1_xm_attack1_gun1 = 5;
	public static final short Action_ID_hero1_xm_lie = 19;
	public static final short Action_ID_hero1_xm_die = 18;


	/**
	 * In this group, lolzhuxian_n = n - 1 for n from 1 to 5, so the values run 0..4. They are
	 * declared in descending order.
	 */
	public static final short Action_ID_lolzhuxian_5 = 4;
	public static final short Action_ID_lolzhuxian_4 = 3;
	public static final short Action_ID_lolzhuxian_3 = 2;
	public static final short Action_ID_lolzhuxian_2 = 1;
	public static final short Action_ID_lolzhuxian_1 = 0;

	/**
	 * In this group, loljuqing_n = n - 1, giving the same 0..4 values as lolzhuxian. Both suffix
	 * schemes line up number for number.
	 */
	public static final short Action_ID_loljuqing_1 = 0;
	public static final short Action_ID_loljuqing_2 = 1;
	public static final short Action_ID_loljuqing_3 = 2;
	public static final short Action_ID_loljuqing_4 = 3;
	public static final short Action_ID_loljuqing_5 = 4;


	/**
	 * effecting_new_n_n = n for n from 0 to 9. This group runs from 0 up to 54 without gaps, and
	 * the later constants of this prefix stack in blocks of ten and smaller.
	 */
	public static final short Action_ID_effecting_new_0_0 = 0;
	public static final short Action_ID_effecting_new_1_1 = 1;
	public static final short Action_ID_effecting_new_2_2 = 2;
	public static final short Action_ID_effecting_new_3_3 = 3;
	public static final short Action_ID_effecting_new_4_4 = 4;
	public static final short Action_ID_effecting_new_5_5 = 5;
	public static final short Action_ID_effecting_new_6_6 = 6;
	public static final short Action_ID_effecting_new_7_7 = 7;
	public static final short Action_ID_effecting_new_8_8 = 8;
	public static final short Action_ID_effecting_new_9_9 = 9;

	/**
	 * effecting_new_cn_n = 10 + n, so c0_0 is 10 and c9_9 is 19. A digit d maps to its c constant
	 * by adding 10 to the plain digit ID.
	 */
	public static final short Action_ID_effecting_new_c0_0 = 10;
	public static final short Action_ID_effecting_new_c1_1 = 11;
	public static final short Action_ID_effecting_new_c2_2 = 12;
	public static final short Action_ID_effecting_new_c3_3 = 13;
	public static final short Action_ID_effecting_new_c4_4 = 14;
	public static final short Action_ID_effecting_new_c5_5 = 15;
	public static final short Action_ID_effecting_new_c6_6 = 16;
	public static final short Action_ID_effecting_new_c7_7 = 17;
	public static final short Action_ID_effecting_new_c8_8 = 18;
	public static final short Action_ID_effecting_new_c9_9 = 19;
	
	/**
	 * effecting_new_hit_n = 20 + n, so hit_0 is 20 and hit_9 is 29. The plain, the c and the hit
	 * digit blocks are each ten apart.
	 */
	public static final short Action_ID_effecting_new_hit_0 = 20;
	public static final short Action_ID_effecting_new_hit_1 = 21;
	public static final short Action_ID_effecting_new_hit_2 = 22;
	public static final short Action_ID_effecting_new_hit_3 = 23;
	public static final short Action_ID_effecting_new_hit_4 = 24;
	public static final short Action_ID_effecting_new_hit_5 = 25;
	public static final short Action_ID_effecting_new_hit_6 = 26;
	public static final short Action_ID_effecting_new_hit_7 = 27;
	public static final short Action_ID_effecting_new_hit_8 = 28;
	public static final short Action_ID_effecting_new_hit_9 = 29;

	/**
	 * The plain hit constant takes 30, right after hit_9 (29). attack_Effect1..6 that follow are
	 * 30 + n, ending at 36.
	 */
	public static final short Action_ID_effecting_new_hit = 30;
	
	public static final short Action_ID_effecting_new_attack_Effect1 = 31;
	public static final short Action_ID_effecting_new_attack_Effect2 = 32;
	public static final short Action_ID_effecting_new_attack_Effect3 = 33;
	public static final short Action_ID_effecting_new_attack_Effect4 = 34;
	public static final short Action_ID_effecting_new_attack_Effect5 = 35;
	public static final short Action_ID_effecting_new_attack_Effect6 = 36;
	

	/**
	 * baoji1..3 = 36 + n, so baoji1 is 37 and baoji3 is 39.
	 */
	public static final short Action_ID_effecting_new_baoji1 = 37;
	public static final short Action_ID_effecting_new_baoji2 = 38;
	public static final short Action_ID_effecting_new_baoji3 = 39;

	/**
	 * 40, 41 and 42 are single constants with no numbered siblings, continuing the run straight
	 * after baoji3.
	 */
	public static final short Action_ID_effecting_new_shengji = 40;
	public static final short Action_ID_effecting_new_chengjiudacheng = 41;
	public static final short Action_ID_effecting_new_mubiaowancheng = 42;
	
	/**
	 * 43 through 54 finish the effecting_new run. bingdong1..3 are 44 + n, that is 45..47, and
	 * miss at 54 is the highest effecting_new value.
	 */
	public static final short Action_ID_effecting_new_zhongdu = 43;
	public static final short Action_ID_effecting_new_ranshao = 44;
	public static final short Action_ID_effecting_new_bingdong1 = 45;
	public static final short Action_ID_effecting_new_bingdong2 = 46;  
	public static final short Action_ID_effecting_new_bingdong3 = 47;  
	public static final short Action_ID_effecting_new_yunxuan = 48;
	public static final short Action_ID_effecting_new_jiansu = 49;
	public static final short Action_ID_effecting_new_jiadian = 50;
	public static final short Action_ID_effecting_new_siwangkongzhen = 51;
	public static final short Action_ID_effecting_new_littleboss = 52;
	public static final short Action_ID_effecting_new_juezhao = 53;	
	public static final short Action_ID_effecting_new_miss = 54;	

	/**
	 * No constant in this class takes 55 through 63. The effecting_ constants without new resume
	 * at 64 with yongqi and run contiguously to 74.
	 */
	public static final short Action_ID_effecting_yongqi = 64;
	public static final short Action_ID_effecting_zhuanzhu = 65;
	public static final short Action_ID_effecting_zhishi = 66;
	public static final short Action_ID_effecting_zhufu = 67;
	public static final short Action_ID_effecting_yongsheng =68;

	/**
	 * teshushiping_n = 68 + n, so teshushiping_1 is 69 and teshushiping_5 is 73. The block sits
	 * directly after yongsheng (68).
	 */
	public static final short Action_ID_effecting_teshushiping_1=69;
	public static final short Action_ID_effecting_teshushiping_2=70;
	public static final short Action_ID_effecting_teshushiping_3=71;
	public static final short Action_ID_effecting_teshushiping_4=72;
	public static final short Action_ID_effecting_teshushiping_5=73;

	/**
	 * GUWU holds 74, the highest value among the effecting constants.
	 */
	public static final short Action_ID_effecting_GUWU = 74;

	
	/**
	 * The enemy1 group covers 0 through 26 with no gaps. Its low numbers are laid out differently
	 * from galun's: here run is 2 and wait is 11, while galun has wait 2 and run 3. Code shared
	 * across these groups cannot assume matching numbers.
	 */
	public static final short Action_ID_enemy1_wait = 11;
	public static final short Action_ID_enemy1_run_attack3 = 9;
	public static final short Action_ID_enemy1_run_attack2 = 8;
	public static final short Action_ID_enemy1_run_attack1 = 7;
	public static final short Action_ID_enemy1_recovery = 10;
	public static final short Action_ID_enemy1_stand_attack4 = 6;
	public static final short Action_ID_enemy1_stand_attack3 = 5;
	public static final short Action_ID_enemy1_stand_attack2 = 4;
	public static final short Action_ID_enemy1_stand_attack1 = 3;
	public static final short Action_ID_enemy1_run = 2;
	public static final short Action_ID_enemy1_move = 1;
	public static final short Action_ID_enemy1_stand = 0;
	/**
	 * stand_hurt1..7 = 11 + n, so stand_hurt1 is 12 and stand_hurt7 is 18. There are seven
	 * variants here, against three stand_hurt variants in galun.
	 */
	public static final short Action_ID_enemy1_stand_hurt1 = 12;
	public static final short Action_ID_enemy1_stand_hurt2 = 13;
	public static final short Action_ID_enemy1_stand_hurt3 = 14;
	public static final short Action_ID_enemy1_stand_hurt4 = 15;
	public static final short Action_ID_enemy1_stand_hurt5 = 16;
	public static final short Action_ID_enemy1_stand_hurt6 = 17;
	public static final short Action_ID_enemy1_stand_hurt7 = 18;
	public static final short Action_ID_enemy1_up = 19;
	public static final short Action_ID_enemy1_die = 20;
	public static final short Action_ID_enemy1_lie = 21;
	public static final short Action_ID_enemy1_lie1 = 22;
	/**
	 * show, appare, disAppare and DieLieHurt take 23 through 26, the top of the enemy1 range.
	 */
	public static final short Action_ID_enemy1_show = 23;
	public static final short Action_ID_enemy1_appare = 24;
	public static final short Action_ID_enemy1_disAppare = 25;
	public static final short Action_ID_enemy1_DieLieHurt = 26;

	/**
	 * The galun group covers 0 through 59 with no gaps. Its values 0..24 match l_enemy7 action for
	 * action, up to lie1, and its 0..27 match boss_galun except at 6 and 9.
	 */
	public static final short Action_ID_galun_wait = 2;
	public static final short Action_ID_galun_run_attack4 = 11;
	public static final short Action_ID_galun_run_attack3 = 10;
	public static final short Action_ID_galun_run_attack2 = 9;
	public static final short Action_ID_galun_run_attack1 = 8;
	public static final short Action_ID_galun_recovery = 13;
	public static final short Action_ID_galun_stand_attack4 = 7;
	public static final short Action_ID_galun_stand_attack3 = 6;
	public static final short Action_ID_galun_stand_attack2 = 5;
	public static final short Action_ID_galun_stand_attack1 = 4;
	public static final short Action_ID_galun_colleck = 12;
	public static final short Action_ID_galun_run = 3;
	public static final short Action_ID_galun_move = 1;
	public static final short Action_ID_galun_stand = 0;
	public static final short Action_ID_galun_stand_hurt1 = 14;
	public static final short Action_ID_galun_stand_hurt2 = 15;
	public static final short Action_ID_galun_stand_hurt3 = 16;
	public static final short Action_ID_galun_air_hurt1 = 17;
	public static final short Action_ID_galun_air_hurt2 = 18;
	public static final short Action_ID_galun_air_hurt3 = 19;
	public static final short Action_ID_galun_air_hurt4 = 20;
	public static final short Action_ID_galun_up = 21;
	public static final short Action_ID_galun_die = 22;
	public static final short Action_ID_galun_lie = 23;
	public static final short Action_ID_galun_lie1 = 24;
	public static final short Action_ID_galun_appear = 25;
	public static final short Action_ID_galun_disappear = 26;
	public static final short Action_ID_galun_skill_show = 27;
	/**
	 * Each galun skill block is four wide: skillN = 28 + 4*(N-1) and skillN_k = skillN + k for k
	 * from 1 to 3. Check: skill5 = 28 + 16 = 44 and skill8_3 = 28 + 28 + 3 = 59, both as declared.
	 */
	public static final short Action_ID_galun_skill1 = 28;
	public static final short Action_ID_galun_skill1_1 = 29;
	public static final short Action_ID_galun_skill1_2 = 30;
	public static final short Action_ID_galun_skill1_3 = 31;
	public static final short Action_ID_galun_skill2 = 32;
	public static final short Action_ID_galun_skill2_1 = 33;
	public static final short Action_ID_galun_skill2_2 = 34;
	public static final short Action_ID_galun_skill2_3 = 35;
	public static final short Action_ID_galun_skill3 = 36;
	public static final short Action_ID_galun_skill3_1 = 37;
	public static final short Action_ID_galun_skill3_2 = 38;
	public static final short Action_ID_galun_skill3_3 = 39;
	public static final short Action_ID_galun_skill4 = 40;
	public static final short Action_ID_galun_skill4_1 = 41;
	public static final short Action_ID_galun_skill4_2 = 42;
	public static final short Action_ID_galun_skill4_3 = 43;
	public static final short Action_ID_galun_skill5 = 44;
	public static final short Action_ID_galun_skill5_1 = 45;
	public static final short Action_ID_galun_skill5_2 = 46;
	public static final short Action_ID_galun_skill5_3 = 47;
	public static final short Action_ID_galun_skill6 = 48;
	public static final short Action_ID_galun_skill6_1 = 49;
	public static final short Action_ID_galun_skill6_2 = 50;
	public static final short Action_ID_galun_skill6_3 = 51;
	public static final short Action_ID_galun_skill7 = 52;
	public static final short Action_ID_galun_skill7_1 = 53;
	public static final short Action_ID_galun_skill7_2 = 54;
	public static final short Action_ID_galun_skill7_3 = 55;

	public static final short Action_ID_galun_skill8 = 56;
	public static final short Action_ID_galun_skill8_1 = 57;
	public static final short Action_ID_galun_skill8_2 = 58;
	public static final short Action_ID_galun_skill8_3 = 59;

	/**
	 * boss_galun shares galun's numbers for 0..5, 7, 8 and 10..27 under the same suffixes. The two
	 * groups differ at 6 and 9 and in the skill stride below.
	 */
	public static final short Action_ID_boss_galun_wait = 2;
	public static final short Action_ID_boss_galun_run_attack3 = 11;
	public static final short Action_ID_boss_galun_run_attack2 = 10;
	public static final short Action_ID_boss_galun_run_attack1 = 8;
	public static final short Action_ID_boss_galun_recovery = 13;
	public static final short Action_ID_boss_galun_stand_attack4 = 7;
	/**
	 * In boss_galun, 6 is copy_of_stand_attack3 and stand_attack3 is 9, whereas in galun
	 * stand_attack3 is 6 and 9 is run_attack2. The boss run_attack2 moves up to 10, and
	 * run_attack3 moves up to 11.
	 */
	public static final short Action_ID_boss_galun_copy_of_stand_attack3 = 6;
	public static final short Action_ID_boss_galun_stand_attack3 = 9;
	public static final short Action_ID_boss_galun_stand_attack2 = 5;
	public static final short Action_ID_boss_galun_stand_attack1 = 4;
	public static final short Action_ID_boss_galun_colleck = 12;
	public static final short Action_ID_boss_galun_run = 3;
	public static final short Action_ID_boss_galun_move = 1;
	public static final short Action_ID_boss_galun_stand = 0;
	public static final short Action_ID_boss_galun_stand_hurt2 = 15;
	public static final short Action_ID_boss_galun_stand_hurt1 = 14;
	public static final short Action_ID_boss_galun_stand_hurt3 = 16;
	public static final short Action_ID_boss_galun_air_hurt2 = 18;
	public static final short Action_ID_boss_galun_air_hurt1 = 17;
	public static final short Action_ID_boss_galun_air_hurt3 = 19;
	public static final short Action_ID_boss_galun_air_hurt4 = 20;
	public static final short Action_ID_boss_galun_up = 21;
	public static final short Action_ID_boss_galun_die = 22;
	public static final short Action_ID_boss_galun_lie = 23;
	public static final short Action_ID_boss_galun_lie1 = 24;
	public static final short Action_ID_boss_galun_appear =25;
	public static final short Action_ID_boss_galun_disappear = 26;
	public static final short Action_ID_boss_galun_skill_show = 27;
	/**
	 * Each boss_galun skill block is three wide: skillN = 28 + 3*(N-1) and skillN_k = skillN + k
	 * for k from 1 to 2. For example, skill2 is 31 here but 32 in galun, and skill8_2 ends this
	 * group at 51.
	 */
	public static final short Action_ID_boss_galun_skill1 = 28;
	public static final short Action_ID_boss_galun_skill1_1 = 29; 
	public static final short Action_ID_boss_galun_skill1_2 = 30; 
	public static final short Action_ID_boss_galun_skill2 = 31;  
	public static final short Action_ID_boss_galun_skill2_1 = 32; 
	public static final short Action_ID_boss_galun_skill2_2 = 33; 
	public static final short Action_ID_boss_galun_skill3 = 34;    
	public static final short Action_ID_boss_galun_skill3_1 = 35; 
	public static final short Action_ID_boss_galun_skill3_2 = 36; 
	public static final short Action_ID_boss_galun_skill4 = 37;  
	public static final short Action_ID_boss_galun_skill4_1 = 38; 
	public static final short Action_ID_boss_galun_skill4_2 = 39; 
	public static final short Action_ID_boss_galun_skill5 = 40;   
	public static final short Action_ID_boss_galun_skill5_1 = 41; 
	public static final short Action_ID_boss_galun_skill5_2 = 42; 
	public static final short Action_ID_boss_galun_skill6 = 43;  
	public static final short Action_ID_boss_galun_skill6_1 = 44; 
	public static final short Action_ID_boss_galun_skill6_2 = 45; 
	public static final short Action_ID_boss_galun_skill7 = 46;     
	public static final short Action_ID_boss_galun_skill7_1 = 47;  
	public static final short Action_ID_boss_galun_skill7_2 = 48;  
	public static final short Action_ID_boss_galun_skill8 = 49;      
	public static final short Action_ID_boss_galun_skill8_1 = 50;    
	public static final short Action_ID_boss_galun_skill8_2 = 51;      


	
	/**
	 * The bosszj group covers 0 through 11. attack1..5 equal n, so attack5 is 5.
	 */
	public static final short Action_ID_bosszj_stand= 0;
	public static final short Action_ID_bosszj_attack1= 1;
	public static final short Action_ID_bosszj_attack2= 2;
	public static final short Action_ID_bosszj_attack3= 3;
	public static final short Action_ID_bosszj_attack4= 4;
	public static final short Action_ID_bosszj_attack5= 5;
	public static final short Action_ID_bosszj_hurt= 6;
	public static final short Action_ID_bosszj_die= 7;
	/**
	 * The bare-number suffixes count down as the values count up: bosszj_3 is 8, bosszj_2 is 9 and
	 * bosszj_1 is 10.
	 */
	public static final short Action_ID_bosszj_3= 8;
	public static final short Action_ID_bosszj_2= 9;
	public static final short Action_ID_bosszj_1= 10;
	/**
	 * attack1_1 takes 11, the next free value, rather than sitting beside attack1 (1).
	 */
	public static final short Action_ID_bosszj_attack1_1= 11;
	
	/**
	 * chongwu_1 has three IDs, 0 through 2.
	 */
	public static final short Action_ID_chongwu_1_stand= 0;
	public static final short Action_ID_chongwu_1_move= 1;
	public static final short Action_ID_chongwu_1_attack= 2;
	
	/**
	 * Only two IDs are declared for this prefix, 2 and 3. No constant of the prefix takes 0 or 1.
	 */
	public static final short Action_ID_d_6_run= 2;
	public static final short Action_ID_d_6_attack1= 3;
	
	/**
	 * lolditudian_1 and lolditu_1 both hold 0 under different prefixes. lolditu_n = n - 1 for n
	 * from 1 to 4.
	 */
	public static final short Action_ID_lolditudian_1 = 0;
	public static final short Action_ID_lolditu_1 = 0;
	public static final short Action_ID_lolditu_2 = 1;
	public static final short Action_ID_lolditu_3 = 2;
	public static final short Action_ID_lolditu_4 = 3;

	
	/**
	 * This prefix has a single constant, at 33, with nothing declared below it.
	 */
	public static final short Action_ID_b_1_chuchang = 33;

	
	/**
	 * Eight e_1 values are negative: -9, -10, -16 through -19, -25 and -26. They do not collide
	 * with any non-negative e_1 value, since a short holds both signs.
	 */
	public static final short Action_ID_e_1__buyong_stand_ready = -25;
	public static final short Action_ID_e_1_1 = -26;

	public static final short Action_ID_e_1_grasp = -9;
	public static final short Action_ID_e_1__buyong_giddy = -10;
	public static final short Action_ID_e_1_chucked = -18;
	public static final short Action_ID_e_1__buyong_fire_hurt = -17;
	public static final short Action_ID_e_1_grasp_hurt2 = -16;
	public static final short Action_ID_e_1__buyong_fall_hurt = -19;
	/**
	 * The non-negative e_1 values are not contiguous. They skip 3, 4, 8, 16, 17, 21 through 23 and
	 * 29, and run as high as 32 with __buyong_lie.
	 */
	public static final short Action_ID_e_1__buyong_win = 18;
	public static final short Action_ID_e_1_wait = 19;
	public static final short Action_ID_e_1_up = 20;
	public static final short Action_ID_e_1_stand_hurt1 = 24;
	public static final short Action_ID_e_1_stand_hurt2 = 25;
	public static final short Action_ID_e_1_grasp_hurt1 = 27;
	public static final short Action_ID_e_1_die = 28;
	public static final short Action_ID_e_1__buyong_lie = 32;
	public static final short Action_ID_e_1_sp3 = 15;
	public static final short Action_ID_e_1_sp2 = 14;
	public static final short Action_ID_e_1_sp1 = 13;
	public static final short Action_ID_e_1_sp = 12;
	public static final short Action_ID_e_1__buyong_shoot_attack = 11;
	public static final short Action_ID_e_1__buyong_recovery = 31;
	public static final short Action_ID_e_1_jump_attack = 10;
	public static final short Action_ID_e_1_attack3 = 7;
	public static final short Action_ID_e_1_attack2 = 6;
	public static final short Action_ID_e_1_attack1 = 5;
	public static final short Action_ID_e_1_run_attack = 9;
	public static final short Action_ID_e_1_run = 2;
	public static final short Action_ID_e_1_move = 1;
	public static final short Action_ID_e_1_stand = 0;
	public static final short Action_ID_e_1_appear = 30;
	public static final short Action_ID_e_1_air_hurt1 = 26;

	
	
	
	/**
	 * jinbi has a single ID, 0.
	 */
	public static final short Action_ID_jinbi_common = 0;
	
	/**
	 * diaoluo_n = n - 2, so diaoluo_2_wuqi is 0 and diaoluo_5_chongwu is 3.
	 */
	public static final short Action_ID_diaoluo_5_chongwu = 3;
	public static final short Action_ID_diaoluo_4_wupin = 2;
	public static final short Action_ID_diaoluo_3_hujia = 1;
	public static final short Action_ID_diaoluo_2_wuqi = 0;
	
	/**
	 * Summon has three IDs, 0 through 2, with zhaohuan in the middle.
	 */
	public static final short Action_ID_Summon_stand= 0;
	public static final short Action_ID_Summon_zhaohuan = 1;
	public static final short Action_ID_Summon_hurt= 2;
	
	/**
	 * ZS_anniu_n = n - 1 for n from 1 to 3.
	 */
	public static final short Action_ID_ZS_anniu_1 = 0;
	public static final short Action_ID_ZS_anniu_2 = 1;
	public static final short Action_ID_ZS_anniu_3 = 2;

	/**
	 * aina covers 0 through 6 in declaration order with no gaps.
	 */
	public static final short Action_ID_aina_stand = 0;
	public static final short Action_ID_aina_move = 1;
	public static final short Action_ID_aina_pick = 2;
	public static final short Action_ID_aina_attack0 = 3;
	public static final short Action_ID_aina_skill0 = 4;
	public static final short Action_ID_aina_appare = 5;
	public static final short Action_ID_aina_disappare = 6;

	/**
	 * xiangyu1 covers 0 through 50 with no gaps. Its values 0..20 use the same layout as hero1_xm
	 * (stand 0, move 1, wait 2, run 3, recovery 13, up 17, die 18, lie 19, skill_show 20), but the
	 * 4..12 range holds stand and run attacks instead of gun attacks.
	 */
	public static final short Action_ID_xiangyu1_stand = 0;
	public static final short Action_ID_xiangyu1_wait = 2;
	public static final short Action_ID_xiangyu1_move = 1;
	public static final short Action_ID_xiangyu1_run = 3;
	public static final short Action_ID_xiangyu1_run_attack1 = 8;
	public static final short Action_ID_xiangyu1_run_attack2 = 9;
	public static final short Action_ID_xiangyu1_run_attack3 = 10;
	public static final short Action_ID_xiangyu1_run_attack4 = 11;
	public static final short Action_ID_xiangyu1_stand_attack1 = 4;
	public static final short Action_ID_xiangyu1_stand_attack2 = 5;
	public static final short Action_ID_xiangyu1_stand_attack3 = 6;
	public static final short Action_ID_xiangyu1_stand_attack4 = 7;
	public static final short Action_ID_xiangyu1_skill_show = 20;
	public static final short Action_ID_xiangyu1_stand_hurt3 = 16;
	public static final short Action_ID_xiangyu1_stand_hurt2 = 15;
	public static final short Action_ID_xiangyu1_stand_hurt1 = 14;
	/**
	 * skillN_k = 21 + 3*(N-1) + (k-1) for N from 1 to 7 and k from 1 to 3. Check: skill7_3 = 21 +
	 * 18 + 2 = 41, the last skill value. Unlike hero1_xm, skill1 here follows the formula too.
	 */
	public static final short Action_ID_xiangyu1_skill1_1 = 21;
	public static final short Action_ID_xiangyu1_skill1_2 = 22;
	public static final short Action_ID_xiangyu1_skill1_3 = 23;
	public static final short Action_ID_xiangyu1_skill2_1 = 24;
	public static final short Action_ID_xiangyu1_skill2_2 = 25;
	public static final short Action_ID_xiangyu1_skill2_3 = 26;
	public static final short Action_ID_xiangyu1_skill3_1 = 27;
	public static final short Action_ID_xiangyu1_skill3_2 = 28;
	public static final short Action_ID_xiangyu1_skill3_3 = 29;
	public static final short Action_ID_xiangyu1_skill4_1 = 30;
	public static final short Action_ID_xiangyu1_skill4_2 = 31;
	public static final short Action_ID_xiangyu1_skill4_3 = 32;
	public static final short Action_ID_xiangyu1_skill5_1 = 33;
	public static final short Action_ID_xiangyu1_skill5_2 = 34;
	public static final short Action_ID_xiangyu1_skill5_3 = 35;
	public static final short Action_ID_xiangyu1_skill6_1 = 36;
	public static final short Action_ID_xiangyu1_skill6_2 = 37;
	public static final short Action_ID_xiangyu1_skill6_3 = 38;
	public static final short Action_ID_xiangyu1_skill7_1 = 39;
	public static final short Action_ID_xiangyu1_skill7_2 = 40;
	public static final short Action_ID_xiangyu1_skill7_3 = 41;
	/**
	 * up_hurt takes 42, placed after the skill blocks even though up (17) and die (18) sit far
	 * below it.
	 */
	public static final short Action_ID_xiangyu1_up_hurt = 42;
	public static final short Action_ID_xiangyu1_die = 18;
	
	/**
	 * lizi1_1 (44) sits between lizi1 (43) and lizi2 (45). For n from 2 to 7, lizi n = 43 + n:
	 * lizi7 = 50. For n = 1 the value is 43, not 44.
	 */
	public static final short Action_ID_xiangyu1_lizi1 = 43;
	public static final short Action_ID_xiangyu1_lizi1_1 = 44;
	public static final short Action_ID_xiangyu1_lizi2 = 45;
	public static final short Action_ID_xiangyu1_lizi3 = 46;
	public static final short Action_ID_xiangyu1_lizi4 = 47;
	public static final short Action_ID_xiangyu1_lizi5 = 48;
	public static final short Action_ID_xiangyu1_lizi6 = 49;
	public static final short Action_ID_xiangyu1_lizi7 = 50;
	
	public static final short Action_ID_xiangyu1_up = 17;
	public static final short Action_ID_xiangyu1_lie = 19;
	public static final short Action_ID_xiangyu1_recovery = 13;
	public static final short Action_ID_xiangyu1_colleck = 12;

	/**
	 * xianjin_luoshi covers 0 through 7 in declaration order with no gaps.
	 */
	public static final short Action_ID_xianjin_luoshi_sit = 0;
	public static final short Action_ID_xianjin_luoshi_changecolor = 1;
	public static final short Action_ID_xianjin_luoshi_move = 2;
	public static final short Action_ID_xianjin_luoshi_attack = 3;
	public static final short Action_ID_xianjin_luoshi_hurt1 = 4;
	public static final short Action_ID_xianjin_luoshi_hurt2 = 5;
	public static final short Action_ID_xianjin_luoshi_run = 6;
	public static final short Action_ID_xianjin_luoshi_recovery = 7;
	
	
	/**
	 * xiaoshi is declared apart from the other Spring constants, but its 45 fills the slot between
	 * chuansong (44) and copy_of_rest (46). Without it, that part of the range would have a gap.
	 */
	public static final short Action_ID_Spring_xiaoshi = 45;
	
	/**
	 * Spring covers 0 through 46 with no gaps and no repeats, 47 constants counting xiaoshi.
	 * Values 0..30 run in declaration order.
	 */
	public static final short Action_ID_Spring_stand= 0;
	public static final short Action_ID_Spring_move = 1;
	public static final short Action_ID_Spring_run = 2;
	public static final short Action_ID_Spring_jump = 3;
	public static final short Action_ID_Spring_run_jump = 4;
	public static final short Action_ID_Spring_stand_attack1 = 5;
	public static final short Action_ID_Spring_stand_attack2 = 6;
	public static final short Action_ID_Spring_stand_attack3 = 7;
	public static final short Action_ID_Spring_stand_jump_attack = 8;
	public static final short Action_ID_Spring_run_stand_attack = 9;
	public static final short Action_ID_Spring_run_jump_attack = 10;
	/**
	 * skill1..5 follow skillN = 10 + N, from 11 to 15. The constant spelled skil13 holds 13, the
	 * slot between skill2 (12) and skill4 (14).
	 */
	public static final short Action_ID_Spring_skill1 = 11;
	public static final short Action_ID_Spring_skill2 = 12;
	public static final short Action_ID_Spring_skil13 = 13;
	public static final short Action_ID_Spring_skill4 = 14;
	public static final short Action_ID_Spring_skill5 = 15;
	public static final short Action_ID_Spring_grasp_attack3 = 16;
	public static final short Action_ID_Spring_chuck = 17;
	public static final short Action_ID_Spring_collect = 18;
	public static final short Action_ID_Spring_win = 19;
	public static final short Action_ID_Spring_rest = 20;
	public static final short Action_ID_Spring_rise = 21;
	public static final short Action_ID_Spring_stand_hurt1 = 22;
	public static final short Action_ID_Spring_stand_hurt2 = 23;
	public static final short Action_ID_Spring_stand_hurt3 = 24;
	public static final short Action_ID_Spring_ari_hurt1 = 25;
	public static final short Action_ID_Spring_ari_hurt2 = 26;
	public static final short Action_ID_Spring_grasped = 27;
	public static final short Action_ID_Spring_grasped_hurt1 = 28;
	public static final short Action_ID_Spring_grasped_hurt2 = 29;
	public static final short Action_ID_Spring_fire_hurt1 = 30;
	/**
	 * From here the declaration order leaves numeric order: die1 31, fuhuo 35, die2 34,
	 * untiledState 32 and fall_hurt 33. Sorted by value, these are die1, untiledState, fall_hurt,
	 * die2, fuhuo.
	 */
	public static final short Action_ID_Spring_die1 = 31;
	public static final short Action_ID_Spring_fuhuo = 35;
	public static final short Action_ID_Spring_die2 = 34;
	public static final short Action_ID_Spring_untiledState = 32;
	public static final short Action_ID_Spring_fall_hurt = 33;
	public static final short Action_ID_Spring_attackall = 36;
	public static final short Action_ID_Spring_trun = 37;
	public static final short Action_ID_Spring_levelup = 38;
	
	/**
	 * 39 through 46 are likewise declared out of order: rest2 is 40, ganga 41, shengqi 42 and
	 * xingfen 43. copy_of_rest (46) is the highest Spring value.
	 */
	public static final short Action_ID_Spring__buyong2_ = 39;
	public static final short Action_ID_Spring_ganga = 41;
	public static final short Action_ID_Spring_rest2 = 40;
	public static final short Action_ID_Spring_xingfen = 43;
	public static final short Action_ID_Spring_shengqi = 42;
	public static final short Action_ID_Spring_chuansong = 44;
	public static final short Action_ID_Spring_copy_of_rest = 46;
	
	/**
	 * Chuansong has three IDs, 0 through 2.
	 */
	public static final short Action_ID_Chuansong_stand = 0;
	public static final short Action_ID_Chuansong_logic = 1;
	public static final short Action_ID_Chuansong_logic2= 2;

	/**
	 * Each wait n is 2*(n-1), and its _hurt partner is one more. So wait2 is 2 and wait2_hurt is
	 * 3, and wait3_hurt ends the pairs at 5. die (6) and Lie (7) follow the pairs.
	 */
	public static final short Action_ID_Q_L_2_gxd_sjl_car_wait1 = 0;
	public static final short Action_ID_Q_L_2_gxd_sjl_car_wait1_hurt = 1;
	public static final short Action_ID_Q_L_2_gxd_sjl_car_wait2 = 2;
	public static final short Action_ID_Q_L_2_gxd_sjl_car_wait2_hurt = 3;
	public static final short Action_ID_Q_L_2_gxd_sjl_car_wait3 = 4;
	public static final short Action_ID_Q_L_2_gxd_sjl_car_wait3_hurt = 5;
	public static final short Action_ID_Q_L_2_gxd_sjl_car_die = 6;
	public static final short Action_ID_Q_L_2_gxd_sjl_car_Lie = 7;

	/**
	 * l_enemy7 covers 0 through 25 with no gaps, using galun's numbers for 0..24, with collect in
	 * place of galun's colleck at 12. Only air_hurt4 (20) is declared ahead of air_hurt1..3.
	 */
	public static final short Action_ID_l_enemy7_stand= 0;
	public static final short Action_ID_l_enemy7_move = 1;
	public static final short Action_ID_l_enemy7_wait = 2;
	public static final short Action_ID_l_enemy7_run = 3;
	public static final short Action_ID_l_enemy7_stand_attack1 = 4;
	public static final short Action_ID_l_enemy7_stand_attack2 = 5;
	public static final short Action_ID_l_enemy7_stand_attack3 = 6;
	public static final short Action_ID_l_enemy7_stand_attack4= 7;
	public static final short Action_ID_l_enemy7_run_attack1 = 8;
	public static final short Action_ID_l_enemy7_run_attack2 = 9;
	public static final short Action_ID_l_enemy7_run_attack3 = 10;
	public static final short Action_ID_l_enemy7_run_attack4 = 11;
	public static final short Action_ID_l_enemy7_collect = 12;
	public static final short Action_ID_l_enemy7_recovery = 13;
	public static final short Action_ID_l_enemy7_stand_hurt1 = 14;
	public static final short Action_ID_l_enemy7_stand_hurt2 = 15;
	public static final short Action_ID_l_enemy7_stand_hurt3 = 16;
	public static final short Action_ID_l_enemy7_air_hurt4 = 20;
	public static final short Action_ID_l_enemy7_air_hurt1 = 17;
	public static final short Action_ID_l_enemy7_air_hurt2 = 18;
	public static final short Action_ID_l_enemy7_air_hurt3 = 19;
	public static final short Action_ID_l_enemy7_up = 21;
	public static final short Action_ID_l_enemy7_die = 22;
	public static final short Action_ID_l_enemy7_lie = 23;
	public static final short Action_ID_l_enemy7_lie1 = 24;
	/**
	 * show holds 25, where galun has appear. The l_enemy7 range ends here.
	 */
	public static final short Action_ID_l_enemy7_show = 25;
	
	/**
	 * System has five IDs, 0 through 4, in declaration order.
	 */
	public static final short Action_ID_System_script = 0;
	public static final short Action_ID_System_trailer = 1;
	public static final short Action_ID_System_camera = 2;
	public static final short Action_ID_System_level = 3;
	public static final short Action_ID_System_system = 4;
}
