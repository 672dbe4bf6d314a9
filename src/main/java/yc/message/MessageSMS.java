/*
 * Runs paid purchases and grants what was bought. sendMessage stores the purchase type and shop
 * index in static fields and passes the matching pay-point code to Billing. checkReslut is called
 * later: it reads Billing's result and, on success, hands the stored fields to doSMSReslut.
 * doSMSReslut changes CGame, UI_System and Record state, shows a tip and saves. All state is
 * static, so only one purchase can be pending at a time, and sendMessage must run before
 * checkReslut. buyVip separately levels or unlocks heroes by swapping CGame.curHero through saved
 * records.
 */
package yc.message;

import yc.game.CGame;
import yc.game.CGoods;
import yc.game.GameData;
import yc.game.Record;
import yc.game.UI_System;
import yc.game.XHero;
import yc.game.XObject;
import yc.game.XZhuXian;
import yc.lolyb.app.GameActivity;
import yc.soundmanager.SfxID;
import yc.soundmanager.SoundManage;

public class MessageSMS {
	/**
	 * Indexed by the TYPE_LOL constants: entry 1 promises 5000 gold, which TYPE_LOL_BUYMONEY
	 * grants, and entry 13 promises 12000, which TYPE_LOL_MONEYGIFT grants.
	 */
	public static String[] STR_LOL_TIPS={
		"超强的打击感,6大主角，百种装备，百张地图等你探索，免费赠送英雄艾伦，500钻石。你还犹豫什么？来战个痛快！",
		"一次性获得5000金币，让你摆脱烦恼。",//商城系统
		"一次性获得2000钻石，诚意满满。",//商城系统
		"一次性获得5000钻石，优惠多多。",//商城系统
		"当前角色英雄立即提升10级，提升角色属性。",//商城系统
		"主角死亡后原地满状态复活外加一定无敌时间。",//复活
		"高富帅的选择！只有vip才有的超值优惠待遇，获得全部英雄并附赠1000钻石，你还等什么？",//商城系统
		"获得寒冰爱射，远程物理攻击英雄。",
		"获得不详之刃，法术伤害型英雄。",
		"获得断刃瑞雯，近战攻击型英雄。",
		"获得巨斧卡特，近战坦克型英雄。",
		"获得王者加文，近战半肉型英雄。",
		"强力套装助你五杀，超神不再是梦想！",//装备
		"一次性获得12000金币，让你摆脱烦恼。",//商城系统
	};//文字提示
	public static int RMB=10;
	
	public static int buyRMB=0;
	public static int[] rmb_zengsong={0,0,0};//赠送
	public static int allConsume=0;
	
	public static final int TYPE_XMR_BUYGAME=0;
	public static final int TYPE_XMR_MONEY=1;
	public static final int TYPE_XMR_ZUANSHI=2;
	public static final int TYPE_XMR_UPLEV10=3;
	public static final int TYPE_XMR_OPENCANGKU=4;
	public static final int TYPE_XMR_OPENCPETJINENG=5;
	public static final int TYPE_XMR_MONEYTAOCAN=6;
	public static final int TYPE_XMR_ZUANSHITAOCAN=7;
	public static final int TYPE_XMR_SUCAITAOCAN=8;
	public static final int TYPE_XMR_FUHUO=9;
	public static final int TYPE_XMR_QIANGHUAFUWU=10;
	public static final int TYPE_XMR_BUYTWOHERO=11;
	public static final int TYPE_XMR_BUYTHREEHERO=12;
	
	public static final int TYPE_LOL_BUYGAME=0;
	public static final int TYPE_LOL_BUYMONEY=1;
	public static final int TYPE_LOL_BUYZUANSHI=2;
	public static final int TYPE_LOL_ZUANSHIBIGGIFT=3;
	public static final int TYPE_LOL_YIJIANSHENGJI=4;
	public static final int TYPE_LOL_FUHUO=5;
	public static final int TYPE_LOL_VIPBIGGIFT=6;
	public static final int TYPE_LOL_HERO2=7;
	public static final int TYPE_LOL_HERO3=8;
	public static final int TYPE_LOL_HERO4=9;
	public static final int TYPE_LOL_HERO5=10;
	public static final int TYPE_LOL_HERO6=11;
	public static final int TYPE_LOL_KINGSUITGIFT=12;
	public static final int TYPE_LOL_MONEYGIFT=13;
	
	public static final int shangchengType_weapon =0;
	public static final int shangchengType_loricae =1;
	public static final int shangchengType_function=2;
	
	public static final int TYPE_WEAPON1=0;
	public static final int TYPE_WEAPON2=1;
	public static final int TYPE_WEAPON3=2;
	public static final int TYPE_WEAPON4=3;
	public static final int TYPE_WEAPON5=4;
	
