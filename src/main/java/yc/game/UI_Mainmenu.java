/*
 * Runs the game's main menu and title screen. drawMainMenu and doPointer both branch on MM_State:
 * the first draws the current page and the second turns touches into new states and flags that the
 * next draw reads. The title sequence is built from drawFengMian, drawCG and moveMan: a scrolling
 * background, figures and a sword that slide in, a zooming game name, then three panels that slide
 * in. The same class also draws the hero-select ring (drawTuoYuan, setAngle and the portrait
 * slide), the story scroll, the dialog windows and the goods tables. initMainMenu must run before
 * the first draw, because drawing dereferences the images it loads, and the exit methods null
 * those images again.
 */
package yc.game;

import com.yc.framework.core.YiCaiGameActivity;
import com.yc.framework.plugin.graphics.bitmap.BitmapImage;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import yc.android.ResName;
import yc.android.jpg.JPGConfig;
import yc.message.MessageSMS;
import yc.soundmanager.SfxID;
import yc.soundmanager.SoundManage;

/**
 * Every member is static, so menu, story and hero-select state persists across screens until an
 * init or exit method resets it.
 */
public class UI_Mainmenu {
	/**
	 * Values of angleDir; setAngle adds 13 degrees to curjiaoDu for angleright and subtracts 13
	 * for angleleft.
	 */
	public static final byte	angleright							= 0;
	public static final byte	angleleft							= 1;
	public static final int		HERO_MAX_LOAD_PROCESS				= 4;
	public static final short	Ani_Menu_Name						= 0;																// 动画类型：name
	public static final short	Ani_Menu_Name_pause					= 1;																// 动画类型：name停止
	public static final short	Ani_Menu_Menu						= 2;																// 动画类型：menu
	public static final short	Ani_Menu_Menu_pause					= 3;																// 动画类型：menu停止
	public static final short	Ani_Menu_Jian						= 4;																// 动画类型：剑
	public static final int		MAX_SELECT_HERO_NUM					= 3;
	public static final byte	MENU_STATE_PAGE						= 0;																// 主菜单状态：菜单页面
	public static final byte	MENU_STATE_START_GAME				= 1;																// 主菜单状态：开始游戏
	public static final byte	MENU_STATE_SETUP_PAGE				= 2;																// 主菜单状态：设置页面
	public static final byte	MENU_STATE_ABOUT_PAGE				= 3;																// 主菜单状态：关于页面
	public static final byte	MENU_STATE_HELP_PAGE				= 4;																// 主菜单状态：帮助页面
	/**
	 * Delete-confirm state: drawMainMenu draws the confirm dialog of form 13, and doPointer reads
	 * blocks 2 (yes) and 3 (no) of that form.
	 */
	public static final byte	MENU_STATE_DELETERMS				= 5;
	/** 在MainMenu中的选项 **/
	public static final byte	OPTIONS_MM_START_GAME				= 0;
	public static final byte	OPTIONS_MM_RESUME_GAME				= 1;
	public static final byte	OPTIONS_MM_HELP						= 2;
	public static final byte	OPTIONS_MM_ABOUT					= 3;
	public static final byte	OPTIONS_MM_SETUP					= 4;
	public static final byte	OPTIONS_MM_MOREGAME					= 5;
	public static final int		DLG_BLOCK_BACK_COLOR	= 0;
	public static final int		DLG_TYPE_LEFT						= 0x50000;
	public static final int		DLG_TYPE_RIGHT						= 0x50001;
	/**
	 * Shares its value with DLG_TYPE_LEFT, so getDialogBlock gives it the left block.
	 */
	public static final int		DLG_TYPE_OP_2						= 0x50000;
	public static final int		DLG_TYPE_OP_3						= 0x50002;
	public static final int		DLG_TYPE_PROMPT						= 0x50003;		
	/**
	 * Passed whole to UIdata.drawTxt by drawAbout, with '&' between the fields.
	 */
	public static final String	str_about							= "游戏：王者联盟&游戏类型：动作角色&公司名称：示例游戏公司&客服电话：000-00000000&客服邮箱：service@mail.example&游戏版本： v 1.6.0";
	public static String[]		options_MainMenu		= {
			"开始游戏", "继续游戏", "设置", "帮助", "关于"	};
	public static Image			img_mainmen, img_help, img_man, img_woman, img_moreGame, xiongmao_img, gdyx_img,
	di_img, gamename_img, back, back2, renyi;
	/**
	 * Frames left for the wait animation chosen by MMWaitType; drawMainMenu counts it down and at
	 * zero clears both and sends key code 7 to CMIDlet.display.
	 */
	public static int			MMwaitTime							= 0;
	public static int			MMWaitType							= 0;
	public static boolean		isOpen256							= false;
	public static boolean		ReFromBattle						= false;
	public static boolean		gotoQQCenter						= false;
	/**
	 * Holds the last result of CGame.drawDialog, stored by showWindow.
	 */
	public static boolean		DialogKeyControl;
	/**
	 * Becomes true once drawCG has faded the black cover overlay down to alpha 0.
	 */
	public static boolean		backGroundApp;
	public static byte			MM_State;
	/**
	 * Until this is set, doPointer ignores touches on the menu page. initMainMenu clears it, but
	 * its final call to initFengMian sets it again, and drawCG also sets it once the ground image
	 * lands.
	 */
	public static boolean		isMenuCGOver;
	public static boolean		pauseMenu;
	public static boolean		pauseName;
	public static short			menuID;
	/**
	 * Shared index: the help page in doHelpAbout and the sound option in initSetUp; the exit
	 * methods restore it from preIndex.
	 */
	public static int			curIndex;
	/**
	 * Open height of the window drawn by drawFmKuang, growing 20 per call; callers reset it to 0
	 * before opening setup or about.
	 */
	public static int			fmCount								= 0;
	static int					introTickB							= 0;
	static int					introTickC							= 0;
	static int					introTickD							= 0;
	static int					introTickE							= 0;
	static int					introTickF							= 0;
	static int					introTickG							= 0;
	static boolean				introFlag							= true;
	static int					pendingSelectI						= 0;
	private static int			roleCountU							= 21;
	public static boolean		showMMchar							= false;
	static byte					mainMenuFlagJ						= 0;
	public static int			offset_dis							= 0;
	
	private static final String[]	soundOptionLabels					= { "声音开启", "声音关闭", };									// 声音开关
	/**
	 * Number of six-line help pages, computed by initHelpAbout and used by doHelpAbout as the
	 * paging limit.
	 */
	private static int			helpPageCount						= 0;
	public static boolean		bInRoleLoading;
	public static byte			loadRoleProcess;
	public static byte			loadRoleShowProcess;
	public static int[]			loadAniID;
	public static short			actionID							= 0;
	public static short			nameID;
	private static byte			selectedSlot;																							// 当前选中的存档信息行
	static boolean				rollingFlagK						= true;
	static int					cgFrameL							= 0;
	static short				manFlagsM[]							= new short[2];
	static short				manDoneFlagsN[]						= new short[2];
	static short[]				manDoneFlagsO						= new short[2];
	/**
	 * Sequence controller per hero, indexed by HeroID in drawTuoYuan; row 0 holds the current
	 * frame passed to drawFrame.
	 */
	static short[][]			manAnimFrames						= new short[6][2];
	private static short		sizeChangStepZ						= 0;
	static short[][]			manPosSlots							= new short[4][2];
	public static boolean		hasRecoerd							= false;
	public static boolean		isUiOutIn							= false;
	public static boolean		isChangUi							= false;
	public static int[][]		destManPos							= new int[2][2];
	/**
	 * Start and target positions of the ground image that drawCG slides in. initMainMenu fills
	 * both rows alike, with start x 800 and the target taken from the fengmian block.
	 */
	public static int[][]		initManPos							= new int[2][2];
	/**
	 * Step of drawChangBig's zoom, 0 to 10, in tenths of full size.
	 */
	public static short			sizeChang							= 0;
	/**
	 * Alpha of the black overlay drawCG paints over the cover. It drops 30 per frame, 255, 225, …
	 * 15, then is clamped to 0, so it clears in nine frames.
	 */
	public static int			curalpha							= 255;
	public static int			pendingActionV						= 0;
	public static int			inUiCount							= 20;
	public static boolean		isHasChangedOutOver;
	public static boolean		isHasChangedInOver;
	/**
	 * angleDir picks the turning direction, jiaoDu is the rotation still to apply and curjiaoDu is
	 * the ring's current angle in degrees; all are stepped by setAngle.
	 */
	public static int			angleDir							= -1;
	public static int			angleCount							= 0;
	public static int			jiaoDu								= 0;
	public static int			curjiaoDu							= 0;
	/**
	 * While set, the hero at the front plays its enter sequence in drawTuoYuan, and the game
	 * starts when that sequence ends.
	 */
	public static boolean		isIning								= false;
	public static Image			curXrImage							= null;
	public static Image			preXrImage							= null;
	public static Image			xrname								= null;
	public static Image			xr2name								= null;
	public static Image			curnumber							= null, prenumber = null;											
	public static Image			curXrZhiYeImg						= null;																
	public static String		curXrLeven;
	/**
	 * Index whose portrait is loaded; -1 makes the next setXrImage call reload.
	 */
	public static int			curXrIndex							= -1;	
	/**
	 * Slide offset of the new portrait, reset to the image width by setXrImage and reduced by one
	 * eighth of that width per frame in drawXRImage.
	 */
	public static int			xr_vx								= 0;	
	public static int			xr_vx2								= 0;																
	public static byte			dlgNameFrameCount					= 0;
	/**
	 * Sentinel value that makes ShowdlgName choose its starting count.
	 */
	public static byte			dlgNameNeedInit						= 100;
	/**
	 * Offsets of the five title figures, set to 200 by initFengMian and shrunk each frame by
	 * moveMan.
	 */
	public static int[]			moves								= new int[5];
	/**
	 * Vertical offset of the falling sword; it starts at 1000 and drops 100 per frame, so it lands
	 * after ten frames.
	 */
	public static int			move_jian							= 0;																
	/**
	 * Zoom step of the title name in moveMan, 1 to 5; the drawn width is width * 5 / size.
	 */
	public static int			size								= 0;																
	public static Image			left_man0							= null, left_man1 = null, right_man0 = null,
			right_man1 = null, down_man = null, jian = null, gamename = null;							
	/**
	 * Controllers for actions 0 and 1 of animation 107, which moveMan plays once the sword lands.
	 */
	static short				manSequences[][]					= new short[2][2];													
	private static Image[]		cachedImages						= new Image[2];
	/**
	 * fm_count cycles from 0 to fm_bei - 1 and sets how far drawFengMian has scrolled the
	 * background.
	 */
	public static int			fm_count							= 0;																
	public static int			fm_bei								= 400;																
	public static int			preIndex;																								// 存放上一次的curIndex
	/**
	 * True while the save-slot panel is open; it switches doPointer and drawMenuPage to that
	 * panel.
	 */
	public static boolean		isCundang;																
	/**
	 * Eight tints for the portrait fade-in; drawXRImage picks one with its 1-based step minus one.
	 */
	public static int[]			colors								= new int[] { 0xFFFFFF, 0x22FFFFFF, 0x44FFFFFF,
			0x66FFFFFF, 0x88FFFFFF, 0xAAFFFFFF, 0xCCFFFFFF, 0xFFFFFFFF };																		// 人物选择的颜色
	/**
	 * Class image name for each hero index, used by setXrImage to load the class image.
	 */
	public static String[]		zhiye								= new String[] { "zhanshi", "sheshou", "cike",
			"zhanshi", "zhanshi", "zhanshi" };																					// 人物的职业
	public static int			strCount							= 0;
	private static byte			fadeStep							= 5;
	public static byte			start_continue						= 0;
	/**
	 * Grows by 8 per showWindow call until it reaches half the block's fifth value.
	 */
	public static int			DialogDrawFrameCount				= 8;																  
	public static int			COLOR_WIN_BODY						= 0xAF0D002C;															
	public static int			COLOR_WIN_BODER1					= 0xffffff;																
	public static int			COLOR_WIN_BODER2					= 0x252437;																
	/**
	 * Five-int blocks for each dialog type. getDialogBlock chooses a row, showDialog takes its
	 * first block, and showWindow halves element 4 as its cap.
	 */
	private static int[][][]	dialogBlocks						= {
			{ { -1, 225, 265, 560, 50 }, { -1, 2, 414, 103, 16 }}, { { -1, 150, 315, 640, 60 },
					{ -1, 683, 414, 103, 16 }}, { { -1, 0, 422, 800, 58 }, { -1, 0, 406, 16, 16 }},
			{ { -1, 8, 176, 784, 78 }}};			
	public static short			row_num								= 10;
	
