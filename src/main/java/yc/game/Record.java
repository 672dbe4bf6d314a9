/*
 * Saves game state kept in static fields of CGame, XHero, GameData, UI_System, MessageSMS and
 * other classes to MIDP RecordStore stores, and reads it back. Each DB_ constant names one store.
 * saveToRMS writes the chosen store's fields into a byte array with DataOutputStream in a fixed
 * order, then stores it at recordID. readFromRMS reads that record in the same order and assigns
 * the fields back, so a change to one side's order or count must be made on the other side too.
 * Hero data for a slot goes into savedHeroTemp rather than the live hero, readRecordInfo turns the
 * slots into display strings, and the deleteRMS overloads remove whole stores or blank single
 * slots.
 */
package yc.game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Enumeration;

import javax.microedition.rms.RecordStore;

import yc.message.MessageSMS;

/**
 * Every member is static, so this class holds no per-instance state, and all calls share the same
 * slot arrays and flags.
 */
public class Record {

	/** 英雄属性*/
	public static final String DB_ROL = "RMS_SJL_ROL_HD2";
	
	/** 剧情系统*/
	public static final String DB_SCE = "RMS_SJL_SEN_HD2";
	
	/** 公用*/
	public static final String DB_PUB = "RMS_SJL_PUB_HD2";
	
	/** 活动*/
	public static String DB_ACTIVE = "RMS_SJL_ACTIVE_HD2";
	
	/** 配置文件*/
	public static final String DB_CFG = "RMS_SJL_CFG_HD2";
	
	/**
	 * The SMS store keeps the first map-pass flag, the hero lock flags, the gift flag and the
	 * uplevs values in one record.
	 */
	public static final String DB_SMS = "RMS_SJF_SMS";
	
	/** 英雄*/
	public static final String DB_HERO = "RMS_SJF_HEROSMS";
	
	/** 配养*/
	public static final String DB_SUN ="RMS_SJF_PEIYANG"; // "配养"
	
	/** 通关*/
	public static final String DB_BATTLE = "RMS_SJF_BATTLE"; // "通关"
	
	/**
	 * RecordStore IDs are 1-based, so these IDs start at 1 and array slots use id - 1. For
	 * example, RECORD_ID_2 is 3 and maps to savedHeroTemp[2].
	 */
	public static final byte RECORD_ID_0 = (byte)1;
	public static final byte RECORD_ID_1 = (byte)2;
	public static final byte RECORD_ID_2 = (byte)3;
	public static final byte RECORD_ID_3 = (byte)4;
	public static final byte RECORD_ID_4 = (byte)5;
	public static final byte RECORD_ID_5 = (byte)6;
	/**
	 * Sets the size of savedHeroTemp, play_timer_totle and recordInfo, and the number of slots
	 * readRecordInfo walks.
	 */
	public static final byte NUM_RMS_RECORD = 6;
	/**
	 * Picks the slot that readFromRMS fills with DB_ROL data while isCheck is false.
	 */
	public static byte RECORD_CUR_ID = RECORD_ID_0;
	
	/**
	 * Per-slot hero snapshots. readFromRMS(DB_ROL, ...) builds them from storage, and
	 * saveToRMS(DB_SCE, id) points a slot at the live CGame.curHero.
	 */
	public static XHero[] savedHeroTemp = new XHero[NUM_RMS_RECORD];	/** 英雄临时数据*/
	/**
	 * Created lazily by readRecordInfo. checkRecordInfo and deleteRMS(name, id) index into it, so
	 * it must exist before they run.
	 */
	public static String[] recordInfo = null;	/*** 记录部分节点信息*/
	/**
	 * Play time for all six slots, written and read as part of the single DB_PUB record.
	 */
	public static int[] play_timer_totle = new int[NUM_RMS_RECORD];	
	public static boolean readEach = false;
	/**
	 * When true, readFromRMS puts DB_ROL data into slot recordID - 1 instead of the current slot.
	 */
	public static boolean isCheck = false;
	
