/*
 * Runs the UI screens over a level. drawUI and doPointer dispatch on curUIState, which open and
 * close set together with CGame's state. The four list screens share one layout, and entries
 * rebuilds their list on every draw and touch, with chosen as an index into it. Shop and revive
 * orders go through MessageSMS, and the hero switch changes the hero in play. Kill missions are
 * kept in CGame.killTaskList as groups of four strings: registerKillTasks builds them,
 * checkKillTasks completes them, and claim pays the awards.
 */
package yc.game;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import yc.message.MessageSMS;
import yc.soundmanager.SfxID;
import yc.soundmanager.SoundManage;

/**
 * The UI system's shared state and form drawing: the pointer (set by CGame from the touch events),
 * the current UI screen, the in/out slide lists UITools reads, the saved values Record keeps here,
 * and drawFrame/drawSelectUI/drawSLAniBtn over the layout in UIdata.
 */
public class UI_System {

	/** Pointer down, and where it is (screen coordinates). */
	public static boolean		isPoint;
	public static int			pointX, pointY;
	public static boolean		ishelp;

	/** Slide-in list: [0][0] the form, [1] its elements to move in; curInOutNum of them are active. */
	public static int[][]		inOutStat;
	public static int			curInOutNum;
	/** Set per listed element once it has arrived. */
	public static boolean[]		inOutBoolean;

	/** The UI screen shown in the UI-system game state (28 = level entry). */
	public static int			curUIState;
	public static boolean		UIEXIT, isGoodsTipsChangeIn, isGoodsTipsChangeOut, isShowTwoFrame;
	/** The UI screen is changing (the tutorial waits). */
	public static boolean		isChangeState;
	/** Difficulty step of the battles: each adds 5 to the enemies' level. */
	public static int			batteldif;
	/** Less the damage dealt to bosses. */
	public static int			maxBattleHurt;
	/** Equipment ids of each king suit; SUIT_TYPE picks the suit. */
	public static short[][]		SUITID		= { { 0, 1, 2 } };
	public static int			SUIT_TYPE;

	/** UI screens: the shop (form 35), the revive offer (36) and the hero switch (37). */
	public static final int		UI_SHOP		= 35, UI_REVIVE = 36, UI_HERO = 37;
	/** The HUD's shop and hero-switch buttons, and the trial banner (shown while CGame.isShowYK). */
	static final int			HUD_SHOP	= 35, HUD_HERO = 36, HUD_TRIAL = 41;
	/** The products the shop lists (MessageSMS.TYPE_LOL_*), one a row (form 35 blocks 2..9). */
	public static final int[]	SHOP_GOODS	= { 0, 1, 2, 3, 4, 6, 12, 13 };
	/** The price in yuan of each product, by MessageSMS.TYPE_LOL_*. */
	static final int[]			PRICE		= { 10, 2, 2, 4, 4, 2, 10, 4, 4, 4, 4, 4, 6, 4 };
	/** The chosen row of the shop, and the chosen hero of the hero switch. */
	public static int			shopRow, heroRow;

	/** Saved with the hero (Record ROL). */
	public static boolean[]		boolZB56	= new boolean[2];
	/** Saved with the story (Record SEN). */
	public static int			oldLevId;
	/** Gambling totals, saved with the shared data (Record PUB). */
	public static int			dubo_allMoney, dubo_allZuanShi;
	public static short			dubo_qi;

	/** UI screens: the level entry of the world map's chosen node (form 28). */
	public static final int UI_LEVEL_ENTRY = 28;

	/** UI screens over a level, each in the form of its id: skills, missions, goods, pets. */
	public static final int UI_SKILLS = 30, UI_MISSIONS = 31, UI_GOODS = 32, UI_PETS = 33;
	/** The HUD's (form 2) buttons that open UI_SKILLS to UI_PETS, in order. */
	static final int[] HUD_BUTTONS = { 9, 10, 11, 12 };
	/**
	 * Blocks of those forms: the title, the chosen entry's text, its actions (5, 6 and 8), back,
	 * and from B_ROWS on the rows of the list; the skills form's B_NEED shows what the chosen skill
	 * needs, and B_HOTKEYS + b puts it on skill button b.
	 */
	static final int B_TITLE = 2, B_TEXT = 3, B_NEED = 4, B_ACT1 = 5, B_ACT2 = 6, B_BACK = 7, B_ACT3 = 8,
			B_ROWS = 10, B_HOTKEYS = 20;
	/** The row chosen on the screen shown. */
	public static int chosen;
	/** Skill icons by Skill.getIconID. */
	private static Image[] skillIcons = new Image[16];