	public static final int TYPE_LORICAE1=0;
	public static final int TYPE_LORICAE2=1;
	public static final int TYPE_LORICAE3=2;
	public static final int TYPE_LORICAE4=3;
	public static final int TYPE_LORICAE5=4;
	
	public static final int TYPE_FUHUO=5;
	
	public static final int TYPE_XUANTIE=0;
	public static final int TYPE_MONEY=1;
	public static final int TYPE_LEVELUP=2;
	public static final int TYPE_MOHUA=3;
	public static final int TYPE_RESUME=4;
	public static final int TYPE_BUYITEM=6;
	public static final int TYPE_BUYGAME=7;
	
	public static boolean isbuygame=false;
	public static boolean cpetlock=false;
	/**
	 * Indexed by hero id 0 to 5. Purchases and VIP set entries to true, so true marks a hero as
	 * owned; hero 0 starts owned.
	 */
	public static boolean[] isHeroLock={true,false,false,false,false,false};
	public static boolean isGetGift=false;
	
	/**
	 * Levels owed to heroes other than the active one, per hero id. VIP adds 10 to owned inactive
	 * heroes, and both VIP and TYPE_LOL_HERO6 add 24 to index 5.
	 */
	public static int[] uplevs=new int[6];
	
	// ================ 商城各类PAY_POINT码 ================
	public static final String MMRCodes[] = {
		"30000837070414",
		"30000837070405",
		"30000837070403",
		"30000837070404",
		"30000837070407",
		"30000837070408",
		"30000837070402",
		"30000837070409",
		"30000837070410",
		"30000837070411",
		"30000837070412",
		"30000837070413",
		"30000837070401",
		"",
	};
	
//	===========================Message通信相关===========================	
	public static int SMS_TYPE=-1;
	/**
	 * Set by sendMessage and passed on by checkReslut. Stays -1 until the first purchase.
	 */
	public static int SHOP_INDEX=-1;
	public static int shangchengType=0;
	
	public static void callBuyGame(){
	}
	
	/**
	 * Levels the current hero by 10 when its baseInfo[6] is above 0. For ids 1 to 5, each owned
	 * hero is loaded or built, levelled by 10 and saved; each unowned hero is only marked owned.
	 * Because the loop overwrites heroAniID and curHero, both are restored at the end.
	 */
	public static void buyVip(){
		// Record keys use id plus 1, so hero 0 is saved under 1. The current hero is saved before
		// the loop replaces it.
		short tempheroid=CGame.heroAniID;
		Record.saveToRMS("RMS_SJL_ROL_HD2", (tempheroid+1));
		//用一个变量暂存持有英雄
		XHero tempTips=CGame.curHero;
		if(CGame.curHero.baseInfo[6]>0){
			CGame.curHero.LevelUp(10);
		}
		//针对vip把其他已解锁英雄都升10级，未解锁的解锁
		for(int i=1;i<6;i++){
			if(isHeroLock[i]){
				// With no saved record for this hero, a new XHero is built from herosBaseInfo[0]
				// and levelled. Otherwise the saved instance from Record.savedHeroTemp is
				// levelled.
				if(!Record.readFromRMS("RMS_SJL_ROL_HD2", (i+1))){
					CGame.heroAniID=(short)i;
					XHero temp = new XHero();
					temp.init(CGame.herosBaseInfo[0]);
					temp.LevelUp(10);
					CGame.curHero=temp;	
				}else{
					CGame.heroAniID=(short)i;
					CGame.curHero= Record.savedHeroTemp[CGame.heroAniID];
					CGame.curHero.LevelUp(10);	
				}
				// The save runs while heroAniID and curHero both point at hero i, under key i plus
				// 1.
				Record.saveToRMS("RMS_SJL_ROL_HD2", (i+1));
			}else{
				isHeroLock[i]=true;
			}
		}
		//把第一英雄恢复到最初状态
		CGame.heroAniID=tempheroid;
		CGame.heros[0]=null;
		CGame.heros[0]= tempTips;
		CGame.curHero=CGame.heros[0];
	}
	

	/**
	 * 对短代计费回调处理
	 * 
	 */
	public static void checkReslut(){
		if(Billing.getResult()==100){//成功
			Billing.sms_value=0;
			doSMSReslut(SMS_TYPE,SHOP_INDEX);
		}else if(Billing.getResult()==Billing.FAIL){//未付费
			Billing.sms_value=Billing.INITIAL;
			CGame.addTips("购买失败");
		}
	}
	
