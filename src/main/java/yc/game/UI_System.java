package yc.game;

import javax.microedition.lcdui.Graphics;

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

	public static void setUIState(int state) {
		curUIState = state;
	}

	/**
	 * Draws the UI screen curUIState: the level entry shows the node's name, level number,
	 * description and stage, with enter and back.
	 */
	public static void drawUI(Graphics g) {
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
				final String[] node = XZhuXian.names[XZhuXian.curGuanKaState];
				UIdata.drawTxt(g, XZhuXian.curGuanKaName, UI_LEVEL_ENTRY, 2, Graphics.HCENTER, 0xFFCE78, 0, 0);
				UIdata.drawTxt(g, "关卡 " + XZhuXian.curGuanKaLevel, UI_LEVEL_ENTRY, 3, Graphics.LEFT, 0xFFFFFF, 0, 0);
				UIdata.drawTxt(g, "第" + node[2] + "章", UI_LEVEL_ENTRY, 5, Graphics.RIGHT, 0xFFFFFF, 0, 0);
				UIdata.drawTxt(g, node[1], UI_LEVEL_ENTRY, 4, Graphics.LEFT, 0xFFFFFF, 0, 0);
				drawSelectUI(g, UI_LEVEL_ENTRY);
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
					CGame.initLoad_Common(XZhuXian.curGuanKaLevel, 146, 350, 1, false);
					setUIState(0);
				} else if (UIUtil.isPointerInBlock(UI_LEVEL_ENTRY, 7, x, y)) {
					CGame.setState(CGame.STATE_PLAY);
					setUIState(0);
				}
				break;
		}
	}

	/** Opens UI screen state over the level. */
	static void open(int state) {
		setUIState(state);
		CGame.setState(CGame.STATE_UI);
	}

	/** Leaves the UI screen for the level; the hero switch is left too. */
	private static void close() {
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
			shopRow = 0;
			open(UI_SHOP);
		} else if (UIUtil.isPointerInBlock(CGame.HUD_FORM, HUD_HERO, x, y)) {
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
		FontDrawer.drawDualString(g, text, r[0] + r[2] - 8, r[1] + (r[3] - g.getFont().getHeight()) / 2,
				Graphics.TOP | Graphics.RIGHT, 0xFFF600, 0x000000);
	}

	/** The shop: each product with its price, the chosen one lit and its text; buy and back. */
	private static void drawShop(Graphics g) {
		drawFrame(g, UI_SHOP);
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
			if (!MessageSMS.isHeroLock[heroRow]) {
				MessageSMS.sendMessage(MessageSMS.TYPE_LOL_HERO2 + heroRow - 1, heroRow);
			} else if (heroRow != CGame.heroAniID) {
				CGame.heroAniID = (short) heroRow;
				CGame.setChangeHeroImage(CGame.curHeroTXImg);
				Record.RECORD_CUR_ID = (byte) (heroRow + 1);
				SoundManage.sfxpool.playSfx(SfxID.lol_huanren, 1);
				CGame.curHero.setState(XHero.ST_CHANGE);
				XObject.setRes(12);
				XObject.setRes(11);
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
		if (s.d && --s.c <= 0) {
			s.d = false;
		}
		UIdata.Move[] ms = UIdata.moveSpace[form];
		for (int i = 0; i < ms.length; i++) {
			ms[i].posX = ms[i].a + UIdata.shakeX(form);
			ms[i].posY = ms[i].b;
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
		if (isPoint && UIUtil.isPointerInRect(-1, -1, r, pointX, pointY)) {
			UIdata.drawArt(g, form, lit, r, true);
		}
	}

	/** Where drawSLAniBtn draws block btn over block at, {x, y, w, h} on screen now. */
	static short[] getSLAniBtnRect(int form, int btn, int at) {
		short[] r = UIdata.getDrawnBlock(form, at);
		short[] b = UIdata.m_formData[form][btn];
		r[0] += r[2] - b[2];
		r[1] += (r[3] - b[3]) / 2;
		r[2] = b[2];
		r[3] = b[3];
		return r;
	}
}