	public static void setUIState(int state) {
		curUIState = state;
	}

	/**
	 * Draws the UI screen curUIState: the level entry shows the node's name, level number,
	 * description and stage, with enter and back.
	 */
	public static void drawUI(Graphics g) {
		// A state with no case here, such as 0 after a screen closes, draws nothing.
		switch (curUIState) {
			case UI_SHOP:
				drawShop(g);
				break;
			case UI_REVIVE:
				drawFrame(g, UI_REVIVE);
				UIdata.drawTxt(g, MessageSMS.STR_LOL_TIPS[MessageSMS.TYPE_LOL_FUHUO] + "&" + PRICE[MessageSMS.TYPE_LOL_FUHUO]
						+ "元", UI_REVIVE, 2, Graphics.LEFT, 0xFFFFFF, 0, 0);
				drawSelectUI(g, UI_REVIVE);
				break;
			case UI_HERO:
				drawHeroSwitch(g);
				break;
			case UI_LEVEL_ENTRY:
				drawFrame(g, UI_LEVEL_ENTRY);
				// The chosen node's row supplies the stage number from entry 2 and the description
				// from entry 1.
				final String[] node = XZhuXian.names[XZhuXian.curGuanKaState];
				UIdata.drawTxt(g, XZhuXian.curGuanKaName, UI_LEVEL_ENTRY, 2, Graphics.HCENTER, 0xFFCE78, 0, 0);
				UIdata.drawTxt(g, "关卡 " + XZhuXian.curGuanKaLevel, UI_LEVEL_ENTRY, 3, Graphics.LEFT, 0xFFFFFF, 0, 0);
				UIdata.drawTxt(g, "第" + node[2] + "章", UI_LEVEL_ENTRY, 5, Graphics.RIGHT, 0xFFFFFF, 0, 0);
				UIdata.drawTxt(g, node[1], UI_LEVEL_ENTRY, 4, Graphics.LEFT, 0xFFFFFF, 0, 0);
				drawSelectUI(g, UI_LEVEL_ENTRY);
				break;
			case UI_SKILLS:
			case UI_MISSIONS:
			case UI_GOODS:
			case UI_PETS:
				drawScreen(g);
				break;
		}
	}

	/** A touch released on the UI screen: enter loads the node's level, back returns to the map. */
	public static void doPointer(int x, int y) {
		switch (curUIState) {
			case UI_SHOP:
				pointShop(x, y);
				break;
			case UI_REVIVE:
				// Revive orders product 5; its paid answer brings the hero back (MessageSMS.doSMSReslut).
				if (UIUtil.isPointerInBlock(UI_REVIVE, 3, x, y)) {
					MessageSMS.sendMessage(MessageSMS.TYPE_LOL_FUHUO, -1);
					close();
				} else if (UIUtil.isPointerInBlock(UI_REVIVE, 4, x, y)) {
					close();
				}
				break;
			case UI_HERO:
				pointHeroSwitch(x, y);
				break;
			case UI_LEVEL_ENTRY:
				if (UIUtil.isPointerInBlock(UI_LEVEL_ENTRY, 6, x, y)) {
					// Enter loads the chosen level at CGame's start point. The UI state is then
					// reset to 0, so neither drawUI nor doPointer reacts to the old screen.
					CGame.initLoad_Common(XZhuXian.curGuanKaLevel, CGame.START_X, CGame.START_Y, 1, false);
					setUIState(0);
				} else if (UIUtil.isPointerInBlock(UI_LEVEL_ENTRY, 7, x, y)) {
					// Back only returns to the play state; nothing is loaded.
					CGame.setState(CGame.STATE_PLAY);
					setUIState(0);
				}
				break;
			case UI_SKILLS:
			case UI_MISSIONS:
			case UI_GOODS:
			case UI_PETS:
				pointScreen(x, y);
				break;
		}
	}