	/**
	 * 读取记录
	 * @param recordName 记录名字
	 * @param recordID 记录ID
	 * @return
	 */
	public static boolean readFromRMS(String recordName, int recordID) {
		RecordStore rs = null;
		boolean successful = true;
		// Any exception while parsing, such as running out of bytes, makes the method return
		// false. Fields assigned before the failure keep their new values.
		try{
			byte[] data = null;
			
			// INIT
			try{
				// With create set to true, a missing store is created empty, so a first run finds
				// no record and data stays null.
				rs = RecordStore.openRecordStore(recordName, true);
				if(rs != null) {
					// An ID above the record count is treated as absent instead of calling
					// getRecord.
					if(rs.getNumRecords() >= recordID)
						data = rs.getRecord(recordID);
					
					// The store is closed as soon as the bytes are copied, and all parsing works
					// on the in-memory array.
					rs.closeRecordStore();
				}
			}catch(Exception e){
				e.printStackTrace();
				data = null;
			}
			
			// A record of 0 or 1 byte counts as empty. The padding in saveToRMS and the slot
			// clearing in deleteRMS(name, id) both write exactly one byte, so those slots return
			// false here.
			if(data != null && data.length > 1){
				DataInputStream dis = new DataInputStream( new ByteArrayInputStream(data));
				/**
				 * 英雄Rs
				 */
				if(recordName.equals(DB_ROL))
				{	//读取ROL
					// From here on the order must match the DB_ROL branch of saveToRMS field for
					// field, because the stream has no markers to resynchronise on.
					CGame.isInShiWan = dis.readBoolean();
					
					// Example: with isCheck true and recordID 3, slot is 2. With isCheck false and
					// RECORD_CUR_ID 1, slot is 0 whatever recordID is.
					int slot = 0; 
					if(isCheck)
						slot = recordID-1;
					else
						slot = RECORD_CUR_ID - 1;

					// A length-prefixed list of shorts. The saver writes a count of 0 when
					// curHero.suitInfo is null, which gives an empty array here. The result is
					// stored in CGame.suitInfo, not on the snapshot.
					int len = dis.readInt();
					short[] suitInfo  = new short[len];
					for(int i=0;i<suitInfo.length;i++)
						suitInfo[i] = dis.readShort();
					CGame.suitInfo = suitInfo;
					
					XHero.isShapeShift = dis.readBoolean();
					
					// skillSelected (3x4), SKILL_ID (8x4) and skillsLevel (4) are read with fixed
					// sizes and no count. The saver loops over the live arrays' lengths, so those
					// arrays must keep these sizes for the stream to stay aligned.
					short[][] skillSelected = new short[3][4];
					for (int i = 0; i < skillSelected.length; i++) {
						for (int j = 0; j < skillSelected[i].length; j++) {
							skillSelected[i][j] = dis.readShort();
						}
					}

					short[][] SKILL_ID = new short[8][4];
					for (int i = 0; i < SKILL_ID.length; i++) {
						for (int j = 0; j < SKILL_ID[i].length; j++) {
							SKILL_ID[i][j] = dis.readShort();
						}
					}
					
					short[] skillsLevel = new short[4];
					for(int i=0; i < 4; i++)
						skillsLevel[i] = dis.readShort();
					
					len = dis.readInt();
					int[] equipsPart = new int[len];
					for(int i=0; i < equipsPart.length; i++)
						equipsPart[i] = dis.readInt();
					
					// These values go straight into shared static fields, so loading any slot
					// overwrites them for the whole game, unlike the per-hero fields placed on the
					// snapshot.
					XHero.battleStat = dis.readInt();
					XHero.maxHurt = dis.readInt();
					CGame.num_killedEnemy = dis.readShort();
					/*****************************************************************/
					savedHeroTemp[slot] = null;
					// A fresh XHero is built on each load, so any field not held in the record
					// keeps its XHero constructor value.
					savedHeroTemp[slot] = new XHero();
					savedHeroTemp[slot].skillSelected = skillSelected; 
					savedHeroTemp[slot].SKILL_ID = SKILL_ID;
					savedHeroTemp[slot].skillsLevel = skillsLevel;
					savedHeroTemp[slot].equipsPart = equipsPart;
					savedHeroTemp[slot].curExp = dis.readInt();
					savedHeroTemp[slot].curNeedExp = dis.readInt();
					savedHeroTemp[slot].play_timer = dis.readInt();
					savedHeroTemp[slot].curHeroIdCount = dis.readShort();
					
					len = dis.readInt();
					// An array already created by the XHero constructor is reused and must hold at
					// least len entries. Only a null array is allocated to the stored length.
					if(savedHeroTemp[slot].property == null)
						savedHeroTemp[slot].property = new int[len];
					
					for(int i = 0; i < len; i++)
						savedHeroTemp[slot].property[i] = dis.readShort();
					
					savedHeroTemp[slot].addHpNum = dis.readInt();
					savedHeroTemp[slot].addMpNum = dis.readInt();
					
					// 规定顺序读存
					CGoods tempGoods;
					// Each equipment entry is five short arrays read through
					// Tools.readArrayShort1, in the saver's order. The map key is rebuilt from
					// getKey() rather than stored, so two entries with the same key leave only the
					// later one.
					int hsEListsize = dis.readInt();
					for(int g = 0; g < hsEListsize; g++){//hsEquipList
						tempGoods = new CGoods();
						
						tempGoods.property = Tools.readArrayShort1(dis);// 基本属性
						tempGoods.affectProperty = Tools.readArrayShort1(dis);// 辅助属性
						tempGoods.addProperty = Tools.readArrayShort1(dis);// 附加属性
						tempGoods.addAffectProperty = Tools.readArrayShort1(dis);// 装备附加辅助属性
						tempGoods.resistanceProperty = Tools.readArrayShort1(dis);// 破防
						savedHeroTemp[slot].hsEquipList.put(tempGoods.getKey()+"", tempGoods);
					}
					// Item entries keep only their base property array.
					int hsIListsize = dis.readInt();
					for(int i = 0; i < hsIListsize; i++){//hsItemList
						tempGoods = new CGoods();
						tempGoods.property = Tools.readArrayShort1(dis);// 基本属性
						savedHeroTemp[slot].hsItemList.put(tempGoods.getKey()+"", tempGoods);
					}
					//宠物栏数据
					int hsPetListsize = dis.readInt();
					CPet pet;
					// Each pet's key is stored explicitly and reused as its map key. petProperty
					// comes from the CPet constructor and must be at least as long as the stored
					// count.
					for(int i = 0; i < hsPetListsize; i++){//hsPetList
						pet = new CPet();
						pet.key = dis.readInt();			// 第几只宠物--key
						pet.setPetID(dis.readInt());		// 第几只宠物--id
						pet.isPet = dis.readBoolean();		// 是否出战
						len = dis.readInt();
						for(int p = 0; p < len; p++)
							pet.petProperty[p] = dis.readBoolean();
						
						savedHeroTemp[slot].hsPetList.put(pet.key+"", pet);
					}
					
					len = dis.readInt();
					Skill skill;
					short[] skillOrder = new short[len];
					Skill[] skills = new Skill[len];
					// Each skill is a short holding its place in skillOrder, followed by six
					// fields. The Skill index is the loop position i.
					for(int i = 0; i < len; i++){//skills
						skillOrder[i] = dis.readShort();
						
						skill = new Skill(i);
						skill.setSkillID(dis.readShort());
						skill.setLevel(dis.readShort());
						skill.setHasLearn(dis.readBoolean());
						skill.setPointCount(dis.readShort());
						skill.setHotKeyIndex(dis.readShort());
						skill.setCDMaxTime(dis.readShort());
						
						skills[i] = skill;
					}
					savedHeroTemp[slot].skills = skills;
					/**获得技能的顺序*/
					savedHeroTemp[slot].skillOrder = skillOrder;
					
					len = dis.readInt();
					savedHeroTemp[slot].baseInfo = new short[len];
					for(int i = 0; i < savedHeroTemp[slot].baseInfo.length; i++)
						savedHeroTemp[slot].baseInfo[i] = dis.readShort();

					len = dis.readInt();
					savedHeroTemp[slot].PROS = new int[len];
					for(int i = 0; i < savedHeroTemp[slot].PROS.length; i++) 
						savedHeroTemp[slot].PROS[i] = dis.readInt();
					
					len = dis.readInt();
					savedHeroTemp[slot].propertyChangeByItem = new short[len];
					for(int i = 0; i < savedHeroTemp[slot].propertyChangeByItem.length; i++)
						savedHeroTemp[slot].propertyChangeByItem[i] = dis.readShort();
						
					/*****************************************/ 
					for(int i = 0; i < Title.Title_result.length; i++){
						Title.Title_result[i] = dis.readBoolean();
						Title.Title_level[i] = dis.readInt();
					}

					// The number of rows comes from the ACTION_ORDER array created by XHero. Each
					// row is a length-prefixed int array.
					for(int i = 0; i < savedHeroTemp[slot].ACTION_ORDER.length; i++)
						savedHeroTemp[slot].ACTION_ORDER[i] = Tools.readArrayInt1(dis);

					CGame.bOneKeyAttackOn = dis.readBoolean();
					CGame.totalMoney = dis.readInt();
					CGame.totalMojin = dis.readInt();
					// The snapshot's money is copied from the global total that was just read.
					savedHeroTemp[slot].money = CGame.totalMoney;
					CGame.xiaohaoMoney = dis.readInt();
					CGame.xiaohaoZuanshi = dis.readInt();
					
					XHero.die_enemy_num = dis.readInt();
					// Read over the current array length with no stored count, the same as the
					// saver.
					for(int i = 0; i < XHero.peiyangChange.length; i++)
						XHero.peiyangChange[i] = dis.readInt();
					XHero.peiyangCount = dis.readInt();
					
					GameData.maxDeadCount = dis.readInt();
					// 保存时依次写入property[2]、property[4]
					savedShortB = dis.readShort();
					savedShortA = dis.readShort();
					
					// 登陆游戏时间礼包
					GameGift.lastTime = dis.readLong();
					
					/**当前天赋类型的索引*/
					for(int i = 0; i < GameData.curSuitIndex.length; i++) {
						for(int j = 0; j < 2; j++)
							GameData.curSuitIndex[i][j] = dis.readInt();
					}
					
					Animation.isShow256 = dis.readBoolean();
					// The dimensions come from the fuWenIds array that XHero creates.
					for(int i = 0; i < savedHeroTemp[slot].fuWenIds.length; i++) {
						for(int j = 0; j < savedHeroTemp[slot].fuWenIds[i].length; j++)
							savedHeroTemp[slot].fuWenIds[i][j] = dis.readInt();
					}
					
					// Exactly two flags are stored, matching the saver's fixed loop.
					for(int i = 0; i < 2; i++)
						UI_System.boolZB56[i] = dis.readBoolean();
				}
				/**
				 * 游戏进度
				 */
				else if(recordName.equals(DB_SCE))
				{	
					//读取SEN
					CGame.curLevelID = dis.readByte();
					// A positive quest restores the mission mask and sets CGame to a fixed resume
					// state and substate. A quest of 0 or below leaves them unchanged.
					CGame.quest = dis.readInt();
					if(CGame.quest > 0){
						Mission.maskMissionID = CGame.quest;
						CGame.resumeState = 2;
						CGame.resumeSubState = 194;
					}
						
					int len = dis.readInt();
					// The count comes from the record, where the saver always writes 200.
					// systemVariates and systemTasks must each hold at least that many entries.
					for(int i = 0; i < len; i++)
						CGame.systemVariates[i] = dis.readShort();

					len = dis.readInt();
					for(int i = 0; i < len; i++)
						CGame.systemTasks[i] = dis.readShort();
					
					len = dis.readInt();
					// Null missions are skipped without consuming bytes, and the saver also writes
					// nothing for them. The stream stays aligned only when the same entries are
					// null at save and load time.
					for(int i = 0; i < len; i++){
						if(Mission.missions[i] != null) {
							Mission.missions[i].value = dis.readShort();
							Mission.missions[i].islingqu = dis.readBoolean();
						}
					}
					UI_System.oldLevId = dis.readInt();
				}
				/**
				 * 公用
				 */
				else if(recordName.equals(DB_PUB))
				{	// 读取PUB
					CGame.QQ_score = dis.readInt();// 积分
					// Index 52 of systemVariates is also kept in the shared PUB record, so loading
					// PUB restores it whichever slot's SCE record is loaded.
					CGame.systemVariates[52] = dis.readShort();
					
					for(int i = 0; i < CGame.played.length; i++)
						CGame.played[i] = dis.readBoolean();
					
					for(int i = 0; i < play_timer_totle.length; i++)// 游戏时间记录
						play_timer_totle[i] = dis.readInt();
					
					// totalMoney and totalMojin are also read in the ROL branch, so whichever
					// store is read later sets the globals.
					CGame.totalMoney = dis.readInt();// 金币
					CGame.totalMojin = dis.readInt();
					
					// 规定顺序读存
					CGoods tempGoods;
					int size = dis.readInt();
					if(size > 0){
						for(int g = 0; g < size; g++){//store_ItemList[]
							tempGoods = new CGoods();
							
							tempGoods.property = Tools.readArrayShort1(dis);// 基本属性
							
							// The store maps are added to without being cleared first. Existing
							// entries with other keys remain, and entries with a matching key are
							// replaced.
							UI_Mainmenu.store_ItemList.put(tempGoods.getKey()+"", tempGoods);
						}
					}
					
					size = dis.readInt();
					if(size > 0){
						for(int g = 0; g < size; g++){//store_EquipList[]
							tempGoods = new CGoods();
							
							tempGoods.property = Tools.readArrayShort1(dis);// 基本属性
							tempGoods.affectProperty = Tools.readArrayShort1(dis);// 辅助属性
							tempGoods.addProperty = Tools.readArrayShort1(dis);// 附加属性
							tempGoods.addAffectProperty = Tools.readArrayShort1(dis);// 装备附加辅助属性
							tempGoods.resistanceProperty = Tools.readArrayShort1(dis);// 破防
							
							UI_Mainmenu.store_EquipList.put(tempGoods.getKey()+"", tempGoods);
						}
					}
					
					size = dis.readInt();
					if(size > 0){
						for(int g = 0; g < size; g++){//allGoodsList[]
							tempGoods = new CGoods();
							
							tempGoods.property = Tools.readArrayShort1(dis);// 基本属性
							tempGoods.affectProperty = Tools.readArrayShort1(dis);// 辅助属性
							tempGoods.addProperty = Tools.readArrayShort1(dis);// 附加属性
							tempGoods.addAffectProperty = Tools.readArrayShort1(dis);// 装备附加辅助属性
							tempGoods.resistanceProperty = Tools.readArrayShort1(dis);// 破防
							
							UI_Mainmenu.allGoodsList.put(tempGoods.getKey()+"", tempGoods);
						}
					}
					
					UI_System.dubo_allMoney = dis.readInt();
					UI_System.dubo_allZuanShi = dis.readInt();
					UI_System.dubo_qi = dis.readShort();
					
					// Both map flag arrays are stored as exactly 150 entries, so each must hold at
					// least 150.
					for(int i = 0; i < 150; i++)
						GameData.isOpenGameMap[i] = dis.readBoolean();

					for(int i = 0; i < 150; i++) 
						GameData.isOpenGamePass[i] = dis.readBoolean();
				}
				else if(recordName.equals(DB_ACTIVE) || recordName.equals(DB_SUN)) {
					// 无需读取
				}
				/**
				 * 通关
				 */
				else if(recordName.equals(DB_BATTLE))
				{	//读取BATTLE
					
					// Open and pass flags are interleaved, two booleans per cell, walked row by
					// row.
					for(int i = 0; i < GameData.isBattleOpen.length; i++)
						for(int j = 0; j < GameData.isBattleOpen[i].length; j++) {
							GameData.isBattleOpen[i][j] = dis.readBoolean();
							GameData.isBattlePass[i][j] = dis.readBoolean();
						}
					for(int i = 0; i < GameData.isMapOpen.length; i++)
						GameData.isMapOpen[i] = dis.readBoolean();
				}
				/**
				 * 配置记载
				 */
				else if(recordName.equals(DB_CFG)){
					
					
				}
				else if(recordName.equals(DB_SMS))
				{	//读取SMS	,
					
					// The order here matches the DB_SMS branch of saveToRMS.
					GameData.isOpenGamePass[0] = dis.readBoolean();// 角色全开
					int len = dis.readInt();
					for(int i = 0; i < len; i++) {
						MessageSMS.isHeroLock[i] = dis.readBoolean();
					}
					
					MessageSMS.isGetGift = dis.readBoolean();
					// The saver writes uplevs.length here. The count is read and dropped, and the
					// loop uses the current array length instead.
					dis.readInt();
					for(int i = 0; i < MessageSMS.uplevs.length; i++) {
						MessageSMS.uplevs[i] = dis.readInt();
					}
				}
				else if(recordName.equals(DB_HERO))
				{	//读取HERO	,
					/**
					 * 有角色时第一次弹出角色刷新提示
					 */
					CGame.pointerFirstBornX = dis.readShort();
					CGame.pointerFirstBornY = dis.readShort();
					
				}
				
				// Closing is skipped if parsing throws, which is harmless because the stream only
				// wraps a byte array.
				dis.close();
				
			}else	// 无数据的情况下
				successful = false;
			
			data = null;
		}catch(Exception e){
			e.printStackTrace();
			successful = false;
		}
		// Returns true only when a record longer than one byte was parsed without an exception.
		// DB_CFG, DB_ACTIVE and DB_SUN therefore also return true for such a record even though
		// nothing is read from it.
		return successful;
	}
	
