/*
 * Holds a level's settings for the running game. initProperty copies the level parameters from
 * baseInfo into property slots 14 to 22, publishes the music id in the static CurMusicID, clears
 * flag 16 and loads the background picture named by its id. The static levelResult with its LR_
 * codes and the List_ID_ codes are shared constants; the object itself has no per-frame action,
 * takes no damage and saves nothing.
 */
package yc.game;

import android.graphics.Bitmap;

import com.yc.framework.plugin.graphics.bitmap.BitmapImage;

import yc.android.jpg.JPGConfig;

public class XLevel extends XObject {
	/**
	 * 关卡返回结果
	 */
	public static byte levelResult;
	/**
	 * Values for levelResult: no result yet, won, or failed.
	 */
	public static final byte LR_NONE 	= 0;
	public static final byte LR_WIN 	= 1;
	public static final byte LR_FAIL	= -1;
	
	/**
	 * 非空条件编号
	 */
	public static final short List_ID_no_use 			= -1;
	/**
	 * 存活
	 */
	public static final short List_ID_hero_live 		= 0;
	/**
	 * 死亡
	 */
	public static final short List_ID_hero_die 			= 1;
	
	/**
	 * 大于
	 */
	public static final short List_ID_larger_than 		= 0;
	/**
	 * 大于等于
	 */
	public static final short List_ID_larger_equal_than = 1;
	/**
	 * 等于
	 */
	public static final short List_ID_equal_than 		= 2;
	/**
	 * 小于等于
	 */
	public static final short List_ID_smaller_equal_than= 3;
	/**
	 * 小于
	 */
	public static final short List_ID_smaller_than 		= 4;
	/**
	 * 不等于
	 */
	public static final short List_ID_not_equal_than 	= 5;

	/**
	 * 当前关卡音乐
	 */
	public static int CurMusicID;
	/**
	 * Slots of the property array filled in initProperty; slot 14 holds the camera-follow
	 * parameter, and PRO_LENGTH sizes the array.
	 */
	public static final byte PRO_OBJ_START_FIELD=15;
	public static final byte PRO_OBJ_END_FIELD=16;
	public static final byte PRO_OBJ__SMALL_MAP=17;
	public static final byte PRO_OBJ__LEVEL_DIFFICULTY_COMMON=18;//普通难度
	public static final byte PRO_OBJ__LEVEL_DIFFICULTY_HARD=19;//困难难度
	public static final byte PRO_OBJ__LEVEL_DIFFICULTY_EXPERT=20;//专家难度
	/**
	 *关卡背景的图片
	 */
	public static final byte PRO_OBJ__LEVEL_BACKGROUND=21;
	public static final byte PRO_OBJ__LEVEL_music=22;
	public static final byte PRO_OBJ_CAMERA_FIRST_FOLLOW=14;
	public static final byte PRO_LENGTH=24;
	@Override
	public boolean action() {
		return false;
	}

	@Override
	public boolean canBeChucked() {
		
		return false;
	}

	@Override
	public boolean canBeHurt() {
		return false;
	}

	@Override
	public byte[][] getSaveInfo() {
		return null;
	}

	@Override
	public void initProperty() {
		// Each slot copies the matching level parameter from baseInfo, and the music slot is then
		// also stored in CurMusicID.
		property = new int[PRO_LENGTH];
		property[PRO_OBJ_CAMERA_FIRST_FOLLOW] = baseInfo[dActorClass.Index_Param_LEVEL_CAMERAFOLLOW];
		property[PRO_OBJ_START_FIELD] = baseInfo[dActorClass.Index_Param_LEVEL_STARTFIELD];
		property[PRO_OBJ_END_FIELD] = baseInfo[dActorClass.Index_Param_LEVEL_ENDFIELD];
		property[PRO_OBJ__SMALL_MAP] = baseInfo[dActorClass.Index_Param_LEVEL_SMALL_MAP];
		property[PRO_OBJ__LEVEL_DIFFICULTY_COMMON] = baseInfo[dActorClass.Index_Param_LEVEL_difficulty_common];
		property[PRO_OBJ__LEVEL_DIFFICULTY_HARD] = baseInfo[dActorClass.Index_Param_LEVEL_difficulty_hard];
		property[PRO_OBJ__LEVEL_DIFFICULTY_EXPERT] = baseInfo[dActorClass.Index_Param_LEVEL_difficulty_expert];
		property[PRO_OBJ__LEVEL_BACKGROUND] = baseInfo[dActorClass.Index_Param_LEVEL_background];
		property[PRO_OBJ__LEVEL_music] = baseInfo[dActorClass.Index_Param_LEVEL_MUSIC];
		CurMusicID=property[PRO_OBJ__LEVEL_music];
		clearFlag(16);
		// The background is loaded from "scene/" followed by the background id; when loading gives
		// null, CGame.img_sceneGround keeps whatever it held before.
		Bitmap bmp = JPGConfig.loadImage("scene/"+property[PRO_OBJ__LEVEL_BACKGROUND]);
		if(bmp!=null)
			CGame.img_sceneGround=new BitmapImage(bmp);	
	}

	@Override
	public void setAction() {

	}

}
