/*
 * Holds the integer slot numbers under which sound effects are registered with, and played from,
 * the effect pool in SoundManage. The class has two numberings. The effect_ and xmr_ slots run
 * from 0 to 42 and skip 7. The lol_ slots, together with effect_click at 48, run from 0 to 68
 * without gaps. SoundManage.loadAllSFX registers only the second numbering, and its heroMusics
 * table names these slots by bare number, so renumbering a lol_ field also means editing that
 * table.
 */
package yc.soundmanager;

public class SfxID {

	/**
	 * The fields are static but not final, so every lookup reads the current value and a
	 * reassignment changes all later lookups. This numbering overlaps the lol_ one:
	 * effect_baozha_die shares 0 with lol_0attack1, which loadAllSFX binds to R.raw.lol_0attack1.
	 */
	public static int effect_baozha_die=0;
	public static int effect_boss_laugh=1;
	public static int effect_demo_die=2;
	public static int effect_att1 =3;		          //刺客攻击1
	public static int effect_att2 =4;			//刺客攻击2
	public static int effect_att3 =5;					//刺客攻击3
	public static int effect_att4 =6;				//刺客攻击4
	
	/**
	 * No field in this numbering takes slot 7, so effect_att4 at 6 is followed directly by
	 * effect_dead at 8.
	 */
	public static int effect_dead=8;				//主角死亡
	public static int effect_finishTask=9 ; //完成任务
	public static int effect_getTask=10;  //下一波
	public static int effect_guwu=11;
	public static int effect_levelup=12;   //升级
	public static int effect_save=13;    //保存
	public static int effect_select=14;   //选择
	public static int effect_tongji =15;//统计
	public static int effect_ui=16;      		//点击ui界面场景下
	public static int effect_useitem =17; //使用道具
	public static int effect_weponlevelup =18;   //武器升级
	
	
	
	public static int effect_enemy_defend =19;   //敌人格挡
	public static int effect_female_laugh =20;   //女性主角胜利笑声
	public static int effect_getgold =21;   //获得金币
	public static int effect_getitem =22;   //获得道具
	public static int effect_hit4 =23;  //敌人受击4
	public static int effect_bossatt1 =24;   //Boss攻击1
	public static int effect_nvguai_die=25; // 女怪死亡
	public static int effect_shanxian=26; // 闪现
	public static int effect_skill1 =27;   //攻击技能1
	public static int effect_skill2 =28;         //攻击技能
	public static int effect_skill3 =29;       //攻击技能
	public static int effect_skill4 =30;     

	public static int effect_skill5 =31;                  //攻击技能
	public static int effect_skill6 =32;
	public static int sound_dead =33;
	public static int effect_walk=34;
	public static int effect_Shout=35;
	public static int effect_hecheng =36;
	
	public static int xmr_die =37;
	public static int xmr_gun1=38;
	public static int xmr_gun2=39;
	public static int xmr_jizhong=40;
	public static int xmr_shengji=41;
	public static int xmr_enemy_hury=42;
	
	
	/**
	 * Each hero's slots run attacks, then die, then skills. Row 0 of heroMusics,
	 * {0,1,2,3,4,37,37,5,6,7,8}, traces as lol_0attack1 to lol_0attack4, lol_0die, lol_huanren
	 * twice, and lol_0skill1 to lol_0skill4.
	 */
	public static int lol_0attack1=0;
	public static int lol_0attack2=1;
	public static int lol_0attack3=2;
	public static int lol_0attack4=3;
	public static int lol_0die=4;
	public static int lol_0skill1=5;
	public static int lol_0skill2=6;
	public static int lol_0skill3=7;
	public static int lol_0skill4=8;
	public static int lol_0skill4_1=9;
	public static int lol_1attack1_skill1 =10;
	public static int lol_1attack2=11;
	public static int lol_1attack3=12;
	public static int lol_1attack4_skill3 =13;
	public static int lol_1die=14;
	public static int lol_1skill4=15;

	public static int lol_2attack1=16;
	public static int lol_2attack2=17;
	public static int lol_2attack3=18;
	public static int lol_2attack4=19;
	public static int lol_2die=20;
	public static int lol_2skill1=21;
	public static int lol_2skill2=22;
	
	public static int lol_3attack1=23;
	public static int lol_3attack2=24;
	public static int lol_3attack3=25;
	public static int lol_3attack4=26;
	public static int lol_3die=27;
	public static int lol_3skill2=28;
	public static int lol_3skill3=29;
	public static int lol_3skill4=30;
	
	public static int lol_4attack1=31;
	public static int lol_4attack2=32;
	public static int lol_4attack3=33;
	public static int lol_4attack4=34;
	public static int lol_4die=35;
	
	public static int lol_5die=36;
	public static int lol_huanren=37;
	public static int lol_5skill1=38;
	public static int lol_5skill3=39;
	public static int lol_5skill4=40;	
	/**
	 * lol_3skill1 takes slot 41 after the lol_5 group instead of sitting beside the other lol_3
	 * slots. Row 3 of heroMusics places 41 in its first skill column.
	 */
	public static int lol_3skill1=41;
	
	public static int lol_hit1=42;
	public static int lol_hit2=43;
	public static int lol_hit3=44;
	public static int lol_hit4=45;
	
	public static int lol_lose=46;
	public static int lol_win=47;
	
	
	/**
	 * effect_click continues the lol_ numbering at 48, unlike the other effect_ slots, and it is
	 * the only effect_ field that loadAllSFX registers.
	 */
	public static int effect_click=48;
	public static int lol_diushi=49;
	public static int lol_keyao=50;
	public static int lol_keyaobuff=51;
	public static int lol_yesYX=52;
	public static int lol_enemyAppear=53;
	public static int lol_selectEorr=54;
	public static int lol_selectYX=55;
	
	public static int lol_0=56;
	public static int lol_1=57;
	public static int lol_2=58;
	public static int lol_3=59;
	public static int lol_4=60;
	public static int lol_5=61;
	
	public static int lol_kpdshi=62;
	public static int lol_158=63;
	
	public static int lol_41=64;
	public static int lol_Sivir=65;
	public static int lol_75=66;
	public static int lol_guafu_d=67;
	public static int lol_134=68;
}