	/**
	 * Steps dlgNameFrameCount toward zero from a start picked on the first call. When the count
	 * equals the sentinel 100, LEFT sets it to -2 and RIGHT to 2. After that, LEFT counts -2, -1,
	 * 0 and stays at 0, and RIGHT counts 2, 1, 0 and stays at 0. Any other status leaves the count
	 * unchanged.
	 */
	public static void ShowdlgName(Graphics g, int status) {
		byte newCount = 0;
		switch (status) {
			case DLG_TYPE_LEFT:
				
				if (dlgNameFrameCount == dlgNameNeedInit) {
					newCount = -2;
					break;
				}
				dlgNameFrameCount++;
				if (dlgNameFrameCount >= 0) {
					dlgNameFrameCount = 0;
				}
				return;
			case DLG_TYPE_RIGHT:
				
				if (dlgNameFrameCount == dlgNameNeedInit) {
					newCount = 2;
					break;
				}
				dlgNameFrameCount--;
				if (dlgNameFrameCount > 0) {
					newCount = dlgNameFrameCount;
				}
				break;
			default:
				return;
		}
		dlgNameFrameCount = newCount;
	}
	
	/**
	 * 绘制提示，开始新游戏
	 * @param g
	 */
	private static void drawNewGameConfirm(Graphics g) {
		
		// Form 13 is also the one whose blocks 2 and 3 doPointer reads as yes and no in the delete
		// state.
		UI_System.drawFrame(g, 13);
		// 绘制选择
		UI_System.drawSelectUI(g, 13);
		// 绘制文章
		UIdata.drawTxt(g, "开始新的征程，游戏内金币及其他已购买项目将全部重置，是否开始新的征程？", 13,
					4, Graphics.HCENTER | Graphics.TOP, 0xFFF600, 0, 0);
	}
	
	/**
	 * Keyed by the string form of getKey, so an equipment with an existing key replaces the stored
	 * one.
	 */
	public static boolean addAEquip(CGoods aEquip) {
		store_EquipList.put("" + aEquip.getKey(), aEquip);
		return true;
	}
	
	/* 添加一个道具，已有相同道具时叠加数量，总是返回true */
	public static boolean addAItem(CGoods aItem, int count) {
		String key;
		Enumeration<String> en = store_ItemList.keys();
		
		while (en.hasMoreElements()) {
			key = en.nextElement();
			CGoods storedGoods = (CGoods) store_ItemList.get(key);
			
			if (CGoods.isTheSame(storedGoods, aItem)) {
				// The first stored item that CGoods.isTheSame matches takes the added count; later
				// matches are not checked.
				storedGoods.property[2] += count;
				return true;
			}
		}
		
		// No match was found, so the new item starts at count, narrowed to short, and is stored
		// under its own key.
		aItem.property[2] = (short) count;
		store_ItemList.put("" + aItem.getKey(), aItem);
		return true;
	}

	/* 添加一个物品，已有相同物品时叠加数量，总是返回true */
	public static boolean addAllGoods(CGoods aItem, int count) {
		String key;
		Enumeration<String> en = allGoodsList.keys();

		while (en.hasMoreElements()) {
			key = en.nextElement();
			CGoods storedGoods = (CGoods) allGoodsList.get(key);

			if (CGoods.isTheSame(storedGoods, aItem)) {
				storedGoods.property[2] += count;
				return true;
			}
		}

		aItem.property[2] = (short) count;
		allGoodsList.put("" + aItem.getKey(), aItem);
		return true;
	}

	/**
	 * Adds one good as a new entry with count 1. Its property[3] grows by 100 plus the largest key
	 * among stored goods with the same data ID, and the entry is stored under the key getKey
	 * reports after that change. Example: stored keys 5 and 120 for that ID give maxKey 120, so
	 * property[3] grows by 220; with no such goods it grows by 100.
	 */
	public static boolean addAllGoods2(CGoods aItem) {
		String key;
		Enumeration<String> en = allGoodsList.keys();
		int maxKey = 0;
		while (en.hasMoreElements()) {
			key = en.nextElement();
			CGoods storedGoods = (CGoods) allGoodsList.get(key);

			if (storedGoods.getDataID() == aItem.getDataID()) {
				maxKey = storedGoods.getKey() > maxKey ? storedGoods.getKey() : maxKey;
			}
		}

		aItem.property[3] += maxKey + 100;
		aItem.property[2] = 1;
		allGoodsList.put("" + aItem.getKey(), aItem);
		return true;
	}
	
	/**
	 * Warehouse and goods tables, keyed by the string form of each good's getKey and filled by the
	 * add methods above.
	 */
	public static Hashtable	store_ItemList		= new Hashtable();																	// 存在仓库中的所有道具
	public static Hashtable	store_EquipList		= new Hashtable();																	// 存在仓库中的所有装备
	public static Hashtable	allGoodsList		= new Hashtable();																// 所有的物品
	
	
	
	/**
	 * 在开场画面处画滑动UI
	 * @param graphics
	 */
	private static void drawPointerHighlights(Graphics graphics) {
		// 画UI框
		UI_System.drawFrame(graphics, dFormID.Form_lolfm1);
		// The three panels are always drawn; highlights are added only while the pointer is down.
		UI_System.drawFrame(graphics, dFormID.Form_lolfm2);
		UI_System.drawFrame(graphics, dFormID.Form_lolfm3);
		// 画图标效果
		if (UI_System.isPoint) {
			// Blocks 1 to 2 of the first panel and 1 to 3 of the others get a highlight animation
			// when the pointer is inside them.
			for (int j = 1; j <= 2; j++) {
				if (UIUtil.isPointerInBlock3(dFormID.Form_lolfm1, j, UI_System.pointX,
							UI_System.pointY)) {
					UIdata.drawSLAni(graphics, dFormID.Form_lolfm1, j);
				}
			}
			for (int j = 1; j <= 3; j++) {
				if (UIUtil.isPointerInBlock3(dFormID.Form_lolfm2, j, UI_System.pointX,
							UI_System.pointY)) {
					UIdata.drawSLAni(graphics, dFormID.Form_lolfm2, j);
				}
			}
			for (int j = 1; j <= 3; j++) {
				if (UIUtil.isPointerInBlock3(dFormID.Form_lolfm3, j, UI_System.pointX,
							UI_System.pointY)) {
					UIdata.drawSLAni(graphics, dFormID.Form_lolfm3, j);
				}
			}
		}
	}
	