	/** A touch let go on the HUD, in a level: its button opens its screen. */
	public static void openFromHud(int x, int y) {
		// The loop does not stop at a hit, and on the world map no button opens. chosen is reset
		// so that a row index from another list does not carry over.
		for (int i = 0; i < HUD_BUTTONS.length; i++) {
			if (!CGame.isWorldMap() && UIUtil.isPointerInBlock(CGame.HUD_FORM, HUD_BUTTONS[i], x, y)) {
				setUIState(UI_SKILLS + i);
				chosen = 0;
				CGame.setState(CGame.STATE_UI);
			}
		}
	}

	/** What the screen shown lists: the hero's skills, its accepted missions, its goods or its pets. */
	private static Object[] entries() {
		final XHero hero = CGame.curHero;
		final Vector v = new Vector();
		switch (curUIState) {
			case UI_SKILLS:
				// The hero's skill array is returned as it is, so its order is the row order. The
				// other screens build a fresh Vector.
				return hero.skills;
			case UI_MISSIONS:
				for (int i = 0; i < Mission.missions.length; i++) {
					// Missions keep their array order and skip empty slots and those not yet
					// received.
					if (Mission.missions[i] != null && Mission.missions[i].value != Mission.TASK_VALUE_NOT_RECEIVED) {
						v.addElement(Mission.missions[i]);
					}
				}
				break;
			case UI_GOODS:
				// Equipment is listed before items, each group in key order, so row indexes count
				// through equipment first.
				addByKey(v, hero.hsEquipList);
				addByKey(v, hero.hsItemList);
				break;
			default:
				// Any state other than the three above lists pets.
				addByKey(v, hero.hsPetList);
				break;
		}
		return v.toArray();
	}

	/** Adds the values of t (keyed by numbers) to v in the order of their keys. */
	private static void addByKey(Vector v, Hashtable t) {
		// The keys are sorted as numbers, not strings, so "10" comes after "9". A key that is not
		// a number makes parseInt throw.
		final String[] keys = (String[]) t.keySet().toArray(new String[0]);
		java.util.Arrays.sort(keys, (a, b) -> Integer.parseInt(a) - Integer.parseInt(b));
		for (int i = 0; i < keys.length; i++) {
			v.addElement(t.get(keys[i]));
		}
	}

	/**
	 * Draws the screen shown: its form, the title, a row for each entry (the chosen one lit) and the
	 * chosen entry's text; skills show their icons and what learning needs.
	 */
	private static void drawScreen(Graphics g) {
		// Each list screen uses the form with the same id as its UI state.
		final int form = curUIState;
		final int[] p = CGame.curHero.property;
		final Object[] list = entries();
		drawFrame(g, form);
		// The title shows skill points (property 11) on the skills screen, attack, defence and HP
		// (properties 6, 7, 2 and 3) on the goods screen, and a plain label on the other two.
		UIdata.drawTxt(g, form == UI_SKILLS ? "技能　技能点 " + p[11] : form == UI_MISSIONS ? "任务"
				: form == UI_GOODS ? "背包　攻击 " + p[6] + "  防御 " + p[7] + "  生命 " + p[2] + "/" + p[3] : "宠物",
				form, B_TITLE, Graphics.LEFT, 0xFFCE78, 0, 0);
		for (int i = 0; i < list.length; i++) {
			UIdata.drawTxt(g, row(list[i]), form, B_ROWS + i, Graphics.LEFT, 0xFFFFFF, 0, 0);
			if (list[i] instanceof Skill) {
				final Skill s = (Skill) list[i];
				// An unlearned skill shows its learning icon. Both icon ids index the 16-slot
				// cache.
				final int icon = s.hasLearn() ? s.getIconID() : s.getIconID_Lerning();
				final short[] r = UIdata.getDrawnBlock(form, B_ROWS + i);
				// loadImage(name, old) reuses a loaded icon, so each icon is read from the assets
				// once. The icon is drawn 40 pixels left of its row.
				skillIcons[icon] = Tools.loadImage("skill/" + icon, skillIcons[icon]);
				g.drawImage(skillIcons[icon], r[0] - 40, r[1], 0);
			}
		}
		// The guard covers an empty list, and a list that shrank below the remembered row since
		// the last touch.
		if (chosen < list.length) {
			UIdata.drawSLAni(g, form, B_ROWS + chosen);
			UIdata.drawTxt(g, text(list[chosen]), form, B_TEXT, Graphics.LEFT, 0xFFFFFF, 0, 0);
			if (form == UI_SKILLS) {
				final short[] r = UIdata.getDrawnBlock(form, B_NEED);
				UITools.drawVScrollString(g, ((Skill) list[chosen]).getNeedinfo(), 0, r[0], r[1], r[2], r[3],
						Graphics.TOP | Graphics.LEFT, 0xFFFFFF, 0);
			}
		}
		drawSelectUI(g, form);
	}

