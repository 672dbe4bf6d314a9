/*
 * Represents one mission node on the world map: it shows a locked, open or completed icon, handles
 * taps on it, and either starts the level or opens the level entry screen. initProperty picks the
 * starting state from GameData's open and passed flags, using the level number in
 * property[PRO_OBJ_GUANQIA]. On each call, action turns a first tap on an open or completed node
 * into its selected state and a second tap into entry. Selection is shared through static fields:
 * curPointer and prePointer hold node ids taken from baseInfo[1], and drawSize uses the shared
 * sizeCount to shrink the old node's highlight and then grow the new one's. A pending tap in
 * worldPoint_X/worldPoint_Y is consumed by the first node whose box contains it.
 */
package yc.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class XZhuXian extends XObject
{
	
	public static final byte	PRO_LENGTH		   = 18;															//属性长度
	public static final byte	PRO_OBJ_GUANQIA	   = 14;															//关卡
	public static final byte	PRO_OBJ_ZHIDING1   = 15;
	public static final byte	PRO_OBJ_ZHIDING2   = 16;
	public static final byte	PRO_OBJ_ZHIDING3   = 17;
	
	
	// ***********************需要调整部分开始********************************
	public static final short	Action_ID_lolzhuxian_kaiqi	   = 0;
	/**
	 * State codes are stored in baseInfo[3]: 0 open, 1 open and selected, 3 completed, 4 completed
	 * and selected, 5 locked; each code is also a row of ACTION_ID_MAP.
	 */
	public static final short	Action_ID_lolzhuxian_kaiqi2	   = 1;
	public static final short	Action_ID_lolzhuxian_kaiqiguodu    = 2;			//开启过度
	public static final short	Action_ID_lolzhuxian_wancheng	   = 3;
	public static final short	Action_ID_lolzhuxian_wancheng2	   = 4;
	public static final short	Action_ID_lolzhuxian_weikaiqi	   = 5;
	// ***********************需要调整部分结束********************************
	// [state][actionID]
	public static final short[][]	ACTION_ID_MAP = { { 0 }, { 1 }, { 4 }, { 2 }, { 3 }, { 4 }, };
	
	
	/**
	 * Rows are indexed by the node id in baseInfo[1], and column 0 is the label drawn under the
	 * node. A row whose first entry is empty gives the node no label; the other columns are not
	 * read in this class.
	 */
	public static String[][]	names = {
							{ "", "", "", "", "" }, { "" }, { "" }, { "" }, { "" },
							{ "战争学院", "", "", "", "" },
							{ "烈阳高地2", "通过烈阳高地即可到达德玛城邦，相对应的敌人也在这里驻守了大量的兵力，击溃他们！", "10", "", "" },
							{ "瑞玛沙漠2", "瑞玛沙漠的居民向来热爱和平，只是冰霜女巫的到来魅惑了他们的心性，去拯救他们吧！", "11", "", "" },
							{ "烈阳峡谷2", "被洪水冲刷而成的烈阳峡谷成为了在德玛城外恶魔们的最后避难所。前往那彻底消灭它们！", "12", "", "" },
							{ "烈阳高地1", "通过烈阳高地即可到达德玛城邦，相对应的敌人也在这里驻守了大量的兵力，击溃他们！", "9", "", "" },
							{ "龙之巨石2", "大路上最接近天空的地方，其中隐藏的力量也足以毁灭世界，决不能让恶魔们占据那里！", "8", "", "" },
							{ "" },
							{ "扭曲丛林2", "即使是大陆最出色的探险家也不愿意前往扭曲从林，那里存在了太多的危险。", "6", "", "" },
							{ "瑞玛沙漠1", "瑞玛沙漠的居民向来热爱和平，只是冰霜女巫的到来魅惑了他们的心性，去拯救他们吧！", "7", "", "" },
							{ "扭曲丛林1", "即使是大陆最出色的探险家也不愿意前往扭曲从林，那里存在了太多的危险。", "5", "", "" },
							{ "埃兰流域1", "埃兰河是瓦罗兰大陆上唯一的水源来源地，若被敌方占据后果不堪设想，赶快夺回河流的控制权！", "3", "", "" },
							{ "铁脊山脉2", "战争学院周围的铁脊山脉一直以来都是其最强的屏障，但如今它却不在安全，肃清藏身与山脉中的恶魔！", "2", "", "" },
							{ "德玛城邦", "在德玛城邦里击败王子加文！将他重新拉向光明！", "13", "", "" },
							{ "" },
							{ "" },
							{ "" },
							{ "" },
							{ "" },
							{ "" },
							{ "" },
							{ "" },
							{ "" },
							{ "" },
							{ "龙之巨石1", "大陆上最接近天空的地方，其中隐藏的力量也足以毁灭世界，决不能让恶魔们占据那里。", "4", "", "" },
							{ "" },
							{ "" },
							{ "" },
							{ "" },
							{ "莫罗关隘", "进入冰霜女巫领地之前必须首先通过莫罗关隘，英雄们，出发吧！", "14", "", "" },
							{ "水晶之痕2", "满是矗立水晶的裂谷散发着巨大的魔法能量，吸引这冰霜女巫的爪牙不断涌向这里。", "22", "", "" },
							{ "铁脊山脉3", "战争学院周围的铁脊山脉一直以来都是其最强的屏障，但如今它却不在安全，肃清藏身与山脉中的恶魔！", "15", "", "" },
							{ "弗雷尔雪林1", "看视平静的弗雷尔雪林其实隐藏这巨大的杀机。冰霜女巫的爪牙在这会随时向你们发起进攻。", "16", "", "" },
							{ "云雾丘陵1", "常年被云雾笼罩着的森林带来了这片大陆的一丝暖意，但是这里真的安全么？", "19", "", "" },
							{ "水晶之痕1", "满是矗立水晶的裂谷散发着巨大的魔法能量，吸引这冰霜女巫的爪牙不断涌向这里。", "20", "", "" },
							{ "哀嚎断桥", "无数想通过哀嚎断桥的人都成了桥底哀嚎的亡魂，但英雄们必须通过这里。", "17", "", "" },
							{ "弗雷尔雪林2", "看视平静的弗雷尔雪林其实隐藏这巨大的杀机。冰霜女巫的爪牙在这会随时向你们发起进攻。", "18", "", "" },
							{ "埃兰流域", "埃兰河是瓦罗兰大陆上唯一的水源来源地，若被敌方占据后果不堪设想，赶快夺回河流的控制权！", "21", "", "" },
							{ "" },
							{ "弗雷尔雪林3", "看视平静的弗雷尔雪林其实隐藏这巨大的杀机。冰霜女巫的爪牙在这会随时向你们发起进攻。", "23", "", "" },
							{ "弗雷尔卓德1", "上古时期遗留下的城市在冰霜女巫的统治下现在充满了邪恶，去净化这座城市吧！", "24", "", "" },
							{ "嚎哭深渊1", "直到现在，深渊中的呐喊声也依旧高涨，这已经不只是一座桥这么单纯了。", "25", "", "" },
							{ "嚎哭深渊2", "上古时期冰霜女巫曾在此体会失败的痛苦。而今就在这里，再次击败她！", "26", "", "" },
							{ "" },
							{ "" },
							{ "" },
							{ "" },
							{ "" },
							{ "" },
							{ "" },
							{ "" },
							{ "" },
							{ "" },
							{ "" },
							{ "" },
							{ "" },
							{ "" },
							{ "" },
							{ "铁脊山脉1", "战争学院周围的铁脊山脉一直以来都是其最强的屏障，但如今它却不在安全，肃清藏身与山脉中的恶魔！", "1", "", "" },
							{ "" },
							{ "" },
							{ "" },
							{ "魔晶平原", "平原上散发的强大魔力滋生着一群邪恶生物，它们通过吸食魔力壮大自己，前往那消灭他们。", "27", "", "" },
							{ "铁脊山脉4", "战争学院周围的铁脊山脉一直以来都是其最强的屏障，但如今它却不在安全，肃清藏身与山脉中的恶魔！", "28", "", "" },
							{ "守望之地", "没人知道守望之地名字的由来，只是之中必然暗藏玄机。", "30", "", "" },
							{ "铁脊山脉5", "战争学院周围的铁脊山脉一直以来都是其最强的屏障，但如今它却不在安全，肃清藏身与山脉中的恶魔！", "29", "", "" },
							{ "暗语峡谷", "走在这片峡谷中，不仅要堤防邪恶生物的攻击，恶魔的低语也无时无刻在诱导着你走向黑暗！", "31", "", "" },
							{ "遗忘沼泽", "进入这片沼泽的人会忘掉一切过往，迷失于此。只有拥有强大意志的人才可能通过！", "32", "", "" },
							{ "回音森林1", "回音森林原来是自然对这片土地的恩惠，只是恶魔的入侵改变了这里的一切！", "33", "", "" },
							{ "回音森林2", "回音森林原来是自然对这片土地的恩惠，只是恶魔的入侵改变了这里的一切！", "34", "", "" },
							{ "" },
							{ "石爪山脉1", "高耸巨石而形成的山脉充斥这危险，恶魔不知何时就会从哪窜出撕裂探险者的咽喉！", "35", "", "" },
							{ "晶石裂谷1", "大陆上每处的晶石裂谷都是一次惨烈符文魔法大战的见证者！", "36", "", "" },
							{ "荆棘谷", "荆棘丛生的峡谷处处藏有杀机，千万别以为每一朵植物都是无害的鲜花。", "37", "", "" },
							{ "回音森林3", "回音森林原来是自然对这片土地的恩惠，只是恶魔的入侵改变了这里的一切！", "38", "", "" },
							{ "回音森林4", "回音森林原来是自然对这片土地的恩惠，只是恶魔的入侵改变了这里的一切！", "39", "", "" },
							{ "上古遗迹", "上古遗迹充斥着神秘的能量，而冰霜女巫显然也发现了这点，她希望在此恢复魔法！", "41", "", "" },
							{ "石爪山脉2", "高耸巨石而形成的山脉充斥这危险，恶魔不知何时就会从哪窜出撕裂探险者的咽喉！", "40", "", "" },
							{ "" },
							{ "" },
							{ "" },
							{ "" },
							{ "" },
							{ "" },
							{ "" },
							{ "" },
							{ "" },
							{ "" },
							{ "" },
							{ "" },
							{ "" },
							{ "" },
							{ "" },
							{ "" },
							{ "" },
							{ "晶石裂谷2", "大陆上每处的晶石裂谷都是一次惨烈符文魔法大战的见证者！", "42", "", "" },
							{ "贫瘠之地", "常年干旱使这片土地变得贫瘠不堪，而在这生存的生物则具有强大的攻击力。", "43", "", "" },
							{ "忘却之都", "这是通往恶魔猎手所占领死亡领域的最后关隘，恶魔守卫的攻击也会增强许多。", "44", "", "" },
							{ "暗影裂口", "进入暗影裂口的人没有可能会活着回来，那里有的只是死亡之魂的哀歌。", "45", "", "" },
							{ "巨石之巅", "巨石之巅的出口通口通向大陆最东面东泉山谷，", "54", "", "" },
							{ "冬泉山谷1", "被冰雪所覆盖的山谷，大陆上唯一一处没有被邪恶染指之地，那里又有些什么在等待着探险者们。", "55", "", "" },
							{ "冬泉山谷2", "被冰雪所覆盖的山谷，大陆上唯一一处没有被邪恶染指之地，那里又有些什么在等待着探险者们。", "56", "", "" },
							{ "怒焰熔谷1", "怒焰熔谷里到处都是恶魔，它们会攻击任何所能攻击的对象！也许这就是它们存在的意义。", "46", "", "" },
							{ "怒焰熔谷2", "怒焰熔谷里到处都是恶魔，它们会攻击任何所能攻击的对象！也许这就是它们存在的意义。", "47", "", "" },
							{ "怒焰熔谷3", "怒焰熔谷里到处都是恶魔，它们会攻击任何所能攻击的对象！也许这就是它们存在的意义。", "48", "", "" },
							{ "" },
							{ "瘟疫之地", "来到这就相当于来到了死者的国度，瘟疫让这里失去了最后一点生气。", "49", "", ""   },
							{ "燃烧平原1", "这片时刻在燃烧的大陆生存着最邪恶的生物，而统领他们的正式恶魔的化身恶魔猎手。", "50", "", "" },
							{ "燃烧平原2", "这片时刻在燃烧的大陆生存着最邪恶的生物，而统领他们的正式恶魔的化身恶魔猎手。", "51", "", "" },
							{ "燃烧平原3", "这片时刻在燃烧的大陆生存着最邪恶的生物，而统领他们的正式恶魔的化身恶魔猎手。", "52", "", "" },
							{ "末日火山", "从这座火山的命名就知道它的爆发将意味着什么。而恶魔猎手却企图引发火山爆发来毁灭一切，必须阻止他。", "53", "", "" },
							};
	
	/**
	 * These record the node last entered and are written just before its level starts or
	 * UI_LEVEL_ENTRY opens; curGuanKaState holds the node id, not a state code.
	 */
	public static String curGuanKaName = null;
	public static int curGuanKaLevel = 0;
	public static int curGuanKaState = 0;
	/**
	 * Holds the ids of nodes linked from curGuanKaState, filled by checkNextStats; 0 marks a free
	 * slot, so at most five links are kept.
	 */
	public static int[] nextGuanKaState = new int[5];
	
	/**
	 * Ids of the selected node and of the one selected before it; prePointer 0 means no shrink
	 * animation is pending.
	 */
	public static int curPointer = 5;
	public static int prePointer = 0;
	/**
	 * Highlight scale in tenths, where 10 is full size. It is shared by all nodes, so only one
	 * shrink-then-grow runs at a time; isSize turns true when the shrink ends and lets the current
	 * node grow.
	 */
	public static int sizeCount = 10;
	public static boolean isSize = false;
	
	/**
	 * Pending tap in screen coordinates; -1 on both means none, and each branch that handles the
	 * tap resets both.
	 */
	public static int worldPoint_X = -1;
	public static int worldPoint_Y = -1;
	
	public String zhuxian_name = null;
	
	public XZhuXian()
	{
		super();
	}
	
	@Override
	public boolean canBeChucked()
	{
		return false;
	}
	
	@Override
	public boolean canBeHurt()
	{
		return false;
	}
	
	@Override
	public void setAction()
	{
		// Looks up the animation for the current state; rows 2 and 5 both map to animation 4.
		if (ACTION_ID_MAP[baseInfo[3]][0] >= 0) super.setAnimationAction(ACTION_ID_MAP[baseInfo[3]][0]);
	}
	
	@Override
	public void setState(short state)
	{
		// The state is stored before the animation is chosen because setAction reads it back from
		// baseInfo[3].
		baseInfo[3] = state;
		setAction();
	}
	
	@Override
	public byte[][] getSaveInfo()
	{
		return null;
	}
	
	@Override
	public boolean action()
	{
		// isPointerInCollisionBox reads the box as left, top, right, bottom.
		short[] attackBox = getAttackBox();
		
		// When the selection has moved to another node, this node drops back to its unselected
		// state (1 to 0, 4 to 3) before any tap is checked.
		if (baseInfo[3] == 1 && baseInfo[1] != curPointer)
		{
			setState(Action_ID_lolzhuxian_kaiqi);
		}
		
		if (baseInfo[3] == 4 && baseInfo[1] != curPointer)
		{
			setState(Action_ID_lolzhuxian_wancheng);
		}
		
		// Taps are converted to world space by subtracting the map offset img_world_vx/vy and
		// adding the camera position, undoing the map offset that paint adds.
		if (worldPoint_X != -1 && worldPoint_Y != -1)
		{
			//开启状态
			if (baseInfo[3] == 0 && isPointerInCollisionBox(worldPoint_X - CGame.img_world_vx + CGame.cameraTX, worldPoint_Y - CGame.img_world_vy + CGame.cameraTY, attackBox))
			{
				// A first tap on an unselected node selects it and consumes the tap, so entering
				// the level needs a second tap in a later call.
				setState(Action_ID_lolzhuxian_kaiqi2);
				setPointer(baseInfo[1]);
				worldPoint_X = -1;
				worldPoint_Y = -1;
			}
			//完成状态
			else if (baseInfo[3] == 3 && isPointerInCollisionBox(worldPoint_X - CGame.img_world_vx + CGame.cameraTX, worldPoint_Y - CGame.img_world_vy + CGame.cameraTY, attackBox))
			{
				setState(Action_ID_lolzhuxian_wancheng2);
				setPointer(baseInfo[1]);
				worldPoint_X = -1;
				worldPoint_Y = -1;
			}
			else
			{
				//开启并选中状态
				if (baseInfo[3] == 1)
				{
					if (baseInfo[1] != curPointer)
					{
						setState(Action_ID_lolzhuxian_kaiqi);
						return false;
					}
					
					if (isPointerInCollisionBox(worldPoint_X - CGame.img_world_vx + CGame.cameraTX, worldPoint_Y - CGame.img_world_vy + CGame.cameraTY, attackBox))
					{
						// Second tap on the selected node. The entry details must be set and
						// nextGuanKaState cleared before checkNextStats runs, because it matches
						// links against curGuanKaState and fills only zero slots.
						curGuanKaName = zhuxian_name;
						curGuanKaLevel = property[PRO_OBJ_GUANQIA];
						curGuanKaState = this.baseInfo[1];
						nextGuanKaState = new int[5];
						checkNextStats();
						
						// Node id 5 loads its level directly instead of going through the level
						// entry screen; a level number of -1 only shows a tip.
						if (baseInfo[1] == 5)
						{
							if (curGuanKaLevel >= 0)
							{
								// Copies property[5] into property[4] and property[3] into
								// property[2] before loading, as the completed path below does.
								CGame.curHero.property[4] = CGame.curHero.property[5];
								CGame.curHero.property[2] = CGame.curHero.property[3];
								CGame.initLoad_Common(curGuanKaLevel, CGame.START_X, CGame.START_Y, 1, false);
							}
							else
							{
								CGame.addTips("关卡号：-1");
							}
						}
						else
						{
							CGame.setState(CGame.STATE_UI);
							UI_System.setUIState(UI_System.UI_LEVEL_ENTRY);
						}
						// The tap is consumed and the method returns, so no later branch sees it.
						worldPoint_X = -1;
						worldPoint_Y = -1;
						return false;
					}
				}
				
				//完成并选中状态
				if (baseInfo[3] == 4)
				{
					if (baseInfo[1] != curPointer)
					{
						setState(Action_ID_lolzhuxian_wancheng);
					}
					else if (isPointerInCollisionBox(worldPoint_X - CGame.img_world_vx + CGame.cameraTX, worldPoint_Y - CGame.img_world_vy + CGame.cameraTY, attackBox))
					{
						
						// These are the same entry steps as in the open case, but here the call
						// runs on to the end instead of returning.
						curGuanKaName = zhuxian_name;
						curGuanKaLevel = property[PRO_OBJ_GUANQIA];
						curGuanKaState = this.baseInfo[1];
						nextGuanKaState = new int[5];
						checkNextStats();
						
						if (baseInfo[1] == 5)
						{
							if (curGuanKaLevel >= 0) {
								CGame.curHero.property[4] = CGame.curHero.property[5];
								CGame.curHero.property[2] = CGame.curHero.property[3];
								CGame.initLoad_Common(curGuanKaLevel, CGame.START_X, CGame.START_Y, 1, false);
							}
							else CGame.addTips("关卡号：-1");
						}
						else
						{
							CGame.setState(CGame.STATE_UI);
							UI_System.setUIState(UI_System.UI_LEVEL_ENTRY);
						}
						worldPoint_X = -1;
						worldPoint_Y = -1;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * 主线功能,设置主线指针
	 */
	public void setPointer(int pointer)
	{
		// Keeping the old id in prePointer starts its shrink in drawSize; isSize stays false until
		// that shrink ends, so the new node does not grow yet.
		prePointer = curPointer;
		isSize = false;
		curPointer = pointer;
	}
	
	public boolean isPointerInCollisionBox(int x, int y, short[] box)
	{
		// Strict comparisons leave out the edges: with box {10, 20, 50, 60}, x = 10 misses and x =
		// 11 hits.
		return x > box[0] && x < box[2] && y > box[1] && y < box[3];
	}
	
	/**
	 * 初始化属性
	 */
	@Override
	public void initProperty()
	{
		property = new int[PRO_LENGTH];
		// The level number comes from the actor parameters, and -1 means no level.
		property[PRO_OBJ_GUANQIA] = baseInfo[dActorClass.Index_Param_LOL_ZHUXIAN_MISSION];
		// Node id 5 always has its map marked open here.
		if(this.baseInfo[1]==5){
			GameData.isOpenGameMap[property[PRO_OBJ_GUANQIA]]=true;
		}
		//特殊关卡开启控制**********************************************************************************
		if(this.baseInfo[1]==5&&!GameData.isOpenGameMap[property[PRO_OBJ_GUANQIA]]){
			this.setState(Action_ID_lolzhuxian_kaiqi);
		}
		//未开启
		else if(property[PRO_OBJ_GUANQIA]==-1||!GameData.isOpenGameMap[property[PRO_OBJ_GUANQIA]]){
			this.setState(Action_ID_lolzhuxian_weikaiqi);
		}
		//已开启
		else{
			// The node is set open first, then completed if GameData.isOpenGamePass marks its
			// level as passed.
			this.setState(Action_ID_lolzhuxian_kaiqi);
			//已完成
			if(GameData.isOpenGamePass[property[PRO_OBJ_GUANQIA]]){
				this.setState(Action_ID_lolzhuxian_wancheng);
			}
		}
		
		
		// The bounds check lets ids beyond the names table go without a label instead of failing.
		if (this.baseInfo[1] < names.length && !"".equals(names[this.baseInfo[1]][0]))
		{
			zhuxian_name = names[this.baseInfo[1]][0];
		}
	}
	
	public void checkNextStats()
	{
		// dituDianState entries above 0 are indices into CGame.objList that hold XDiTuDian links.
		// For each link whose zx1 node id matches curGuanKaState, the id of its zx2 node is added.
		for(int i=0;i<XDiTuDian.dianCount;i++){
			if(XDiTuDian.dituDianState[i]>0){
				XDiTuDian dian=(XDiTuDian) CGame.objList[XDiTuDian.dituDianState[i]];
				if(dian.zx1.baseInfo[1]==XZhuXian.curGuanKaState){
					for(int k=0;k<XZhuXian.nextGuanKaState.length;k++){
						// Only the first free slot is filled; once all five slots are used,
						// further links are dropped.
						if(XZhuXian.nextGuanKaState[k]==0){
							XZhuXian.nextGuanKaState[k]=dian.zx2.baseInfo[1];
							break;
						}
					}
				}
			}
		}
	}
	
	@Override
	public void paint(Graphics g, int x, int y)
	{
		// The node is drawn shifted by the world map offset, and the highlight is drawn from the
		// same point moved 73 left and 32 up.
		super.paint(g, CGame.img_world_vx+ x, CGame.img_world_vy + y);
		//如果是当前主线选中的，需放大
		drawSize(g, CGame.img_world_vx + x - 73, CGame.img_world_vy + y - 32);
		
		// Locked nodes (state 5) get no label, and neither do nodes without a name.
		if (zhuxian_name != null && this.baseInfo[3]!=5) UITools.drawVScrollString(g, zhuxian_name, 0, CGame.img_world_vx+x - 50, CGame.img_world_vy + y + 15, 100, 40, 33, 0xffffff, 15);
	}
	
	public void drawSize(Graphics g, int x, int y)
	{
		//如果是上一次选中的
		if (prePointer > 0&& prePointer == this.baseInfo[1])
		{
			// The scale is clamped to at least 1 so the resized image never has zero width or
			// height.
			if (sizeCount <= 0) sizeCount = 1;
			
			// The image is scaled to sizeCount tenths of map_head: a 40-pixel head at sizeCount 6
			// gives 40 * 6 / 10 = 24 pixels.
			Image img = CGame.imageSize.effect_resizeImage(CGame.map_head, (int) (CGame.map_head.getWidth() * sizeCount / 10F), (int) (CGame.map_head.getHeight() * sizeCount / 10F));
			
			// The image is centred on the full-size head: 40 / 2 - 24 / 2 = 8 pixels in from x.
			g.drawImage(img, CGame.map_head.getWidth() / 2 + (x) - img.getWidth() / 2, CGame.map_head.getHeight() / 2 + (y ) - img.getHeight() / 2, 0);

			// The scale drops 2 tenths per draw. Starting from 10 it draws at 10, 8, 6, 4 and 2,
			// then reaches 0, clears prePointer and hands over to the grow step below.
			sizeCount -= 2;
			
			if (sizeCount <= 0)
			{
				sizeCount = 0;
				prePointer = 0;
				isSize = true;
			}
		}
		
		if (isSize && curPointer == baseInfo[1])
		{
			// The scale grows 2 tenths per draw up to 10, after which the full-size highlight
			// keeps being drawn while this node stays selected.
			sizeCount += 2;
			if (sizeCount >= 10) sizeCount = 10;
			
			Image img = CGame.imageSize.effect_resizeImage(CGame.map_head, (int) (CGame.map_head.getWidth() * sizeCount / 10F), (int) (CGame.map_head.getHeight() * sizeCount / 10F));

			g.drawImage(img, CGame.map_head.getWidth() / 2 + (x) - img.getWidth() / 2, CGame.map_head.getHeight() / 2 + (y ) - img.getHeight() / 2, 0);

		}
	}

	
}