	/**
	 * 存储数据到RMS。将所有英雄的主要属性转成byte[]，再存到存档。
	 * @param recordName 记录名字
	 * @param recordID 记录ID
	 * @return
	 */
	public static boolean saveToRMS(String recordName, int recordID) {
		RecordStore rs = null;
		ByteArrayOutputStream bos;
		boolean successful = true;
		try{
			byte []data = null;
			// A new buffer is used for each call. Each branch writes into dos and then takes a
			// snapshot of the bytes as data.
			bos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(bos);
			
			/**
			 * 英雄Rs
			 */
			if(recordName.equals(DB_ROL))
			{	//存ROL
				dos.writeBoolean(CGame.isInShiWan);
				
				// A null suitInfo is written as a count of 0, which the reader turns into an empty
				// array.
				if(CGame.curHero.suitInfo == null)
					dos.writeInt(0);
				else{
					dos.writeInt(CGame.curHero.suitInfo.length);
					for(int i=0;i<CGame.curHero.suitInfo.length;i++)
						dos.writeShort(CGame.curHero.suitInfo[i]);
				}
					
				dos.writeBoolean(XHero.isShapeShift);
				
				
				for (int i = 0; i < CGame.curHero.skillSelected.length; i++) {
					for (int j	 = 0; j < CGame.curHero.skillSelected[i].length; j++) {
						dos.writeShort(CGame.curHero.skillSelected[i][j]);
					}
				}

				for (int i = 0; i < CGame.curHero.SKILL_ID.length; i++) {
					for (int j	 = 0; j < CGame.curHero.SKILL_ID[i].length; j++) {
						dos.writeShort(CGame.curHero.SKILL_ID[i][j]);
					}
				}
				
				for(int i=0; i < CGame.curHero.skillsLevel.length; i++)
					dos.writeShort(CGame.curHero.skillsLevel[i]);
				
				int len = CGame.curHero.equipsPart.length;
				dos.writeInt(len);
				for(int i=0; i < len; i++)
					dos.writeInt(CGame.curHero.equipsPart[i]);
				
				dos.writeInt(XHero.battleStat);
				dos.writeInt(XHero.maxHurt);
				dos.writeShort(CGame.num_killedEnemy);
				dos.writeInt(CGame.curHero.curExp);
				dos.writeInt(CGame.curHero.curNeedExp);
				dos.writeInt(CGame.curHero.play_timer);
				
				dos.writeShort(CGame.curHero.curHeroIdCount);
				dos.writeInt(CGame.curHero.property.length);
				for(int i = 0; i < CGame.curHero.property.length; i++)
					dos.writeShort(CGame.curHero.property[i]);
				
				dos.writeInt(CGame.curHero.addHpNum);
				dos.writeInt(CGame.curHero.addMpNum);
				
				// 规定顺序读存
				Enumeration em = CGame.curHero.hsEquipList.keys();
				// The size goes before the entries. Hashtable enumeration order is not fixed, but
				// the reader rebuilds keys from getKey(), so the order of entries does not matter.
				dos.writeInt(CGame.curHero.hsEquipList.size());
				CGoods tempGoods; 
				while(em.hasMoreElements()){//hsEquipList
					tempGoods = (CGoods)(CGame.curHero.hsEquipList.get(em.nextElement()));
					Tools.saveArrayShort1(tempGoods.property, dos);// 基本属性
					Tools.saveArrayShort1(tempGoods.affectProperty, dos);// 辅助属性
					// A missing optional array is written as a single short 0 instead of going
					// through Tools.saveArrayShort1.
					if(tempGoods.addProperty != null)
						Tools.saveArrayShort1(tempGoods.addProperty, dos);// 附加属性
					else dos.writeShort(0);
					if(tempGoods.addAffectProperty != null)
						Tools.saveArrayShort1(tempGoods.addAffectProperty, dos);// 附加辅助属性
					else dos.writeShort(0);
					if(tempGoods.resistanceProperty != null)
						Tools.saveArrayShort1(tempGoods.resistanceProperty, dos);// 破防
					else dos.writeShort(0);
				}
				
				em = CGame.curHero.hsItemList.keys();
				dos.writeInt(CGame.curHero.hsItemList.size());
				while(em.hasMoreElements()){//hsItemList
					tempGoods = (CGoods)(CGame.curHero.hsItemList.get(em.nextElement()));
					Tools.saveArrayShort1(tempGoods.property, dos);// 基本属性
				}
				/** 宠物栏数据*/
				Enumeration em_pet = CGame.curHero.hsPetList.keys();
				dos.writeInt(CGame.curHero.hsPetList.size());
				CPet pet; 
				while(em_pet.hasMoreElements()){//hsPetList
					pet = (CPet)(CGame.curHero.hsPetList.get(em_pet.nextElement()));
					dos.writeInt(pet.key);				// 第几只宠物--key
					dos.writeInt(pet.getPetID());		// 第几只宠物--id
					dos.writeBoolean(pet.isPet);		// 是否出战
					
					dos.writeInt(pet.petProperty.length);
					for(int p = 0; p < pet.petProperty.length; p++)
						dos.writeBoolean(pet.petProperty[p]);
				}
				
				dos.writeInt(CGame.curHero.skills.length);
				for(int i = 0; i < CGame.curHero.skills.length; i++){//skills
					// skillOrder is indexed by skill position, so it must be at least as long as
					// skills.
					dos.writeShort(CGame.curHero.skillOrder[i]);
					
					Skill skill = CGame.curHero.skills[i];
					dos.writeShort(skill.getSkillID());
					dos.writeShort(skill.getLevel());
					dos.writeBoolean(skill.hasLearn());
					dos.writeShort(skill.getPointCount());
					dos.writeShort(skill.getHotKeyIndex());
					dos.writeShort(skill.getCDMaxTime());
				}
				
				dos.writeInt(CGame.curHero.baseInfo.length);
				for(int i = 0; i < CGame.curHero.baseInfo.length; i++)
					dos.writeShort(CGame.curHero.baseInfo[i]);

				dos.writeInt(CGame.curHero.PROS.length);
				for(int i = 0; i < CGame.curHero.PROS.length; i++) 
					dos.writeInt(CGame.curHero.PROS[i]);
				
				dos.writeInt(CGame.curHero.propertyChangeByItem.length);
				for(int i = 0; i < CGame.curHero.propertyChangeByItem.length; i++)
					dos.writeShort(CGame.curHero.propertyChangeByItem[i]);
				/*****************************************/ 
				for(int i = 0; i < Title.Title_result.length; i++){
					dos.writeBoolean(Title.Title_result[i]);
					dos.writeInt(Title.Title_level[i]);
				}

				for(int i = 0; i < CGame.curHero.ACTION_ORDER.length; i++)
					Tools.saveArrayInt1(CGame.curHero.ACTION_ORDER[i], dos);

				dos.writeBoolean(CGame.bOneKeyAttackOn);
				dos.writeInt(CGame.totalMoney);
				dos.writeInt(CGame.totalMojin);
				dos.writeInt(CGame.xiaohaoMoney);
				dos.writeInt(CGame.xiaohaoZuanshi);
				
				dos.writeInt(XHero.die_enemy_num);
				for(int i = 0; i < XHero.peiyangChange.length; i++) 
					dos.writeInt(XHero.peiyangChange[i]);
				dos.writeInt(XHero.peiyangCount);
				
				dos.writeInt(GameData.maxDeadCount);
				// These two shorts come back as savedShortB and savedShortA, in that order.
				dos.writeShort(CGame.curHero.property[2]);
				dos.writeShort(CGame.curHero.property[4]);
				
				// 登陆游戏时间礼包
				dos.writeLong(GameGift.lastTime);
				
				/**当前天赋系统数据*/
				for(int i = 0; i < GameData.curSuitIndex.length; i++) {
					for(int j = 0; j < 2; j++)
						dos.writeInt(GameData.curSuitIndex[i][j]);
				}
				
				dos.writeBoolean(Animation.isShow256);
				for(int i = 0; i < CGame.curHero.fuWenIds.length; i++) {
					for(int j = 0; j < CGame.curHero.fuWenIds[i].length; j++)
						dos.writeInt(CGame.curHero.fuWenIds[i][j]);
				}
				
				for(int i = 0; i < 2; i++)
					dos.writeBoolean(UI_System.boolZB56[i]);
				
				data = bos.toByteArray();
			}
			/**
			 * 游戏进度
			 */
			else if(recordName.equals(DB_SCE))
			{	
				// The order here must match the DB_SCE branch of readFromRMS.
				dos.writeByte(CGame.curLevelID);
				dos.writeInt(CGame.quest);
				
				// Exactly 200 entries of each array are written, so both arrays must hold at least
				// 200.
				int len = 200;
				dos.writeInt(len);
				for(int i = 0; i < len; i++)
					dos.writeShort(CGame.systemVariates[i]);
				
				len = 200;
				dos.writeInt(len);
				for(int i = 0; i < len; i++)
					dos.writeShort(CGame.systemTasks[i]);
				
				dos.writeInt(Mission.missions.length);
				for(int i = 0; i < Mission.missions.length; i++){
					if(Mission.missions[i] != null) {
						dos.writeShort(Mission.missions[i].value);
						dos.writeBoolean(Mission.missions[i].islingqu);
					}
				}
				dos.writeInt(UI_System.oldLevId);
				
				// The slot now refers to the live hero object itself, so later changes to the hero
				// show through it. checkRecordInfo then sees the slot as used.
				savedHeroTemp[recordID-1] = CGame.curHero;
				checkRecordInfo((byte)recordID);
				data = bos.toByteArray();
			}
			/**
			 * 公用
			 */
			else if(recordName.equals(DB_PUB))
			{	// 存PUB
				dos.writeInt(CGame.QQ_score);
				dos.writeShort(CGame.systemVariates[52]);
				
				for(int i = 0; i < CGame.played.length; i++)
					dos.writeBoolean(CGame.played[i]);
				
				for(int i = 0; i < play_timer_totle.length; i++)// 游戏时间记录
					dos.writeInt(play_timer_totle[i]);
				
				dos.writeInt(CGame.totalMoney);
				dos.writeInt(CGame.totalMojin);
				
				// 规定顺序读存
				Enumeration em = UI_Mainmenu.store_ItemList.keys();
				dos.writeInt(UI_Mainmenu.store_ItemList.size());
				CGoods tempGoods = null; 
				while(em.hasMoreElements()){//	store_ItemList[]
					tempGoods = (CGoods)(UI_Mainmenu.store_ItemList.get(em.nextElement()));
					Tools.saveArrayShort1(tempGoods.property, dos);// 基本属性
				}
				
				em = UI_Mainmenu.store_EquipList.keys();
				dos.writeInt(UI_Mainmenu.store_EquipList.size());
				while(em.hasMoreElements()){//	store_EquipList[]
					tempGoods = (CGoods)(UI_Mainmenu.store_EquipList.get(em.nextElement()));
					Tools.saveArrayShort1(tempGoods.property, dos);// 基本属性
					Tools.saveArrayShort1(tempGoods.affectProperty, dos);// 辅助属性
					if(tempGoods.addProperty != null)
						Tools.saveArrayShort1(tempGoods.addProperty, dos);// 附加属性
					else dos.writeShort(0);
					if(tempGoods.addAffectProperty != null)
						Tools.saveArrayShort1(tempGoods.addAffectProperty, dos);// 附加辅助属性
					else dos.writeShort(0);
					if(tempGoods.resistanceProperty != null)
						Tools.saveArrayShort1(tempGoods.resistanceProperty, dos);// 破防
					else dos.writeShort(0);
				}
				
				em = UI_Mainmenu.allGoodsList.keys();
				dos.writeInt(UI_Mainmenu.allGoodsList.size());
				while(em.hasMoreElements()){//	allGoodsList[]
					tempGoods = (CGoods)(UI_Mainmenu.allGoodsList.get(em.nextElement()));
					
					Tools.saveArrayShort1(tempGoods.property, dos);// 基本属性
					Tools.saveArrayShort1(tempGoods.affectProperty, dos);// 辅助属性
					if(tempGoods.addProperty != null)
						Tools.saveArrayShort1(tempGoods.addProperty, dos);// 附加属性
					else dos.writeShort(0);
					if(tempGoods.addAffectProperty != null)
						Tools.saveArrayShort1(tempGoods.addAffectProperty, dos);// 附加辅助属性
					else dos.writeShort(0);
					if(tempGoods.resistanceProperty != null)
						Tools.saveArrayShort1(tempGoods.resistanceProperty, dos);// 破防
					else dos.writeShort(0);
				}
				
				dos.writeInt(UI_System.dubo_allMoney);
				dos.writeInt(UI_System.dubo_allZuanShi);
				dos.writeShort(UI_System.dubo_qi);
				
				for(int i = 0; i < 150; i++)
					dos.writeBoolean(GameData.isOpenGameMap[i]);

				for(int i = 0; i < 150; i++) 
					dos.writeBoolean(GameData.isOpenGamePass[i]);
				
				data = bos.toByteArray();
			}
			else if(recordName.equals(DB_CFG))	// 存CFG
			{
				// CFG and SUN write an empty array, giving a zero-length record that readFromRMS
				// treats as empty.
				data = bos.toByteArray();
			}
			else if(recordName.equals(DB_SUN))
			{
				data = bos.toByteArray();
			}
			else if(recordName.equals(DB_BATTLE))
			{	//存BATTLE
				for(int i = 0; i < GameData.isBattleOpen.length; i++)
					for(int j = 0; j < GameData.isBattleOpen[i].length; j++) {
						dos.writeBoolean(GameData.isBattleOpen[i][j]);
						dos.writeBoolean(GameData.isBattlePass[i][j]);
					}
				for(int i = 0; i < GameData.isMapOpen.length; i++)
					dos.writeBoolean(GameData.isMapOpen[i]);
				
				data = bos.toByteArray();
			}
			else if(recordName.equals(DB_SMS))
			{	//存SMS	,
				
				dos.writeBoolean(GameData.isOpenGamePass[0]);// 角色全开
				dos.writeInt(MessageSMS.isHeroLock.length);
				for(int i = 0; i < MessageSMS.isHeroLock.length; i++) {
					dos.writeBoolean(MessageSMS.isHeroLock[i]);
				}
				
				dos.writeBoolean(MessageSMS.isGetGift);
				// This count is written for the reader, which skips it and loops over its own
				// uplevs length.
				dos.writeInt(MessageSMS.uplevs.length);
				for(int i = 0; i < MessageSMS.uplevs.length; i++) {
					dos.writeInt(MessageSMS.uplevs[i]);
				}
				data = bos.toByteArray();
			}
			else if(recordName.equals(DB_HERO))
			{	//存HERO	,
				
				/**
				 * 有角色时第一次弹出角色刷新提示
				 */
				dos.writeShort(CGame.pointerFirstBornX);
				dos.writeShort(CGame.pointerFirstBornY);
				
				data = bos.toByteArray();
			}
			
			// 写入失败只打印异常，不影响返回值
			try{
				rs = RecordStore.openRecordStore(recordName, true);
				
				if(rs != null){
					// Pads the store with one-byte records until recordID exists. For example, an
					// empty store and recordID 3 gets IDs 1, 2 and 3, and ID 3 is then
					// overwritten. The padding records read back as empty.
					while(rs.getNumRecords() < recordID)
						rs.addRecord(new byte[1], 0, 1);

					// setRecord replaces the whole record, so no bytes from an older, longer
					// record remain.
					rs.setRecord(recordID,data, 0, data.length);
					rs.closeRecordStore();
				}
			}catch(Exception e){
				e.printStackTrace();
				if(rs != null)
					rs.closeRecordStore();
			}
			bos.close();
			
			data = null;
		}catch(Exception e){
			e.printStackTrace();
			successful = false;
		}
		
		// Returns false only when building the bytes or closing the buffer threw.
		return successful;
	}