	/** The row of a listed entry. */
	private static String row(Object e) {
		final XHero hero = CGame.curHero;
		if (e instanceof Skill) {
			return ((Skill) e).getName() + "  等级" + ((Skill) e).getLevel();
		} else if (e instanceof Mission) {
			final Mission m = (Mission) e;
			return m.name + "  " + (m.islingqu ? "已领取" : m.value == Mission.TASK_VALUE_ACCOMPLISHED_NOT_SUBMITED ? "可领取"
					: "进行中 " + kills(m));
		} else if (e instanceof CGoods) {
			final CGoods goods = (CGoods) e;
			// property[0] of 0 marks an item, shown with its count from property[2]. Otherwise the
			// entry is equipment, marked worn when its key fills the slot named by property[4].
			return goods.getName() + (goods.property[0] == 0 ? " ×" + goods.property[2]
					: hero.equipsPart[goods.property[4]] == goods.getKey() ? "  [装备中]" : "");
		}
		return Data.STR_PET_NAMES[((CPet) e).getPetID()] + (e == hero.carryPet ? "  [出战]" : "");
	}

	/** The text of the chosen entry. */
	private static String text(Object e) {
		if (e instanceof Skill) {
			final Skill s = (Skill) e;
			// The "&&" leaves an empty line before the learn or upgrade cost.
			return s.getName() + "&" + s.getCurInfo() + "&&" + (s.isMAXLev() ? "已满级" : s.hasLearn() ? "升级需技能点 1"
					: "学习需技能点 " + s.getPrice());
		} else if (e instanceof Mission) {
			final Mission m = (Mission) e;
			return m.getTaskInfo() + m.getTaskNPC() + "&" + m.getTaskPlace() + "&奖励：" + m.getAwardInfo();
		} else if (e instanceof CGoods) {
			return ((CGoods) e).getInfo();
		}
		final CPet pet = (CPet) e;
		String skills = "";
		for (int i = 0; i < pet.petProperty.length; i++) {
			// A pet's skills are the Data.STR_PET_SKILLS entries whose flags are set in
			// petProperty, each followed by a space.
			skills += pet.petProperty[i] ? Data.STR_PET_SKILLS[i] + " " : "";
		}
		return Data.STR_PET_NAMES[pet.getPetID()] + "&技能：" + skills;
	}

	/** Kills so far and wanted of mission m, "so far/wanted", or "" when it has no kills listed. */
	private static String kills(Mission m) {
		// Each group of four is {mission index, t[1], wanted, so far}, as strings. Only the first,
		// third and fourth are read here.
		for (int i = 0; i < CGame.killTaskList.size(); i += 4) {
			if (Mission.missions[Integer.parseInt((String) CGame.killTaskList.elementAt(i))] == m) {
				return CGame.killTaskList.elementAt(i + 3) + "/" + CGame.killTaskList.elementAt(i + 2);
			}
		}
		return "";
	}