	/**
	 * 开场滑动UI的移动效果
	 * @param graphics
	 */
	private static void updateUiSlideIn(Graphics graphics) {
		// Panels 41, 42 and 43 take directions up, right and left, matching initUIDir. initUIDir
		// sets isHasChangedOutOver, so the first pass runs the else branch. isChangUi is cleared
		// only when all three panels report arrival.
		if (!isHasChangedOutOver) {
			// Each call moves every panel one step with the flag set to true and redraws it; the
			// slide is complete when all three checks return true in the same call.
			UI_System.drawFrame(graphics, dFormID.Form_lolfm1);
			boolean fm1Arrived = UITools.checkUIMoveDest(dFormID.Form_lolfm1, UITools.MOVE_DIR_UP, true);
			UI_System.drawFrame(graphics, dFormID.Form_lolfm2);
			boolean fm2Arrived = UITools.checkUIMoveDest(dFormID.Form_lolfm2, UITools.MOVE_DIR_RIGHT, true);
			UI_System.drawFrame(graphics, dFormID.Form_lolfm3);
			boolean fm3Arrived = UITools.checkUIMoveDest(dFormID.Form_lolfm3, UITools.MOVE_DIR_LEFT, true);
			isHasChangedOutOver = fm1Arrived && fm2Arrived && fm3Arrived;
			if (isHasChangedOutOver) {
				isChangUi = false;// 结束滑动效果
			}
		} else {
			// Same three panels and directions as above, with the flag set to false; this branch
			// sets isHasChangedInOver instead.
			UI_System.drawFrame(graphics, dFormID.Form_lolfm1);
			boolean fm1Arrived = UITools.checkUIMoveDest(dFormID.Form_lolfm1, UITools.MOVE_DIR_UP, false);
			UI_System.drawFrame(graphics, dFormID.Form_lolfm2);
			boolean fm2Arrived = UITools.checkUIMoveDest(dFormID.Form_lolfm2, UITools.MOVE_DIR_RIGHT, false);
			UI_System.drawFrame(graphics, dFormID.Form_lolfm3);
			boolean fm3Arrived = UITools.checkUIMoveDest(dFormID.Form_lolfm3, UITools.MOVE_DIR_LEFT, false);
			isHasChangedInOver = fm1Arrived && fm2Arrived && fm3Arrived;
			if (isHasChangedInOver) {
				isChangUi = false;// 结束滑动效果
			}
		}
		
	}
	
	/**
	 * 检查三个存档位是否有存档
	 */
	public static void checkRMS() {
		// Role saves live in slots 1 to 3, stored as 1-based record ids, while isHaveRMS is
		// 0-based.
		int rmsCount = 3;
		for (int k = 0; k < rmsCount; k++) {
			isHaveRMS[k] = Record.readFromRMS("RMS_SJL_ROL_HD2", k + 1);
		}
		
	}
	
	public static boolean[]	isHaveRMS				= new boolean[3];																	// 3个存档位是否有存档

	/**
	 * OK resets the story fade to full black, starting at alpha 255, and moves to the next story
	 * state. From then on, each call starts a new game at CGame.curLevelID.
	 */
	public static void doGameStory() {
		if (Key.IsKeyPressed(Key.OK)) {
			storyAlpha = 255;
			storyFadeState = 1;
			storyFrame = 0;
			storyState++;
		}
		
		if (storyState > 0) {
			CGame.initLoad_newGame(CGame.curLevelID);
		}
	}
	
	
	public static void doHelpAbout() {
		// BACK leaves the page, but the paging keys below are still read in the same call.
		if (Key.IsKeyPressed(Key.BACK)) {
			Key.initKey();
			exitHelpAbout();
			UI_System.ishelp = false;
		}
		
		// Pages are clamped to 0 through helpPageCount - 1; with a single page, neither key moves.
		if (Key.IsKeyPressed(Key.RIGHT)) {
			if (curIndex < helpPageCount - 1) {
				curIndex++;
			}
			
		} else if (Key.IsKeyPressed(Key.LEFT)) {
			if (curIndex > 0) {
				curIndex--;
			}
		}
	}
	
	/**
	 * 处理主菜单的触屏
	 * @param g
	 * @param x
	 * @param y
	 */
	public static void doPointer(CGame g, int x, int y) {
		switch (MM_State) {
			case MENU_STATE_PAGE:
				// Touches are ignored until the opening sequence is over, and also while
				// CGame.isFirstTime is set.
				if (!isMenuCGOver || CGame.isFirstTime) {
					return;
				}
				// The open save panel takes the touches: a slot's stamp (on row slot + 3) asks to
				// delete that slot, a row selects its slot and a touch on the selected row resumes
				// it, a touch off the panel closes it.
				if (isCundang) {
					// The panel stays open only when the touch lies in block bt1; the row and
					// stamp checks below run either way.
					isCundang = UIUtil.isPointerInBlock(dFormID.Form_cundang, dFormID.B_cundang_bt1, x, y);
					for (int i = 0; i < 6; i++) {
						// Only the first three rows can have a stamp, and only when their slot
						// holds a save.
						boolean stamp = i < 3 && isHaveRMS[i]
								&& UIUtil.isPointerInRect(-1, -1, UI_System.getSLAniBtnRect(dFormID.Form_cundang,
										dFormID.B_cundang_bt4, i + dFormID.B_cundang_tb4), x, y);
						if (stamp || UIUtil.isPointerInBlock(dFormID.Form_cundang, i + dFormID.B_cundang_tb1, x, y)) {
							if (stamp) {
								isDeleteRMS = true;
								MM_State = MENU_STATE_DELETERMS;
							} else if (selectedSlot == i) {
								option_resumeGame();
							}
							selectedSlot = (byte) i;
							// Record ids are 1-based, so row 0 maps to slot 1.
							Record.RECORD_CUR_ID = (byte) (i + 1);
							return;
						}
					}
					return;
				}
				
				// 触屏开始游戏
				if (UIUtil.isPointerInBlock(dFormID.Form_lolfm1, dFormID.B_lolfm1_bt1, x, y)) {
					// The start button leads to hero selection.
					CGame.isFromBigMapTo = false;
					CGame.setState(CGame.STATE_SELECT_HERO);
				}
				if (UIUtil.isPointerInBlock(dFormID.Form_lolfm1, 3, x, y)) {
					// 存档: the save panel slides in with the current slot selected.
					isCundang = true;
					// The panel opens with the current record slot selected, and checkRMS
					// refreshes which slots show a stamp.
					selectedSlot = (byte) (Record.RECORD_CUR_ID - 1);
					checkRMS();
					UITools.initUIPos(dFormID.Form_cundang, UITools.MOVE_DIR_DOWN);
					break;
				}
				if (UIUtil.isPointerInBlock(dFormID.Form_lolfm2, dFormID.B_lolfm2_bt1, x, y)) {
					fmCount = 0;
					MM_State = MENU_STATE_SETUP_PAGE;
					break;
				}
				if (UIUtil.isPointerInBlock(dFormID.Form_lolfm2, dFormID.B_lolfm2_bt2, x, y)) {
					fmCount = 0;
					MM_State = MENU_STATE_ABOUT_PAGE;
					break;
				}
				if (UIUtil.isPointerInBlock(dFormID.Form_lolfm3, dFormID.B_lolfm3_bt1, x, y)) {
					// The help image is loaded on entry, and exitHelpAbout nulls it when the page
					// closes.
					img_help = new BitmapImage(JPGConfig.loadImage("help1"));
					MM_State = MENU_STATE_HELP_PAGE;
					break;
				}
				if (UIUtil.isPointerInBlock(dFormID.Form_lolfm3, dFormID.B_lolfm3_bt2, x, y)) {
					((YiCaiGameActivity)YiCaiGameActivity.hostActivity).showExit();
					break;
				}
				short[] rect = new short[] { 0, 0, 640, 384 };
				UIUtil.isPointerInRect(-1, -1, rect, x, y);
				break;
			case MENU_STATE_START_GAME:
				break;
			case MENU_STATE_SETUP_PAGE:
				if (UIUtil.isPointerInBlock(dFormID.Form_lolsz1, dFormID.B_lolsz1_bt2, x, y)) {
					// Sound on sets both the flag and the engine state, then plays the click and
					// the menu music; sound off stops all sound after the click.
					SoundManage.isSoundON = true;
					SoundManage.setSoundEnable(true);
					SoundManage.sfxpool.playSfx(SfxID.effect_click, 1);
					SoundManage.playMenu();
				}
				if (UIUtil.isPointerInBlock(dFormID.Form_lolsz1, dFormID.B_lolsz1_bt3, x, y)) {
					SoundManage.isSoundON = false;
					SoundManage.setSoundEnable(false);
					SoundManage.sfxpool.playSfx(SfxID.effect_click, 1);
					SoundManage.stopAllSound();
				}
				if (UIUtil.isPointerInBlock(dFormID.Form_lolsz1, dFormID.B_lolsz1_bt1, x, y)) {
					MM_State = MENU_STATE_PAGE;
					SoundManage.sfxpool.playSfx(SfxID.effect_click, 1);
					// Dropping the frame images makes drawSetUp and drawAbout load them again the
					// next time they open.
					back = null;
					back2 = null;
				}
				break;
			case MENU_STATE_ABOUT_PAGE:
				if (UIUtil.isPointerInBlock(dFormID.Form_lolsz2, dFormID.B_lolsz2_bt1, x, y)) {
					exitHelpAbout();
					MM_State = MENU_STATE_PAGE;
					SoundManage.sfxpool.playSfx(SfxID.effect_click, 1);
				}
				break;
			case MENU_STATE_HELP_PAGE:
				// Any touch on the help page returns to the menu.
				exitHelpAbout();
				MM_State = MENU_STATE_PAGE;
				SoundManage.sfxpool.playSfx(SfxID.effect_click, 1);
				break;
			case MENU_STATE_DELETERMS:
				if (UIUtil.isPointerInBlock(13, 2, x, y)) {
					// 重新加载存档信息
					Record.readRecordInfo();
					// Each of the four save kinds for the current slot is deleted only when a read
					// shows it exists. Deleting the training save also zeroes XHero.peiyangChange,
					// keeping its length, and deleting the battle save resets the battle and game
					// data.
					if (Record
							.readFromRMS("RMS_SJL_ROL_HD2", Record.RECORD_CUR_ID)) {
						// 删除存档
						Record.deleteRMS("RMS_SJL_ROL_HD2",
									Record.RECORD_CUR_ID);
					}
					if (Record
							.readFromRMS("RMS_SJL_PUB_HD2", Record.RECORD_CUR_ID)) {
						Record.deleteRMS("RMS_SJL_PUB_HD2",
									Record.RECORD_CUR_ID);
					}
					if (Record
							.readFromRMS("RMS_SJF_PEIYANG", Record.RECORD_CUR_ID)) {
						Record.deleteRMS("RMS_SJF_PEIYANG",
								Record.RECORD_CUR_ID);
						XHero.peiyangChange = new int[XHero.peiyangChange.length];
					}
					if (Record
							.readFromRMS("RMS_SJF_BATTLE", Record.RECORD_CUR_ID)) {
						Record.deleteRMS("RMS_SJF_BATTLE",
								Record.RECORD_CUR_ID);
						CGame.initGameBattle();
						GameData.initGameDate();
					}
					
					// Refreshes hasRecoerd and the slot stamps after the deletion.
					hasRecoerd = Record.readFromRMS(
							"RMS_SJL_ROL_HD2", Record.RECORD_CUR_ID);
					checkRMS();
					
					CGame.addTips("已删除存档！");
					isDeleteRMS = false;
					MM_State = MENU_STATE_PAGE;
					return;
				} else if (UIUtil.isPointerInBlock(13, 3, x, y)) {
					isDeleteRMS = false;
					MM_State = MENU_STATE_PAGE;
					return;
				}
				break;
		}
	}
	