	/**
	 * 计费成功后发放对应商品并存盘
	 */
	public static void doSMSReslut(int type,int shopindex){
		// One branch per TYPE_LOL constant; a type with no branch grants nothing but still runs
		// the common ending.
		if(type==TYPE_LOL_BUYGAME){
			CGame.systemVariates[51]=1;
			GameData.isOpenGameMap[0]=true;
			GameData.isOpenGamePass[0]=true;isGetGift=true;CGame.isShowYK=false;
			CGame.addTips("购买成功");
		}else if(type==TYPE_LOL_BUYMONEY){
			CGame.totalMoney+=5000;
			// Only in UI state 28 is initLoad_Common re-run with the current stage level after the
			// total changes. Other states are left as they are.
			if(UI_System.curUIState==28){
				CGame.initLoad_Common(XZhuXian.curGuanKaLevel, 146, 350, 1, false);
			}
			CGame.addTips("购买成功");
		}else if(type==TYPE_LOL_BUYZUANSHI){
			CGame.totalMojin+=2000;
			if(UI_System.curUIState==28){
				CGame.initLoad_Common(XZhuXian.curGuanKaLevel, 146, 350, 1, false);
			}
			CGame.addTips("购买成功");
		}else if(type==TYPE_LOL_ZUANSHIBIGGIFT){
			CGame.totalMojin+=5000;
			if(UI_System.curUIState==28){
				CGame.initLoad_Common(XZhuXian.curGuanKaLevel, 146, 350, 1, false);
			}
			CGame.addTips("购买成功");
		}else if(type==TYPE_LOL_YIJIANSHENGJI){
			CGame.curHero.LevelUp(10);
			if(UI_System.curUIState==28){
				CGame.initLoad_Common(XZhuXian.curGuanKaLevel, 146, 350, 1, false);
			}
			CGame.addTips("购买成功");
		}else if(type==TYPE_LOL_FUHUO){
			// Revive: clears flags 16384 and 8192, sets game state 4, and copies property[5] into
			// property[4] and property[3] into property[2] before setting hero state 21.
			CGame.curHero.clearFlag(16384);
			CGame.curHero.clearFlag(8192);
			CGame.setState((byte)4);
			if(SoundManage.isSoundON){
				SoundManage.playMenu();
			}
			CGame.curHero.property[4]=CGame.curHero.property[5];
			CGame.curHero.property[2]=CGame.curHero.property[3];
			CGame.curHero.setState((short)21);
			CGame.addTips("购买成功");
		}else if(type==TYPE_LOL_VIPBIGGIFT){
			// Example: hero 2 is owned. If the current hero's property[20] is 2, it levels up now;
			// otherwise uplevs[2] gains 10. An unowned hero is only unlocked, except hero 5, which
			// is owed 24 levels.
			for(int i=1;i<6;i++){
				if(isHeroLock[i]){//解锁
					if(CGame.curHero.property[20]!=i){
						uplevs[i]+=10;
					}else{
						CGame.curHero.LevelUp(10);
					}
				}else{
					isHeroLock[i]=true; 
					if(i==5){//特殊处理
						uplevs[5]+=24;
					}
				}
			}	
			CGame.totalMojin+=1000;
			CGame.addTips("购买成功");
		}else if(type==TYPE_LOL_HERO2){
			isHeroLock[1]=true;
			// When the buy came from the hero-switch flow, the switch happens at once. For
			// example, TYPE_LOL_HERO3 sets heroAniID to 2 and RECORD_CUR_ID to 3, then plays the
			// switch sound, sets state 26 and closes the UI.
			if(CGame.isRunToHuanRen){
				CGame.isRunToHuanRen=false;
				CGame.heroAniID=1;
				CGame.setChangeHeroImage(CGame.curHeroTXImg);
				Record.RECORD_CUR_ID=(byte) (CGame.heroAniID+1);
				SoundManage.sfxpool.playSfx(SfxID.lol_huanren, 1);
				CGame.curHero.setState((short)26);
				XObject.setRes(12);
				XObject.setRes(11);
				UI_System.UIEXIT=true;
				UI_System.isGoodsTipsChangeOut=true;
				UI_System.isGoodsTipsChangeIn=false;
			}
			CGame.addTips("购买成功");
		}else if(type==TYPE_LOL_HERO3){
			isHeroLock[2]=true;
			if(CGame.isRunToHuanRen){
				CGame.isRunToHuanRen=false;
				CGame.heroAniID=2;
				CGame.setChangeHeroImage(CGame.curHeroTXImg);
				Record.RECORD_CUR_ID=(byte) (CGame.heroAniID+1);
				SoundManage.sfxpool.playSfx(SfxID.lol_huanren, 1);
				CGame.curHero.setState((short)26);
				XObject.setRes(12);
				XObject.setRes(11);
				UI_System.UIEXIT=true;
				UI_System.isGoodsTipsChangeOut=true;
				UI_System.isGoodsTipsChangeIn=false;
			}
			CGame.addTips("购买成功");
		}else if(type==TYPE_LOL_HERO4){
			isHeroLock[3]=true;
			if(CGame.isRunToHuanRen){
				CGame.isRunToHuanRen=false;
				CGame.heroAniID=3;
				CGame.setChangeHeroImage(CGame.curHeroTXImg);
				Record.RECORD_CUR_ID=(byte) (CGame.heroAniID+1);
				SoundManage.sfxpool.playSfx(SfxID.lol_huanren, 1);
				CGame.curHero.setState((short)26);
				XObject.setRes(12);
				XObject.setRes(11);
				UI_System.UIEXIT=true;
				UI_System.isGoodsTipsChangeOut=true;
				UI_System.isGoodsTipsChangeIn=false;
			}
			CGame.addTips("购买成功");
		}else if(type==TYPE_LOL_HERO5){
			isHeroLock[4]=true;
			if(CGame.isRunToHuanRen){
				CGame.isRunToHuanRen=false;
				CGame.heroAniID=4;
				CGame.setChangeHeroImage(CGame.curHeroTXImg);
				Record.RECORD_CUR_ID=(byte) (CGame.heroAniID+1);
				SoundManage.sfxpool.playSfx(SfxID.lol_huanren, 1);
				CGame.curHero.setState((short)26);
				XObject.setRes(12);
				XObject.setRes(11);
				UI_System.UIEXIT=true;
				UI_System.isGoodsTipsChangeOut=true;
				UI_System.isGoodsTipsChangeIn=false;
			}
			CGame.addTips("购买成功");
		}else if(type==TYPE_LOL_HERO6){
			isHeroLock[5]=true;uplevs[5]+=24;
			if(CGame.isRunToHuanRen){
				CGame.isRunToHuanRen=false;
				CGame.heroAniID=5;
				CGame.setChangeHeroImage(CGame.curHeroTXImg);
				Record.RECORD_CUR_ID=(byte) (CGame.heroAniID+1);
				SoundManage.sfxpool.playSfx(SfxID.lol_huanren, 1);
				CGame.curHero.setState((short)26);
				XObject.setRes(12);
				XObject.setRes(11);
				UI_System.UIEXIT=true;
				UI_System.isGoodsTipsChangeOut=true;
				UI_System.isGoodsTipsChangeIn=false;
			}
			CGame.addTips("购买成功");
		}else if(type==TYPE_LOL_KINGSUITGIFT){
			//增加套装
			for(int j=0;j<UI_System.SUITID[UI_System.SUIT_TYPE].length;j++){
				CGoods tempGoods=CGoods.createGoods((short)1, (short)UI_System.SUITID[UI_System.SUIT_TYPE][j], null);
				CGame.curHero.addAEquip(tempGoods, false, null);
			}
			if(UI_System.curUIState==28){
				CGame.initLoad_Common(XZhuXian.curGuanKaLevel, 146, 350, 1, false);
			}
			CGame.addTips("购买成功");
		}else if(type==TYPE_LOL_MONEYGIFT){
			CGame.totalMoney+=12000;
			if(UI_System.curUIState==28){
				CGame.initLoad_Common(XZhuXian.curGuanKaLevel, 146, 350, 1, false);
			}
			CGame.addTips("购买成功");
		}
		UI_System.isShowTwoFrame=false;
		//计费完成标记
		Record.saveToRMS("RMS_SJF_SMS", 1);
		if(type!=TYPE_LOL_HERO2 && type!=TYPE_LOL_HERO3 && type!=TYPE_LOL_HERO4 && type!=TYPE_LOL_HERO5 && type!=TYPE_LOL_HERO6)
		CGame.saveToRms();//购买完存一次盘,购买英雄时不在此存盘
	}
	
	/***
	 * 进行计费
	 * @param type 计费类型
	 */
	public static boolean sendMessage(int type,int shop_index) {
		// SMS_TYPE indexes MMRCodes, so it must be 0 to 13. A larger value throws before Billing
		// is reached, but only after SMS_TYPE has already been overwritten. The method always
		// returns true; the payment outcome is known only through checkReslut.
		SMS_TYPE=type;
		SHOP_INDEX=shop_index;
		Billing.sendMessage(GameActivity.hostActivity, MessageSMS.MMRCodes[SMS_TYPE],1);
		return true;
	}
	
	/**
	 * 更多游戏
	 */
	public static void doMoregame(){
	}
}