	/**
	 * A touch let go on the screen shown: back returns to the level, a row is chosen, an action
	 * acts on the chosen entry and its tip tells what happened.
	 */
	private static void pointScreen(int x, int y) {
		final int form = curUIState;
		final XHero hero = CGame.curHero;
		// Back is tested before rows and actions, so a touch on it does nothing else.
		if (UIUtil.isPointerInBlock(form, B_BACK, x, y)) {
			setUIState(0);
			CGame.setState(CGame.STATE_PLAY);
			return;
		}
		final Object[] list = entries();
		// A row touch only chooses. The action tests below then find the touch outside their
		// blocks.
		for (int i = 0; i < list.length; i++) {
			if (UIUtil.isPointerInBlock(form, B_ROWS + i, x, y)) {
				chosen = i;
			}
		}
		if (chosen >= list.length) {
			return;
		}
		final Object e = list[chosen];
		final boolean act1 = UIUtil.isPointerInBlock(form, B_ACT1, x, y), act2 = UIUtil.isPointerInBlock(form, B_ACT2, x, y);
		if (e instanceof Skill) {
			final Skill s = (Skill) e;
			if (act1) {
				// The tip reports the first test that fails: already learned, then level too low,
				// then learn's result, where false is reported as too few points.
				CGame.addTips(s.hasLearn() ? "已学会" : !s.couldToLeran() ? "等级不足" : s.learn() ? "学习成功"
						: Skill.AddResult[Skill.POINTS_NOT_ENOUGH]);
			} else if (act2) {
				// upLevel's return value indexes Skill.AddResult to give the tip.
				CGame.addTips(!s.hasLearn() ? "技能未学习" : !s.couldToLeran() ? "等级不足" : Skill.AddResult[s.upLevel()]);
			}
			for (int b = 0; b < 4; b++) {
				if (UIUtil.isPointerInBlock(form, B_HOTKEYS + b, x, y)) {
					// Only a learned active skill can be put on one of the four skill buttons.
					if (s.hasLearn() && !s.isPassive()) {
						s.changeHotKey(b);
						CGame.addTips("已装配到键" + (b + 1));
					} else {
						CGame.addTips("不能装配");
					}
				}
			}
		} else if (e instanceof Mission && act1) {
			claim((Mission) e);
		} else if (e instanceof CGoods) {
			final CGoods goods = (CGoods) e;
			// worn needs both equipment and its key sitting in its slot, so take-off never touches
			// another piece in that slot.
			final boolean worn = goods.property[0] == 1 && hero.equipsPart[goods.property[4]] == goods.getKey();
			if (act1) {
				if (goods.property[0] == 1) {
					hero.wear(goods);
				}
				CGame.addTips(goods.property[0] == 1 ? "已装备" : "不能穿戴");
			} else if (act2) {
				if (worn) {
					hero.takeOff(goods.property[4]);
				}
				CGame.addTips(worn ? "已卸下" : "未装备");
			} else if (UIUtil.isPointerInBlock(form, B_ACT3, x, y)) {
				// The && short-circuits, so useItem runs only for items (property[0] == 0).
				CGame.addTips(goods.property[0] == 0 && hero.useItem(goods) ? "使用成功" : "不能使用");
			}
		} else if (e instanceof CPet) {
			if (act1) {
				hero.carry((CPet) e);
				CGame.addTips("出战：" + Data.STR_PET_NAMES[((CPet) e).getPetID()]);
			} else if (act2 && e == hero.carryPet) {
				hero.carry(null);
				CGame.addTips("休息");
			}
		}
	}

	/** Claims mission m's reward: once, and only once it is accomplished; a tip tells what happened. */
	static void claim(Mission m) {
		if (m.islingqu) {
			CGame.addTips("奖励已领取");
		} else if (m.value != Mission.TASK_VALUE_ACCOMPLISHED_NOT_SUBMITED) {
			CGame.addTips("任务未完成");
		} else {
			final XHero hero = CGame.curHero;
			CGame.addTips("获得：" + m.getAwardInfo());
			// The mission is marked submitted and claimed before anything is paid, so the islingqu
			// test stops any later claim.
			m.value = Mission.TASK_VALUE_SUBMITED;
			m.islingqu = true;
			award(m.awardPropertyIndex0, m.awardPropertyValue0);
			award(m.awardPropertyIndex1, m.awardPropertyValue1);
			if (m.goodsID != Mission.INVALIDATE_VALUE) {
				// Items arrive as one goods object with goodsValue as its count. Equipment is
				// created once per unit of equipValue.
				hero.addAItem(CGoods.createGoods((short) 0, m.goodsID, null), m.goodsValue);
			}
			for (int i = 0; m.equipID != Mission.INVALIDATE_VALUE && i < m.equipValue; i++) {
				hero.addAEquip(CGoods.createGoods((short) 1, m.equipID, null), false, null);
			}
		}
	}

	/** Pays a mission's award to hero property index: experience (9) is gained, money (10) is gold. */
	private static void award(int index, int value) {
		if (index == 9) {
			CGame.curHero.addEXP(value);
		} else if (index == 10) {
			CGame.totalMoney += value;
		} else if (index >= 0) {
			// Any other index of 0 or more is added straight to the hero's property. A negative
			// index pays nothing.
			CGame.curHero.property[index] += value;
		}
	}