	/** 是否弹出删除存档的确认框 **/
	public static boolean	isDeleteRMS;
	
	/** 声音的开关 **/
	public static void doSetUp() {
		// 反向声音设置
		SoundManage.setSoundEnable(!SoundManage.isSoundON);
	}
	
	
	public static void drawAbout(Graphics g) {
		// The frame's right half is a mirrored copy of the left one; transform 2 is
		// Sprite.TRANS_MIRROR.
		if (back == null) {
			back = Tools.loadImage("career/fmbjk");
			back2 = Image.createImage(back, 0, 0, back.getWidth(),
						back.getHeight(), 2);
		}
		// The left half starts at 400 minus its width, so the halves meet at x 400, and the frame
		// is centred on y 240. The text is drawn only once drawFmKuang reports the frame fully
		// open.
		if (drawFmKuang(g, back, back2, 400
					- back.getWidth(), 240 - back
					.getHeight() / 2)) {
			UI_System.drawFrame(g, dFormID.Form_lolsz2);
			UIdata.drawTxt(g, str_about, dFormID.Form_lolsz2,
						dFormID.B_lolsz2_tb1, Graphics.LEFT | Graphics.TOP, 0xFFFFFF, 0xFFFFFFFF,
						0xFFFFFFFF);
		}
	}
	
	static short[]	storyTimerR			= new short[2];
	
	private static byte			imageAlphaStep					= 0;
	
	/**
	 * Draws one frame of the cover: the scrolling background, a fading black overlay and, once
	 * pauseName is set, the ground image that slides in. After the ground image lands, the game
	 * name and the panels are drawn. moveMan is drawn last, on top of everything.
	 */
	public static void drawCG(Graphics g) {
		Animation.setMlgs(CGame.CGaniMlgs);
		CGame.updateSysShakeXY();
		drawFengMian(g);
		// The alpha is shifted into the top byte to give a black ARGB fill.
		Tools.fillPolygon(g, 0, 0, 800,
					480,
					(curalpha << 24));
		curalpha -= 30;
		if (curalpha <= 0) {
			backGroundApp = true;
			curalpha = 0;
		} else {
			backGroundApp = false;
		}
		
		
		if (pauseName) {
			int dist_x = destManPos[0][0] - initManPos[0][0];
			int dist_y = destManPos[1][0] - initManPos[1][0];
			// Moves a quarter of the remaining distance, padded by 3 so the step never rounds to
			// zero. Example: dist_x -680 gives (-683) >> 2 = -171. Only x is tested against 5, and
			// once it is close the image is drawn exactly at the target.
			initManPos[0][0] = initManPos[0][0] + ((dist_x > 0 ? dist_x + 3 : dist_x - 3) >> 2);
			initManPos[1][0] = initManPos[1][0] + ((dist_y > 0 ? dist_y + 3 : dist_y - 3) >> 2);
			boolean done = false;
			if (Math.abs(dist_x) < 5) {
				g.drawImage(di_img,
						destManPos[0][0] + CGame.sysSSXY[0],
						destManPos[0][1] + CGame.sysSSXY[1],
						0);
				done = true;
			} else {
				g.drawImage(di_img,
						initManPos[0][0] + CGame.sysSSXY[0],
						initManPos[0][1] + CGame.sysSSXY[1],
						0);
			}
			if (done) {
				short[] area = UIdata.getOffsetBlock(dFormID.Form_fengmian, dFormID.B_fengmian_or4);
				g.drawImage(gamename_img, area[0], area[1], 0);
				if (isChangUi) {
					updateUiSlideIn(g);
				} else {
					drawPointerHighlights(g);
				}
				
				// The menu counts as ready only when both done flags are zero.
				if (manDoneFlagsN[0] == 0 && manDoneFlagsN[1] == 0) {
					menuID = Ani_Menu_Menu_pause;
					pauseMenu = true;
					isMenuCGOver = true;
				}
			}
		}
		moveMan(g);
	}
	
	/**
	 * Scales the image from one tenth to full size over ten calls; sizeChang is raised before use,
	 * so the first call draws at 10 percent, not 0. The screen shakes on the tenth call. On later
	 * calls the step goes to 11, is clamped back to 10 and sets pauseName, so the shake runs once.
	 */
	public static void drawChangBig(Graphics g) {
		sizeChang++;
		if (sizeChang == 10) {
			CGame.setSysShakeScreen(5, 400);
		}
		if (sizeChang > 10) {
			sizeChang = 10;
			pauseName = true;
		}
		Image im = new ImageSize().effect_resizeImage(xiongmao_img, xiongmao_img.getWidth()
				* sizeChang / 10, xiongmao_img.getHeight() * sizeChang / 10);
		g.drawImage(im, CGame.sysSSXY[0], CGame.sysSSXY[1],
				0);
	}

	/** 绘制主界面背景 **/
	public static void drawFengMian(Graphics g) {
		// 背景横向滚动
		if (++fm_count >= fm_bei) {
			fm_count = 0;
		}
		// The scroll offset runs from 0 to just under one image width over fm_bei frames. Three
		// copies at width * h - scrollX cover the screen as long as two widths reach 800, so the image
		// must be at least 400 wide. E.g. width 800, fm_count 100: scrollX = 200, with copies at -200,
		// 600 and 1400.
		int scrollX = (img_mainmen.getWidth() * fm_count / fm_bei);
		for (int h = 0; h < 3; h++) {
			g.drawImage(img_mainmen, img_mainmen.getWidth() * h - scrollX, 0,
					0);
		}
	}
	
	/**
	 * 开关窗体
	 * @param g
	 * @param img
	 * @param img2
	 * @param x
	 * @param y
	 * @return
	 */
	public static boolean drawFmKuang(Graphics g, Image img, Image img2, int x,
			int y) {
		// Opens a two-half window from its middle row outward: each call adds 20 to fmCount,
		// capped at half the image height minus 2. It returns true once the cap is reached.
		// Example: height 300 gives cap 148; the heights run 20, 40, … 140, then 148, so the
		// eighth call returns true.
		boolean isOpen;
		isOpen = false;
		fmCount += 20;
		if (fmCount > img.getHeight() / 2 - 2) {
			fmCount = img.getHeight() / 2 - 2;
		}
		if (fmCount < img.getHeight() / 2 - 2) {
			// The top fmCount + 2 rows are drawn ending at the middle, and the bottom fmCount + 2
			// rows start at the middle, so the image grows from its centre.
			g.drawRegion(img, 0, 0, img.getWidth(), fmCount + 2, 0, x, y
					+ (img.getHeight() / 2 - 2 - fmCount), Graphics.LEFT
					| Graphics.TOP);
			g.drawRegion(img, 0, img.getHeight() - fmCount - 2, img.getWidth(),
					fmCount + 2, 0, x, y + img.getHeight() / 2, Graphics.LEFT
							| Graphics.TOP);
			// The right half goes at x + img2's width, so both halves are expected to be the same
			// width, as the mirrored copy made by the callers is.
			g.drawRegion(img2, 0, 0, img2.getWidth(), fmCount + 2, 0, x
					+ img2.getWidth(), y + (img2.getHeight() / 2 - 2 - fmCount),
					Graphics.LEFT | Graphics.TOP);
			g.drawRegion(img2, 0, img2.getHeight() - fmCount - 2,
					img2.getWidth(), fmCount + 2, 0, x + img2.getWidth(), y
							+ img2.getHeight() / 2, Graphics.LEFT
							| Graphics.TOP);
		} else {
			
			g.drawRegion(img, 0, 0, img.getWidth(), fmCount + 2, 0, x, y
					+ (img.getHeight() / 2 - 2 - fmCount), Graphics.LEFT
					| Graphics.TOP);
			g.drawRegion(img, 0, img.getHeight() - fmCount - 2, img.getWidth(),
					fmCount + 2, 0, x, y + img.getHeight() / 2, Graphics.LEFT
							| Graphics.TOP);
			g.drawRegion(img2, 0, 0, img2.getWidth(), fmCount + 2, 0, x
					+ img2.getWidth(), y + (img2.getHeight() / 2 - 2 - fmCount),
					Graphics.LEFT | Graphics.TOP);
			g.drawRegion(img2, 0, img2.getHeight() - fmCount - 2,
					img2.getWidth(), fmCount + 2, 0, x + img2.getWidth(), y
							+ img2.getHeight() / 2, Graphics.LEFT
							| Graphics.TOP);
			isOpen = true;
		}
		return isOpen;
	}
	