	/**
	 * For each slot, loads the hero snapshot and the shared PUB record, then builds that slot's
	 * display string. PUB is re-read on every pass, which reapplies its totals and adds to the
	 * store maps again.
	 */
	public static final void readRecordInfo(){
		if(recordInfo == null)
			recordInfo = new String[NUM_RMS_RECORD];
		
		// The slot filled by each ROL read depends on isCheck. Filling savedHeroTemp[i] for every
		// i needs isCheck true, because with it false every read lands in RECORD_CUR_ID - 1.
		for(int i=0;i<NUM_RMS_RECORD;++i){
			// ROL
			readFromRMS(DB_ROL, i+1);
			
			// PUB
			readFromRMS(DB_PUB, 1);
			
			// A slot with no hero record that was never played, or whose hero record is missing
			// or empty, shows uplevs[i]+1. Otherwise it shows property[0] plus the uplevs entry
			// selected by property[20].
			if(!readFromRMS(DB_ROL, i+1) && !CGame.played[i] || savedHeroTemp[i] == null)
				recordInfo[i] = (MessageSMS.uplevs[i]+1) +"";
			else
				recordInfo[i] = (savedHeroTemp[i].property[0]+MessageSMS.uplevs[savedHeroTemp[i].property[20]]) +"";
		}
	}
	