	/**
	 * A new hero's start: the kill missions are accepted (none claimed from an earlier game) and
	 * it has one pet of each kind, none carried.
	 */
	public static void startNewHero(XHero hero) {
		for (int i = 0; i < Data.KILL_MISSIONS.length; i++) {
			final Mission m = Mission.missions[Data.KILL_MISSIONS[i][0]];
			m.value = Mission.TASK_VALUE_RECEIVED_NOT_ACCOMPLISHED;
			m.islingqu = false;
		}
		// The list is rebuilt after the reset, so every kill mission starts with 0 kills.
		registerKillTasks();
		for (int i = 0; i < Data.STR_PET_NAMES.length; i++) {
			final CPet pet = new CPet();
			pet.key = i;
			pet.setPetID(i);
			System.arraycopy(Data.PET_SKILLS[i], 0, pet.petProperty, 0, pet.petProperty.length);
			// Pets are keyed "0", "1", …, which is the numeric order in which addByKey lists them.
			hero.hsPetList.put("" + i, pet);
		}
	}

	/**
	 * A saved hero goes on: in its suit, carrying its deployed pet, with the kills of its accepted
	 * missions counted anew.
	 */
	public static void resumeHero(XHero hero) {
		hero.suitInfo = CGame.suitInfo;
		for (Enumeration e = hero.hsPetList.elements(); e.hasMoreElements();) {
			final CPet pet = (CPet) e.nextElement();
			// If several pets are flagged, the last one the Hashtable enumerates becomes the
			// carried pet.
			if (pet.isPet) {
				hero.carryPet = pet;
			}
		}
		registerKillTasks();
	}

	/**
	 * Lists in CGame.killTaskList the kills of every accepted kill mission not yet accomplished,
	 * none made so far.
	 */
	static void registerKillTasks() {
		// The list is cleared first, so calling this again replaces the groups instead of doubling
		// them.
		CGame.killTaskList.removeAllElements();
		for (int i = 0; i < Data.KILL_MISSIONS.length; i++) {
			final short[] t = Data.KILL_MISSIONS[i];
			if (Mission.missions[t[0]].value == Mission.TASK_VALUE_RECEIVED_NOT_ACCOMPLISHED) {
				for (int k = 0; k < 3; k++) {
					CGame.killTaskList.addElement("" + t[k]);
				}
				// The fourth string is the kill count so far, always starting at "0".
				CGame.killTaskList.addElement("0");
			}
		}
	}

	/** An accepted mission whose kills are all made is accomplished. */
	public static void checkKillTasks() {
		for (int i = 0; i < CGame.killTaskList.size(); i += 4) {
			final Mission m = Mission.missions[Integer.parseInt((String) CGame.killTaskList.elementAt(i))];
			if (m.value == Mission.TASK_VALUE_RECEIVED_NOT_ACCOMPLISHED
					&& CGame.killTaskList.elementAt(i + 2).equals(CGame.killTaskList.elementAt(i + 3))) {
				m.value = Mission.TASK_VALUE_ACCOMPLISHED_NOT_SUBMITED;
				CGame.addTips("任务完成：" + m.name);
			}
		}
	}

	/** Opens UI screen state over the level. */
	static void open(int state) {
		setUIState(state);
		CGame.setState(CGame.STATE_UI);
	}

	/** Leaves the UI screen for the level; the hero switch is left too. */
	private static void close() {
		// The hero-switch flag set by doHudPointer is cleared on every exit, including the shop's
		// and the revive's.
		CGame.isRunToHuanRen = false;
		setUIState(0);
		CGame.setState(CGame.STATE_PLAY);
	}

	/**
	 * A touch released on the HUD in a level: the shop button, the trial banner (the shop at the
	 * full game) and the hero-switch button open their screens, none once the hero is dying (so
	 * that no switch saves it from death) or the level has ended.
	 */
	static void doHudPointer(int x, int y) {
		if (CGame.curHero.checkFlag(16384) || XLevel.levelResult != XLevel.LR_NONE) {
			return;
		}
		if (UIUtil.isPointerInBlock(CGame.HUD_FORM, HUD_SHOP, x, y)) {
			open(UI_SHOP);
		} else if (CGame.isShowYK && UIUtil.isPointerInBlock(CGame.HUD_FORM, HUD_TRIAL, x, y)) {
			// The trial banner opens the shop on its first product.
			shopRow = 0;
			open(UI_SHOP);
		} else if (UIUtil.isPointerInBlock(CGame.HUD_FORM, HUD_HERO, x, y)) {
			// The hero switch opens with the hero in play chosen.
			heroRow = CGame.heroAniID;
			CGame.isRunToHuanRen = true;
			open(UI_HERO);
		}
	}