	/**
	 * In state 0, the story text scrolls up one pixel per frame from y 120, and two images fade in
	 * and out over the top 130 rows. When the scroll has passed the text height plus 40 frames,
	 * the state moves to 1, which starts a new game at level 0. storyFadeState 1 then runs a
	 * full-screen fade from black.
	 */
	public static void drawGameStory(Graphics g) {
		CGame.cls(g, 0x000000);
		switch (storyState) {
			case 0:
				// 滚动显示故事文字
				storyTextHeight = Tools.drawScrollString(
							g,
							"剑士雷迪尔平静的生活随着和女精灵卡琳娜的相遇而结束，为了帮助卡琳娜寻找水晶顺便寻找失踪已久的师傅，雷迪尔带上手中的利剑踏上了旅途。当他用手中的利剑战胜途中一个个强大的敌人时，几十年前那段黑暗的历史，也伴随着一个个的胜利，悄然付出水面。什么才是绝对的正义或邪恶？它以极端的方式，拷问着大陆上的每一个幸存者的心灵......",
							120 - ++storyFrame, 			new short[] { -1, 20, 130, 760, 330 }, Graphics.HCENTER
									| Graphics.TOP, 0xFFCE78);
				
				g.drawImage(CGame.storyBorderImage, 400, 130,
							Graphics.HCENTER | Graphics.TOP);
				// Transform 3 is Sprite.TRANS_ROT180, so the same border is drawn turned over at
				// the bottom, ending at y 470.
				g.drawRegion((CGame.storyBorderImage), 0, 0, CGame.storyBorderImage.getWidth(),
							CGame.storyBorderImage.getHeight(), 3,
							400, 470, Graphics.HCENTER | Graphics.BOTTOM);
				
				switch (storyFrame) {
					case 5:
						// The image schedule runs by frame. Frame 5 loads the first image with the
						// overlay at 255 and step 20, so the image is clear after 13 frames. Frame
						// 80 fades back to black at 10 per frame. Frame 155 drops the image and
						// frame 160 loads the second one with step 40. Frame 250 fades it out
						// again.
						if (CGame.storyImage == null) {
							imageAlpha = 0xff;
							CGame.storyImage = Tools.loadImage("gushi1");
							imageAlphaStep = 20;
						}
						break;
					case 80:
						imageAlphaStep = -10;
						break;
					case 155:
						CGame.storyImage = null;
						break;
					case 160:
						if (CGame.storyImage == null) {
							imageAlpha = 0xff;
							CGame.storyImage = Tools.loadImage("gushi2");
						}
						imageAlphaStep = 40;
						break;
					case 250:
						imageAlphaStep = -10;
						break;
				}
				
				if (CGame.storyImage != null) {
					g.drawImage(CGame.storyImage, 400, 4,
								Graphics.HCENTER | Graphics.TOP);
					imageAlpha -= imageAlphaStep;
					if (imageAlpha < 0) {
						imageAlpha = 0;
					}
					if (imageAlpha > 255) {
						imageAlpha = 255;
					}
					Tools.fillPolygon(g, 0, 0, 800, 130,
								imageAlpha << 24);
				}
				
				// The extra 40 frames keep the last lines on screen before the story ends.
				if ((storyFrame - 40) >= storyTextHeight) {
					storyFrame = 0;
					storyState = 1;
					storyFadeState = 1;
				}
				break;
			case 1:
				CGame.initLoad_newGame(0);
				break;
		}
		
		switch (storyFadeState) {
			case 1:
				// A fade starting from 255 takes 52 frames to drop below zero, and then the fade
				// state becomes -1.
				storyAlpha -= 5;
				if (storyAlpha < 0) {
					storyFadeState = -1;
					break;
				}
				Tools.fillPolygon(g, 0, 0,
							800, 480,
							storyAlpha << 24);
				break;
		}
	}
	
	/**
	 * 绘制主菜单
	 * @param g
	 */
	public static void drawMainMenu(Graphics g) {
		// The setup and about pages draw the menu page underneath them; the help page replaces it
		// with a full-screen image.
		switch (MM_State) {
			case MENU_STATE_PAGE:
				drawMenuPage(g);
				break;
			case MENU_STATE_START_GAME:
				break;
			case MENU_STATE_SETUP_PAGE:
				drawMenuPage(g);
				drawSetUp(g);
				break;
			case MENU_STATE_ABOUT_PAGE:
				drawMenuPage(g);
				drawAbout(g);
				break;
			case MENU_STATE_HELP_PAGE:
				if (img_help != null) {
					g.drawImage(img_help, 0, 0,
							0);
				}
				break;
			case MENU_STATE_DELETERMS:
				// 弹出窗体-确定是否开始新的游戏
				drawNewGameConfirm(g);
				break;
		}

		// A wait animation of type 1, 2 or 3 plays block 1, 2 or 3 of form 0 until MMwaitTime runs
		// out.
		if (MMWaitType != 0) {
			switch (MMWaitType) {
				case 1:
					UIdata.drawSLAni(g, 0, 1);
					break;
				case 2:
					UIdata.drawSLAni(g, 0, 2);
					break;
				case 3:
					UIdata.drawSLAni(g, 0, 3);
					break;
			}

			if (--MMwaitTime <= 0) {
				MMWaitType = 0;
				MMwaitTime = 0;
				CMIDlet.display.keyPressed(7);
			}
		}
	}
	
	public static void drawMenuPage(Graphics g) {
		// The cover sequence is drawn every frame; the save panel is drawn on top only while it is
		// open.
		drawCG(g); //动画过场
		if (!isCundang) {
			return;
		}
		// 当前载档
		if (!isChangUi) {
			UI_System.drawFrame(g, dFormID.Form_cundang);
			// Each frame moves the panel one step down and redraws it. Six text rows come from
			// Record.recordInfo, with the selected row in a different colour, and stamps are drawn
			// only on the three slots that hold a save.
			UITools.checkUIMoveDest(dFormID.Form_cundang, UITools.MOVE_DIR_DOWN, false);
			for (int i = 0; i < 6; i++) {
				String txt = Record.recordInfo[i];
				short[] area = UIdata.getBlock(dFormID.Form_cundang, i + dFormID.B_cundang_tb1);
				UITools.drawVScrollString(g, txt, 10, area[0]
							- UIdata.UI_offset_X, area[1] - UIdata.UI_offset_Y - 8,
							area[2], area[3] + 2,
							Graphics.HCENTER | Graphics.TOP,
							(selectedSlot == i ? 0xEAFF
										: 0x8080),
							0xffffffff);
			}
			// 绘制存档
			for (int i = 0; i < 3; i++) {
				if (isHaveRMS[i]) {
					UI_System.drawSLAniBtn(g, dFormID.Form_cundang, dFormID.B_cundang_bt4, dFormID.B_cundang_or1,
							i + dFormID.B_cundang_tb4);
				}
			}
			if (isDeleteRMS) {
				drawNewGameConfirm(g);
			}
		} else {
            // While the menu panels are still sliding, the save panel waits and the slide
            // continues.
            updateUiSlideIn(g);
		}
	}
	
	/**
	 * 绘制设置窗口
	 */
	public static void drawSetUp(Graphics g) {
		// Same lazy frame loading as drawAbout; after the frame opens, the button matching the
		// current sound state is highlighted.
		if (back == null) {
			back = Tools.loadImage("career/fmbjk");
			back2 = Image.createImage(back, 0, 0, back.getWidth(),
						back.getHeight(), 2);
		}
		if (drawFmKuang(g, back, back2, 400
					- back.getWidth(), 240 - back
					.getHeight() / 2)) {
			UI_System.drawFrame(g, dFormID.Form_lolsz1);
			if (SoundManage.isSoundON) {
				UIdata.drawSLAni(g, dFormID.Form_lolsz1, dFormID.B_lolsz1_bt2);
			} else {
				UIdata.drawSLAni(g, dFormID.Form_lolsz1, dFormID.B_lolsz1_bt3);
			}
		}
	}

