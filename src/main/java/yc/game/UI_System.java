package yc.game;

import javax.microedition.lcdui.Graphics;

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