	/** Over the HUD, the trial banner while the game is a trial (CGame.isShowYK). */
	static void drawTrialBanner(Graphics g) {
		if (CGame.isShowYK) {
			UIdata.drawBlock(g, CGame.HUD_FORM, HUD_TRIAL);
		}
	}

	/** Draws text at the right end of the block, vertically centred. */
	private static void drawRight(Graphics g, String text, int form, int block) {
		final short[] r = UIdata.getDrawnBlock(form, block);
		// The text ends 8 pixels in from the right edge, yellow with a black outline.
		FontDrawer.drawDualString(g, text, r[0] + r[2] - 8, r[1] + (r[3] - g.getFont().getHeight()) / 2,
				Graphics.TOP | Graphics.RIGHT, 0xFFF600, 0x000000);
	}

	/** The shop: each product with its price, the chosen one lit and its text; buy and back. */
	private static void drawShop(Graphics g) {
		drawFrame(g, UI_SHOP);
		// The chosen row is lit before the prices, so the prices draw over the highlight. Rows are
		// blocks 2 onward and the text is block 10.
		UIdata.drawSLAni(g, UI_SHOP, 2 + shopRow);
		for (int i = 0; i < SHOP_GOODS.length; i++) {
			drawRight(g, PRICE[SHOP_GOODS[i]] + "元", UI_SHOP, 2 + i);
		}
		UIdata.drawTxt(g, MessageSMS.STR_LOL_TIPS[SHOP_GOODS[shopRow]], UI_SHOP, 10, Graphics.LEFT, 0xFFFFFF, 0, 0);
		drawSelectUI(g, UI_SHOP);
	}

	/** A touch on the shop: a product is chosen, buy orders it (MessageSMS.sendMessage), back leaves. */
	private static void pointShop(int x, int y) {
		for (int i = 0; i < SHOP_GOODS.length; i++) {
			if (UIUtil.isPointerInBlock(UI_SHOP, 2 + i, x, y)) {
				shopRow = i;
			}
		}
		if (UIUtil.isPointerInBlock(UI_SHOP, 11, x, y)) {
			// Buy (block 11) orders the product SHOP_GOODS[shopRow] and passes the row along with
			// it. Back is block 12.
			MessageSMS.sendMessage(SHOP_GOODS[shopRow], shopRow);
		} else if (UIUtil.isPointerInBlock(UI_SHOP, 12, x, y)) {
			close();
		}
	}

	/**
	 * The hero switch: the heroes, each in play, unlocked or with its price, the chosen one lit and
	 * its text; it closes once a bought hero is switched to (MessageSMS.doSMSReslut sets UIEXIT).
	 */
	private static void drawHeroSwitch(Graphics g) {
		// The exit is taken while drawing. The screen is still drawn this frame, but the state is
		// already set back to play.
		if (UIEXIT) {
			UIEXIT = false;
			close();
		}
		drawFrame(g, UI_HERO);
		UIdata.drawSLAni(g, UI_HERO, 2 + heroRow);
		for (int i = 0; i < MessageSMS.isHeroLock.length; i++) {
			drawRight(g, i == CGame.heroAniID ? "出战中" : MessageSMS.isHeroLock[i] ? "已解锁"
					: PRICE[MessageSMS.TYPE_LOL_HERO2 + i - 1] + "元", UI_HERO, 2 + i);
		}
		UIdata.drawTxt(g, heroRow == CGame.heroAniID ? "正在出战" : MessageSMS.isHeroLock[heroRow] ? "确定：换上这位英雄"
				: MessageSMS.STR_LOL_TIPS[MessageSMS.TYPE_LOL_HERO2 + heroRow - 1] + "&确定：购买", UI_HERO, 8,
				Graphics.LEFT, 0xFFFFFF, 0, 0);
		drawSelectUI(g, UI_HERO);
	}