	/**
	 * 按椭圆轨迹绘制选人动画
	 * @param g
	 * @param x
	 *            椭圆外框左上角x
	 * @param y
	 *            椭圆外框左上角y
	 * @param A
	 *            椭圆外框宽度
	 * @param B
	 *            椭圆外框高度
	 * @param img
	 * @param anggle
	 *            角度
	 */
	public static void drawTuoYuan(Graphics g, int x, int y, int A, int B,
			Image img, int anggle, int HeroID) {
		// Brings the angle into -180 to 180, so the front test below sees exactly 90.
		if (anggle > 180) {
			anggle -= 360;
		}
		if (anggle < -180) {
			anggle += 360;
		}
		// 横坐标
		float fx = (float) ((A / 2) + (A / 2) * Math.cos(Math.toRadians(anggle)));
		// 纵坐标
		float fy = (float) ((B / 2) + (B / 2) * Math.sin(Math.toRadians(anggle)));
		// The hero at the front plays idle sequence HeroID + 6, or enter sequence HeroID + 12
		// while isIning is set; heroes elsewhere on the ring play sequence HeroID.
		if (anggle % 360 == 90 && !CGame.isHero6) {// 转到正前方
			if (!isIning) {
				CGame.animations[41].drawFrame(
							g,
							HeroID + 6,
							manAnimFrames[HeroID][0],
							(int) (fx + x),
							(int) (y + fy), false, false);
				CGame.animations[41].updateActionSquenceController(
							(short) (HeroID + 6),
							manAnimFrames[HeroID]);
			} else {
				CGame.animations[41].drawFrame(
							g,
							HeroID + 12,
							manAnimFrames[HeroID][0],
							(int) (fx + x),
							(int) (y + fy), false, false);
				CGame.animations[41].updateActionSquenceController(
							(short) (HeroID + 12),
							manAnimFrames[HeroID]);
				
				if (CGame.animations[41]
							.isOnLastSquenceframe(
										(short) (HeroID + 12),
										manAnimFrames[HeroID])) {
					// The game starts only once the enter sequence has reached its last frame and
					// CGame.isSysFadeIn() returns true. The current record slot becomes heroAniID
					// + 1.
					if (CGame.isSysFadeIn()) {
						Record.RECORD_CUR_ID = (byte) (CGame.heroAniID + 1);
						if (Record
									.readFromRMS("RMS_SJL_PUB_HD2",
												1)
									&& GameData.isOpenGamePass[0]) {
							// If slot 1 holds a public save and the first game pass is open, the
							// shared records are loaded. The game then goes to level 9 if the
							// current level is 9 and to level 10 otherwise: a new game when this
							// hero has no role save, a continue when it has one.
							Record.readFromRMS("RMS_SJL_PUB_HD2", 1);
							Record.readFromRMS("RMS_SJF_SMS", 1);
							Record.readFromRMS("RMS_SJL_SEN_HD2", 1);
							int levelID;
							if (CGame.curLevelID == 9) {
								levelID = 9;
							} else {
								levelID = 10;
							}
							
							if (!Record
										.readFromRMS("RMS_SJL_ROL_HD2",
													(CGame.heroAniID + 1))) {
								// 没存档
								Record.RECORD_CUR_ID = (byte) (CGame.heroAniID + 1);
								Animation.isShow256 = isOpen256;
								CGame.initLoad_newGame(levelID);
								readResumeRMS();
								return;
							}
							// 有存档的英雄
							Record.RECORD_CUR_ID = (byte) (CGame.heroAniID + 1);
							readResumeRMS();
							Animation.isShow256 = isOpen256;
							CGame.initLoad_continue(levelID);
							return;
						}
						// Otherwise every role save in slots 1 to 6 is removed, the record list is
						// reread and the game moves to STATE_STORY.
						Animation.isShow256 = isOpen256;
						for (int i = 0; i < 6; i++) {
							if (Record.readFromRMS(
										"RMS_SJL_ROL_HD2", i + 1)) {
								Record.deleteRMS(
											"RMS_SJL_ROL_HD2",
											(i + 1));
							}
						}
						
						Record.readRecordInfo();
						CGame.setState(CGame.STATE_STORY);
						return;
					}
					return;
				}
				
			}
			// Highlight block HeroID + 11 of the hero-select form marks the front hero.
			UIdata.drawSLAni(g, dFormID.Form_lolxr, HeroID + 11);
		} else {
			CGame.animations[41].drawFrame(g, HeroID,
						manAnimFrames[HeroID][0], (int) (fx + x), (int) (y + fy), false, false);
			CGame.animations[41].updateActionSquenceController(
						(short) HeroID, manAnimFrames[HeroID]);
		}
		// The portrait slides in while the hero is within 35 degrees of the front, 55 to 125
		// degrees. When isHero6 is set, portrait 5 is used; once the hero leaves that range, its
		// portrait stays drawn at rest.
		if (((anggle % 360) > 54 && (anggle % 360) < 126)) {
			if (!CGame.isHero6) {
				drawXRImage(g, HeroID);
			} else {
				drawXRImage(g, 5);
			}
		} else if (curXrIndex == HeroID) {
			drawXRPreImage(g);
		}
	}
	
	/**
	 * 画人物信息
	 * @param g
	 * @param index 当前选到哪个英雄了
	 */
	public static void drawXRImage(Graphics g, int index) {
		setXrImage(index);
		short[] area;
		
		if (curXrImage != null) {
			// Both portraits move one eighth of the width per frame: the previous one slides out
			// to the right while the new one slides in to its right-aligned place. The tint step
			// is (width - xr_vx) / (width / 8); with width 400 it runs 1 to 8 over eight frames,
			// from colors[0] to colors[7].
			xr_vx -= curXrImage.getWidth() / 8;
			xr_vx2 -= curXrImage.getWidth() / 8;
			if (xr_vx < 0) {
				xr_vx = 0;
			}
			area = UIdata.getOffsetBlock(dFormID.Form_lolxr, dFormID.B_lolxr_tb2);
			if (preXrImage != null && xr_vx > 0) {
				g.drawImage(preXrImage,
						area[0] + area[2] - preXrImage.getWidth()
								+ (preXrImage.getWidth() - xr_vx),
						area[1], 0);
				// 未解锁
				if (CGame.yyyImage != null && !MessageSMS.isHeroLock[index]) {
					g.drawImage(CGame.yyyImage, area[0] + area[2]
							- curXrImage.getWidth() + xr_vx, area[1] + 250, 0);
				}
			}
			// The slide has finished when xr_vx is 0; from then on tag stays at its last value.
			int tag = (curXrImage.getWidth() - xr_vx) / (curXrImage.getWidth() / 8);
			g.drawImage(
					ImageSize.createAlphaImage2(curXrImage, colors[tag - 1]),
					area[0] + area[2] - curXrImage.getWidth() + xr_vx,
					area[1], 0);
			// 未解锁
			if (CGame.yyyImage != null && !MessageSMS.isHeroLock[index]) {
				g.drawImage(CGame.yyyImage, area[0] + area[2]
						- curXrImage.getWidth() + xr_vx, area[1] + 250, 0);
			}
			// 画名字
			area = UIdata.getOffsetBlock(dFormID.Form_lolxr, dFormID.B_lolxr_tb4);
			g.drawImage(xrname, area[0] + area[2] / 2
					- xrname.getWidth() / 2, area[1], 0);
			// 画等级
			UntilNum.drawStringNumInBlock(g, curXrLeven + "", dFormID.Form_lolxr, dFormID.B_lolxr_tb5,
					Graphics.HCENTER | Graphics.TOP);
			// 画职业
			area = UIdata.getOffsetBlock(dFormID.Form_lolxr, dFormID.B_lolxr_tb3);
			g.drawImage(curXrZhiYeImg, area[0] + area[2] / 2
					- curXrZhiYeImg.getWidth() / 2, area[1], 0);
		}
	}
	
	/**
	 * Draws the current portrait, name, level and class at rest, without sliding or tinting.
	 */
	public static void drawXRPreImage(Graphics g) {
		short[] area;
		if (curXrImage != null) {
			area = UIdata.getOffsetBlock(dFormID.Form_lolxr, dFormID.B_lolxr_tb2);
			g.drawImage(curXrImage,
					area[0] + area[2] - curXrImage.getWidth(), area[1], 0);
			// 画名字
			area = UIdata.getOffsetBlock(dFormID.Form_lolxr, dFormID.B_lolxr_tb4);
			g.drawImage(xrname, area[0] + area[2] / 2 - xrname.getWidth()
					/ 2, area[1], 0);
			// 画等级
			UntilNum.drawStringNumInBlock(g, curXrLeven + "", dFormID.Form_lolxr, dFormID.B_lolxr_tb5,
					Graphics.HCENTER | Graphics.TOP);
			// 画职业
			area = UIdata.getOffsetBlock(dFormID.Form_lolxr, dFormID.B_lolxr_tb3);
			g.drawImage(curXrZhiYeImg, area[0] + area[2] / 2
					- curXrZhiYeImg.getWidth() / 2, area[1], 0);
		}
	}
	
	
	public static void exitCG() {
		cgFrameL = 0;
		Tools.PolygonImage = null;
		if (CGame.CGAnimations != null && CGame.CGaniMlgs != null) {
			// Releases the cutscene animation at index 0 and clears the polygon image used by
			// Tools.
			CGame.releaseAni(new int[1],
						CGame.CGAnimations, CGame.CGaniMlgs);
		}
		
	}
	
	/**
	 * reset the values when exit
	 */
	public static void exitFengMian() {
		// Drops the title images and releases animation 107, which initFengMian loaded.
		left_man0 = null;
		left_man1 = null;
		right_man0 = null;
		right_man1 = null;
		down_man = null;
		jian = null;
		gamename = null;
		CGame.imageSize = null;
		if (CGame.animations != null && CGame.aniMlgs != null) {
			CGame.releaseAni(new int[] { 107 },
						CGame.animations, CGame.aniMlgs);
		}
		
		
	}
	