	/**
	 * Converts the 1-based id to an array index. Only an empty slot gets the placeholder text, and
	 * a used slot keeps its current string.
	 */
	public static final void checkRecordInfo(byte id){
		id = (byte) (id-1);
		if(savedHeroTemp[id] == null)
			recordInfo[id] = "存档尚未使用!";
	}
	
	/**
	 * Removes the ROL, SCE and CFG stores entirely. PUB, SMS, HERO, BATTLE and the other stores
	 * are kept.
	 */
	public static void deleteAll() {
		try{
			deleteRMS(DB_ROL);
			deleteRMS(DB_SCE);
			deleteRMS(DB_CFG);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 根据RMS名字（所有）删除对应存档数据
	 * @param recName RMS名（DB_ROL、DB_PUB等）
	 */
	public static void deleteRMS(final String recName){
		// Opening with create set to false throws if the store does not exist, and the empty catch
		// makes deleting a missing store a silent no-op.
		try{
			RecordStore rs=RecordStore.openRecordStore(recName, false);// 打开记录库

			if(rs != null){
				// The store is closed first because MIDP refuses to delete a record store that is
				// still open.
				rs.closeRecordStore();
				rs = null;
				RecordStore.deleteRecordStore(recName);	// 删除记录
			}
		}catch(Exception e){
		}
}
	
	/**
	 * 根据RMS名字以及记录ID删除对应存档数据  ，记录ID /1 个RMS = 1个存档/ 
	 * @param recName   DB_ROL或DB_SCE时两者一起清除
	 * @param recordID 游戏存档ID
	 */
	public static void deleteRMS(final String recName,final int recordID){
		// Clears one slot by overwriting it with a one-byte record instead of deleting it, which
		// keeps IDs contiguous, and readFromRMS then treats it as empty. A record that does not
		// exist yet is left as it is. ROL and SCE are always cleared together. The == test
		// compares references, so it matches only when the DB_ROL or DB_SCE constant itself is
		// passed.
		RecordStore rs;
		// The in-memory slot is cleared before the stores are touched, so it stays cleared even if
		// a store operation fails. recordInfo must already exist, or the exception is caught and
		// no store is changed.
		try{
			recordInfo[recordID-1] = "0";			// 载入信息置空
			savedHeroTemp[recordID-1] = null;		// 把英雄数据置空
			
			if(recName==DB_ROL || recName==DB_SCE){
				rs = RecordStore.openRecordStore(DB_ROL, false);// 打开记录库
				// Record IDs the store does not have yet are left alone, so no padding is added.
				if(rs != null && rs.getNumRecords() >= recordID)
					rs.setRecord(recordID,new byte[1], 0,1);
				rs.closeRecordStore();
				
				rs = RecordStore.openRecordStore(DB_SCE, false);// 打开记录库
				if(rs != null && rs.getNumRecords() >= recordID)
					rs.setRecord(recordID,new byte[1], 0,1);
				rs.closeRecordStore();
				
			}else{
				rs = RecordStore.openRecordStore(recName, false);// 打开记录库
				if(rs != null && rs.getNumRecords() >= recordID)
					rs.setRecord(recordID,new byte[1], 0,1);
				rs.closeRecordStore();
			}
			rs=null;
				
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Hold property[4] (A) and property[2] (B) as read from the last DB_ROL record loaded. They
	 * are shared by all slots.
	 */
	static short savedShortA = 0;
	static short savedShortB = 0;
}