	/**
	 * A touch on the hero switch: a hero is chosen; ok puts an unlocked one in place of the hero in
	 * play (it changes, state 26, and CGame.updatePlay brings the new one in) or orders a locked
	 * one (products 7 to 11), whose paid answer switches to it; back leaves.
	 */
	private static void pointHeroSwitch(int x, int y) {
		for (int i = 0; i < MessageSMS.isHeroLock.length; i++) {
			if (UIUtil.isPointerInBlock(UI_HERO, 2 + i, x, y)) {
				heroRow = i;
			}
		}
		if (UIUtil.isPointerInBlock(UI_HERO, 9, x, y)) {
			// When isHeroLock is false, ok orders the hero and leaves the screen open for the paid
			// answer. When it is true, ok switches to the hero unless it is already in play.
			if (!MessageSMS.isHeroLock[heroRow]) {
				MessageSMS.sendMessage(MessageSMS.TYPE_LOL_HERO2 + heroRow - 1, heroRow);
			} else if (heroRow != CGame.heroAniID) {
				CGame.heroAniID = (short) heroRow;
				CGame.setChangeHeroImage(CGame.curHeroTXImg);
				// The record slot follows the hero, one more than its row.
				Record.RECORD_CUR_ID = (byte) (heroRow + 1);
				SoundManage.sfxpool.playSfx(SfxID.lol_huanren, 1);
				CGame.curHero.setState(XHero.ST_CHANGE);
				XObject.setRes(dActorClass.CLASS_ID_ZS_RENMING);
				XObject.setRes(dActorClass.CLASS_ID_OBJ_CHONGWU);
				close();
			}
		} else if (UIUtil.isPointerInBlock(UI_HERO, 10, x, y)) {
			close();
		}
	}

	/**
	 * Draws a whole form, its frame (element 0) and every block except stamps, each where it is
	 * now, and runs the form's shake one frame on.
	 */
	public static void drawFrame(Graphics g, int form) {
		UIdata.Shake s = UIdata.uiShake[form];
		// The counter runs down only while the shake is active, and the shake ends when it reaches
		// 0.
		if (s.active && --s.framesLeft <= 0) {
			s.active = false;
		}
		UIdata.Move[] ms = UIdata.moveSpace[form];
		for (int i = 0; i < ms.length; i++) {
			// Every element's place is its slide offset plus the form's shake in x; y gets no
			// shake. Element 0 is the frame, and it is drawn like the rest.
			ms[i].posX = ms[i].offsetX + UIdata.shakeX(form);
			ms[i].posY = ms[i].offsetY;
			if (UIdata.m_formData[form][i][4] != UIdata.STAMP) {
				UIdata.drawBlock(g, form, i);
			}
		}
	}

	/** Draws the HUD form: every block but its stamps, where the layout puts it. */
	public static void drawFrame2(Graphics g, int form) {
		drawFrame(g, form);
	}

	/** Lights the button of the form that the pointer is on. */
	public static void drawSelectUI(Graphics g, int form) {
		if (!isPoint) {
			return;
		}
		// The loop starts at 1 to skip the frame. Only BUTTON blocks are tested, at their drawn
		// places.
		for (int i = 1; i < UIdata.m_formData[form].length; i++) {
			if (UIdata.m_formData[form][i][4] == UIdata.BUTTON && UIUtil.isPointerInBlock(form, i, pointX, pointY)) {
				UIdata.drawSLAni(g, form, i);
			}
		}
	}

	/**
	 * Draws the art of block btn at the right end of block at, vertically centred, and over it the
	 * lit art of block lit while the pointer is on it.
	 */
	public static void drawSLAniBtn(Graphics g, int form, int btn, int lit, int at) {
		short[] r = getSLAniBtnRect(form, btn, at);
		UIdata.drawArt(g, form, btn, r, false);
		// The rectangle is already in screen coordinates, so the form passed is -1 and no slide
		// offset is removed.
		if (isPoint && UIUtil.isPointerInRect(-1, -1, r, pointX, pointY)) {
			UIdata.drawArt(g, form, lit, r, true);
		}
	}

	/** Where drawSLAniBtn draws block btn over block at, {x, y, w, h} on screen now. */
	static short[] getSLAniBtnRect(int form, int btn, int at) {
		short[] r = UIdata.getDrawnBlock(form, at);
		short[] b = UIdata.m_formData[form][btn];
		// Worked example: block at is {100, 50, 200, 40} and block btn is 60 by 20. The x becomes
		// 100 + 200 - 60 = 240, the y becomes 50 + (40 - 20) / 2 = 60, and the result is {240, 60,
		// 60, 20}.
		r[0] += r[2] - b[2];
		r[1] += (r[3] - b[3]) / 2;
		r[2] = b[2];
		r[3] = b[3];
		return r;
	}
}