	public static void exitGameExit() {
		MM_State = MENU_STATE_PAGE;
		// The exit methods all return to the menu page and restore the index saved in preIndex.
		curIndex = preIndex;
	}
	
	public static void exitGameStory() {
		storyState = 0;
	}
	
	/** 离开帮助窗口 **/
	public static void exitHelpAbout() {
		MM_State = MENU_STATE_PAGE;
		CGame.helpTextLines = null;
		curIndex = preIndex;
		if (img_help != null) {
			img_help = null;
		}
		// Clearing the frame images makes the setup and about windows load them again on their
		// next opening.
		back = null;
		back2 = null;
	}
	
	/** 退出主菜单并释放图片 **/
	public static void exitMainMenu() {
		img_mainmen = null;
		img_moreGame = null;
		img_man = null;
		img_woman = null;
		xiongmao_img = null;
		di_img = null;
		gamename_img = null;
		gdyx_img = null;
		curIndex = 0;
		CGame.initFireFly = false;
		exitFengMian();
	}
	
	public static void exitSetUp() {
		curIndex = preIndex;
		MM_State = MENU_STATE_PAGE;
		back = null;
	}
	
	public static void exitStart_Continue() {
		curIndex = preIndex;
		MM_State = MENU_STATE_PAGE;
	}
	
	/**
	 * Maps a dialog type to its row of dialogBlocks; any other value gives null.
	 */
	public static final int[][] getDialogBlock(int dlgType) {
		int[][] block = null;
		
		switch (dlgType) {
			case DLG_TYPE_LEFT:
				block = dialogBlocks[0];
				break;
			case DLG_TYPE_RIGHT:
				block = dialogBlocks[1];
				break;
			case DLG_TYPE_OP_3:
				block = dialogBlocks[2];
				break;
			case DLG_TYPE_PROMPT:
				block = dialogBlocks[3];
				break;
		}
		return block;
	}
	
	
	public static void initCG() {
		Record.readRecordInfo();
		Animation.isShow256 = isOpen256;
		// Loads animation 41, the hero-select ring that drawTuoYuan draws.
		CGame.loadAnimation(ResName.FN_ANIMATION,
				new int[] {
					41
				}, CGame.animations, CGame.aniMlgs);
		
	}
	
	public static void initFengMian() {
		left_man0 = Tools.loadImage("fengmian/left0", left_man0);
		left_man1 = Tools.loadImage("fengmian/left1", left_man1);
		right_man0 = Tools.loadImage("fengmian/right0", right_man0);
		right_man1 = Tools.loadImage("fengmian/right1", right_man1);
		down_man = Tools.loadImage("fengmian/down", down_man);
		jian = Tools.loadImage("fengmian/jian", jian);
		gamename = Tools.loadImage("fengmian/gamename", gamename);
		// Resets the title sequence: figures start 200 pixels out and the sword 1000 pixels up,
		// and the title zoom step starts again at 0.
		for (int m = 0; m < 5; m++) {
			moves[m] = 200;
		}
		move_jian = 1000;
		Animation.isShow256 = isOpen256;
		CGame.loadAnimation(ResName.FN_ANIMATION,
				new int[] {
					107
				}, CGame.animations, CGame.aniMlgs);
		// moveMan uses this instance to resize the title name each frame.
		CGame.imageSize = new ImageSize();
		size = 0;
		isMenuCGOver = true;
	}
	
	public static void initGameExit() {
		
	}
	
	public static void initGameStory() {
		
	}
	
	/**
	 * Alpha of the black overlay on the top 130 rows of the story screen; each frame subtracts
	 * imageAlphaStep and clamps the result to 0 through 255.
	 */
	private static short	imageAlpha						= 0xff;
	/**
	 * Alpha of the full-screen fade from black, lowered by 5 per frame while storyFadeState is 1.
	 */
	private static short	storyAlpha						= 0xff;
	private static byte		storyFadeState;
	/**
	 * 0 scrolls the story text, and 1 starts a new game.
	 */
	private static byte		storyState;
	private static int		storyFrame;
	private static int		storyTextHeight;
	
	public static void initHelpAbout(String str) {
		CGame.helpTextLines = null;
		// Lines are split to a width of 780 in the small default font.
		CGame.helpTextLines = Tools.breakLongMsg(str, dConfig.F_SMALL_DEFAULT, 780);
		// Pages hold six lines, counted from the second line of the split text. E.g. 10 lines give
		// 9 and two pages; 7 lines give exactly 6 and one page, 13 give 12 and two.
		if ((CGame.helpTextLines.length - 1) % 6 == 0) {
			helpPageCount = (CGame.helpTextLines.length - 1) / 6;
		} else {
			helpPageCount = (CGame.helpTextLines.length - 1) / 6 + 1;
		}
		curIndex = 0;
	}
	
	/**
	 * Loads the menu images and resets the cover state. The ground image starts at x 800 and
	 * slides to the fengmian block's position. The save panel and the three menu panels are put at
	 * their start positions, and initFengMian runs last, so isMenuCGOver ends up true.
	 */
	public static void initMainMenu() {
		
		CGame.tips.removeAllElements();
		curIndex = 0;
		Record.isCheck = true;
		cgFrameL = 0;
		isMenuCGOver = false;
		CGame.systemVariates[44] = 0;
		// 加背景
		img_mainmen = new BitmapImage(JPGConfig.loadImage("fengmian/mainmenu"));
		img_man = Tools.loadImage("button", img_man);
		img_woman = Tools.loadImage("woman", img_woman);
		img_moreGame = Tools.loadImage("moregame", img_moreGame);
		xiongmao_img = Tools.loadImage("fengmian/xiongmao",
				xiongmao_img);
		di_img = Tools.loadImage("fengmian/di", di_img);
		gamename_img = Tools.loadImage("fengmian/gamename",
				gamename_img);
		curalpha = 255;
		nameID = Ani_Menu_Name;
		pauseName = false;
		pauseMenu = false;
		menuID = Ani_Menu_Menu;
		sizeChang = 0;
		short[] diBlock = UIdata.getOffsetBlock(dFormID.Form_fengmian, dFormID.B_fengmian_or3);
		initManPos = new int[][] {
			{
				800, diBlock[1]
			},
			{
				800, diBlock[1]
			}
		};
		destManPos = new int[][] {
			{
				diBlock[0], diBlock[1]
			},
			{
				diBlock[0], diBlock[1]
			}
		};
		
		Record.readFromRMS("RMS_SJF_SMS", Record.RECORD_CUR_ID);
		CGame.isFirstTime = false;
		isUiOutIn = false;
		inUiCount = 20;
		UITools.initUIPos(dFormID.Form_cundang, UITools.MOVE_DIR_DOWN);
		initUIDir();
		initFengMian();
	}
	
	public static void initSetUp() {
		// 初始化选项
		curIndex = SoundManage.isSoundON ? 0 : 1;
	}
	
	public static void initStart_Continue() {
		CGame.init_GAME_DoUI();
		Record.readRecordInfo();
	}
	
	
	/**
	 * 初始化主菜单滑动UI的位置和状态
	 */
	public static void initUIDir() {
		// Puts the three panels at their start positions. isHasChangedOutOver is set so that the
		// next updateUiSlideIn call takes its second branch, and isChangUi stays set until that
		// slide ends.
		UITools.initUIPos(dFormID.Form_lolfm1, UITools.MOVE_DIR_UP);
		UITools.initUIPos(dFormID.Form_lolfm2, UITools.MOVE_DIR_RIGHT);
		UITools.initUIPos(dFormID.Form_lolfm3, UITools.MOVE_DIR_LEFT);
		isChangUi = true;
		isCundang = false;
		isHasChangedOutOver = true;
		isHasChangedInOver = false;
	}
	

	public static void moveMan(Graphics g) {
		
		// Positions are centred on the front figure, shifted up 15 pixels, plus the screen shake
		// offset.
		int x = 400
				- down_man.getWidth() / 2
				+ CGame.sysSSXY[0];
		int y = 240
				- down_man.getHeight() / 2 - 15
				+ CGame.sysSSXY[1];
		// The two inner figures move 35 per frame and reach 0 in six frames; the others move 25
		// per frame and take eight.
		moves[1] -= 35;
		moves[3] -= 35;
		moves[0] -= 25;
		moves[2] -= 25;
		moves[4] -= 25;
		for (int i = 0; i < 5; i++) {
			if (moves[i] < 0) {
				moves[i] = 0;
			}
		}
		move_jian -= 100;
		if (move_jian < 0) {
			move_jian = 0;
		}
		g.drawImage(left_man0, x - 170 - moves[0], y - 80
				- moves[0], 0);
		g.drawImage(left_man1, x - 82 - moves[1], y - 50
				- moves[1], 0);
		g.drawImage(right_man0, x + 166 + moves[2], y - 75
				- moves[2], 0);
		g.drawImage(right_man1, x + 99 + moves[3], y - 35
				- moves[3], 0);
		g.drawImage(down_man, x, y + moves[4], 0);
		// Once the sword lands, actions 0 and 1 of animation 107 play and stop on their last
		// frame, because the controller is advanced only before that frame.
		if (move_jian == 0) {
			Animation.setMlgs(CGame.aniMlgs);
			CGame.animations[107].drawFrame(
						g,
						0,
						manSequences[0][0],
						x - 118, y + 173, false, false);
			if (!CGame.animations[107]
						.isOnLastSquenceframe(0, manSequences[0])) {
				CGame.animations[107]
							.updateActionSquenceController((short) 0,
										manSequences[0]);
			}
			CGame.animations[107].drawFrame(
						g,
						1,
						manSequences[1][0],
						x + 287, y + 177, false, false);
			if (!CGame.animations[107]
						.isOnLastSquenceframe(1, manSequences[1])) {
				CGame.animations[107]
							.updateActionSquenceController((short) 1,
										manSequences[1]);
			}
		}
		g.drawImage(jian, x + 59, y + 95 - move_jian, 0);
		// The title zooms from 5 times its size down to normal over five frames: 5, 2.5, 1.67,
		// 1.25, then 1. The screen shakes on the first step. The x expression reduces to x - 100 +
		// gamename's width / 2 with HCENTER, so the centre stays put while the size changes.
		if (move_jian == 0) {
			size++;
			if (size == 1) {
				CGame.setSysShakeScreen(5, 350);
			}
			if (size > 5) {
				size = 5;
			}
			Image im = CGame.imageSize.effect_resizeImage(
						gamename,
						gamename.getWidth() * 5
									/ size,
						gamename.getHeight() * 5
									/ size);
			g.drawImage(im, x
						- 100
						+ im.getWidth() / 2
						- (im.getWidth() - gamename
									.getWidth()) / 2,
						y + 168,
						Graphics.HCENTER | Graphics.TOP);
		}
		// The menu panels appear only after the title has reached normal size.
		if (size == 5) {
			if (isChangUi) {
				updateUiSlideIn(g);
			} else {
				drawPointerHighlights(g);
			}
		}
	}
	
	/**
	 * 控制菜单相应的选项
	 * @param menu 选项的内容
	 * @param index 当前所在的位置
	 * @return
	 */
	public static int navigateMenu(String[] menu, int index) {
		if (Key.IsKeyPressed(Key.DOWN | Key.RIGHT)) {
			index++;
			index = (index) % menu.length;
			while (menu[index] == null || menu[index].equals("")) {
				index++;
				index %= menu.length;
			}
		} else if (Key.IsKeyPressed(Key.UP | Key.LEFT)) {
			index--;
			if (index < 0) {
				index = menu.length - 1;
			}
			while (menu[index] == null || menu[index].equals("")) {
				index--;
				if (index < 0) {
					index = menu.length - 1;
				}
			}
		}
		return index;
	}
	
	public static void option_resumeGame() {
		CGame.init_GAME_DoUI();
		// 读取存档信息
		Record.readRecordInfo();
		// The total money and the slot's play time are reset, and the public record is saved,
		// before the role save of the slot is checked.
		CGame.totalMoney = 0;
		Record.play_timer_totle[Record.RECORD_CUR_ID - 1] = 0;
		CGame.played[Record.RECORD_CUR_ID - 1] = false;
		Record.saveToRMS("RMS_SJL_PUB_HD2", Record.RECORD_CUR_ID);
		
		hasRecoerd = Record.readFromRMS("RMS_SJL_ROL_HD2", Record.RECORD_CUR_ID);
		if (!hasRecoerd) {
			CGame.addTips("存档为空");
		} else {
			// With a role save present, all seven record kinds are read for the slot and the game
			// continues at CGame.curLevelID.
			exitStart_Continue();
			start_continue = 1;
			Record.readFromRMS("RMS_SJL_SEN_HD2", Record.RECORD_CUR_ID);
			Record.readFromRMS("RMS_SJL_ROL_HD2", Record.RECORD_CUR_ID);
			Record.readFromRMS("RMS_SJL_PUB_HD2", Record.RECORD_CUR_ID);
			Record.readFromRMS("RMS_SJF_PEIYANG", Record.RECORD_CUR_ID);
			Record.readFromRMS("RMS_SJF_BATTLE", Record.RECORD_CUR_ID);
			Record.readFromRMS("RMS_SJF_SMS", Record.RECORD_CUR_ID);
			Record.readFromRMS("RMS_SJF_HEROSMS", Record.RECORD_CUR_ID);
			CGame.initLoad_continue(CGame.curLevelID);
		}
	}
	
	
	/** 读取RMS记录所有存档 **/
	public static void readResumeRMS() {
		// Scene, public and SMS records are always read from slot 1; role, training, battle and
		// hero SMS records come from the current slot.
		Record.readFromRMS("RMS_SJL_SEN_HD2", 1);
		Record.readFromRMS("RMS_SJL_ROL_HD2",
					Record.RECORD_CUR_ID);
		Record.readFromRMS("RMS_SJL_PUB_HD2", 1);
		Record.readFromRMS("RMS_SJF_PEIYANG",
					Record.RECORD_CUR_ID);
		Record.readFromRMS("RMS_SJF_BATTLE",
					Record.RECORD_CUR_ID);
		Record.readFromRMS("RMS_SJF_SMS", 1);
		
		Record.readFromRMS("RMS_SJF_HEROSMS",
					Record.RECORD_CUR_ID);
	}
	
	public static void releaseXRImage() {
		// Setting curXrIndex to -1 makes the next setXrImage call load afresh.
		curXrIndex = -1;
		preXrImage = null;
		curXrImage = null;
		xr2name = null;
		xrname = null;
		prenumber = null;
		curnumber = null;
		xr_vx = 0;
		xr_vx2 = 0;
		curXrZhiYeImg = null;
		CGame.yyyImage = null;
	}
	
	/**
	 * Turns the ring 13 degrees per call while jiaoDu is positive, then snaps curjiaoDu to a
	 * multiple of 72, the spacing of five heroes. Example: jiaoDu 72 takes six steps and
	 * overshoots to 78; then 78 % 72 = 6 lies within 13 of 72, so the next call sets 72.
	 */
	public static void setAngle() {
		angleCount = 0;
		if (jiaoDu > 0) {
			if (angleDir == angleright) {
				curjiaoDu += 13;
				jiaoDu -= 13;
			} else if (angleDir == angleleft) {
				curjiaoDu -= 13;
				jiaoDu -= 13;
			}
		} else {
			// A positive remainder moves toward the nearer multiple, either jumping there when it
			// is under 13 away or taking another 13-degree step. Example: 100 becomes 87, then 74,
			// then 72.
			if ((curjiaoDu % 72) > 0) {
				if (Math.abs(curjiaoDu % 72) > 72 / 2) {
					if (Math.abs(((curjiaoDu / 72) + 1) * 72 - curjiaoDu) < 13) {
						curjiaoDu = ((((curjiaoDu / 72) + 1) * 72) % 360);
					} else {
						curjiaoDu += 13;
					}
				} else {
					if (Math.abs(curjiaoDu - (curjiaoDu / 72) * 72) < 13) {
						curjiaoDu = (((curjiaoDu / 72) * 72) % 360);
					} else {
						curjiaoDu -= 13;
					}
				}
				
			}
			// Zero or negative remainders are handled here, and this block can run in the same
			// call right after the one above. Example: -100 has remainder -28, so it steps to -87
			// and on toward -72.
			if ((curjiaoDu % 72) <= 0) {
				if (Math.abs(curjiaoDu % 72) > 72 / 2) {
					if (Math.abs(((curjiaoDu / 72) + 1) * 72 - curjiaoDu) < 13) {
						curjiaoDu = ((((curjiaoDu / 72) + 1) * 72) % 360);
					} else {
						curjiaoDu -= 13;
					}
				} else {
					if (Math.abs(curjiaoDu - (curjiaoDu / 72) * 72) < 13) {
						curjiaoDu = (((curjiaoDu / 72) * 72) % 360);
					} else {
						curjiaoDu += 13;
					}
				}
				
			}
		}
	}
	
	/**
	 * 图片渐变
	 * @param pIndex  当前选的位置
	 */
	public static void setXrImage(int pIndex) {
		// Does nothing when this index is already shown; otherwise the current portrait and name
		// become the previous ones.
		if (curXrImage != null) {
			if (pIndex == curXrIndex) {
				return;
			}
		}
		
		curXrIndex = pIndex;
		preXrImage = curXrImage;
		curXrImage = null;
		curXrImage = Tools.loadImage("xuanren/renwu" + pIndex, curXrImage);
		xr2name = xrname;
		xrname = null;
		xrname = Tools.loadImage("xuanren/name" + pIndex, xrname);
		prenumber = curnumber;
		curnumber = null;
		curnumber = Tools.loadImage("xuanren/number2", curnumber);
		// Resets the slide so the new portrait starts fully offset. The level text comes from
		// Record.recordInfo at this index, and a sound effect chosen by the index plays.
		xr_vx = curXrImage.getWidth();
		xr_vx2 = curXrImage.getWidth();
		curXrZhiYeImg = null;
		curXrZhiYeImg = Tools.loadImage("xuanren/" + zhiye[pIndex],
				curXrZhiYeImg);
		curXrLeven = Record.recordInfo[pIndex];
		SoundManage.sfxpool.playSfx(SfxID.lol_0 +pIndex,1);
	}
	
	// type:对话框类型
	public static final void showDialog(Graphics g,
			int type) {
		// Opens the first block of the chosen dialog type.
		showWindow(g, getDialogBlock(type)[0]);
	}
	
	/**
	 * 绘制对话窗口
	 * @param g
	 * @param block
	 */
	public static final void showWindow(Graphics g, int[] block) {
		
		// The count grows by 8 and is then clamped to half of block[4]. Example: a height of 50
		// gives a cap of 25, so the count runs 8, 16, 24, 32 and is then set to 25.
		if (DialogDrawFrameCount < (block[4] >> 1)) {
			DialogDrawFrameCount += 8;
		} else {
			DialogDrawFrameCount = (block[4] >> 1);
		}
		
		DialogKeyControl = CGame.drawDialog(g, CGame.dDialogImage, 0,
				204);
	}
}
