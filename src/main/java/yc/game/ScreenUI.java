/*
 * Draws the in-game HUD from static state kept across frames. drawScreenUI paints the single HUD
 * form when a system variable allows it. drawUI paints a top and bottom form pair and animates the
 * skill bar as it swaps between two skill pages. Both set system variables 62 to 65 to 1 before
 * drawing, and the pointer position in UI_System decides which blocks get a highlight animation.
 * setNextUI and setScreenUIState only record a pending layout and raise flags; neither changes
 * curScreenUIState.
 */
package yc.game;

import javax.microedition.lcdui.Graphics;

public class ScreenUI {

	/**
	 * Only state_screenUI_normal has a drawing branch in drawScreenUI.
	 */
	public static int curScreenUIState=0;
	public static final int state_screenUI_normal=0,state_screenUI_mohua=1;
	/**
	 * Phase flags for the skill bar swap in drawUI; they are checked only while changeSkillUI is
	 * true.
	 */
	static boolean skillUIEntering=false;
	static boolean skillUILeaving=false;
	public static boolean changeSkillUI=false;

	public static int nextScreenUIState=0;
	public static boolean isChange=false;
	public static boolean isChangeUI_IN=false;
	public static boolean isChangeUI_OUT=false;
	
	public static int[][] blockId={{25,26,27,28},{4,22}};

	public static boolean isChangeHeroIcon=false;
	
	/**
	 * Ignores a request for the layout already current, so isChange rises only on a real change.
	 */
	public static void setNextUI(int _nextScreenUIState){
		if(_nextScreenUIState!=curScreenUIState){
			isChange=true;
			nextScreenUIState=_nextScreenUIState;
		}
	}
	
	/**
	 * Unlike setNextUI, this always raises isChange and isChangeUI_OUT, even when the target
	 * equals the current layout.
	 */
	public static void setScreenUIState(int _nextScreenUIState){
		nextScreenUIState=_nextScreenUIState;
		isChange=true;
		isChangeUI_OUT=true;
	}

	public static void initScreenUI(int _nextScreenUIState){
	}
	
	public static void drawChange(Graphics g,short uiY){
	}

	public static void drawScreenUI(Graphics g){
		// Any value other than 1 skips all drawing, including the flag writes below.
		if(CGame.systemVariates[66]!=1)return;
		
		// The attack highlight needs an image, the show flag, and a target point with both
		// coordinates at least 0; a point of (-1, 5) draws nothing.
		if(CGame.attImage!=null && CGame.isshowATT && CGame.curAttPointXY[0]>=0 && CGame.curAttPointXY[1]>=0){
            if (UIUtil.isPointerInBlock3(CGame.HUD_FORM, 31, UI_System.pointX, UI_System.pointY)) {
                UIdata.drawSLAni(g, CGame.HUD_FORM, 31);
            }
		}
		
		for(int i=0;i<4;i++){
			CGame.systemVariates[62+i]=1;
		}
		
		switch(curScreenUIState){
		case state_screenUI_normal:
			short[] offsetBlock = UIdata.getOffsetBlock(CGame.HUD_FORM, 40);
			CGame.drawHeroImage(g, CGame.curHeroTXImg, offsetBlock[0]+3, offsetBlock[1]+2, isChangeHeroIcon);
			UI_System.drawFrame2(g, CGame.HUD_FORM);
            if (UI_System.isPoint) {
                // Each of blocks 1 to 40 is tested, so a pointer over overlapping blocks
                // highlights all of them.
                for (int i = 1; i <= 40; i++) {
                    if (UIUtil.isPointerInBlock3(CGame.HUD_FORM, i, UI_System.pointX, UI_System.pointY)) {
                        UIdata.drawSLAni(g, CGame.HUD_FORM, i);
                    }
                }
            }
			for(int i=0;i<2;i++){
                if (UI_System.isPoint && UIUtil.isPointerInBlock3(CGame.HUD_FORM, 16 + i, UI_System.pointX, UI_System.pointY)) {
                    UIdata.drawSLAni(g, CGame.HUD_FORM, 16 + i);
                }
			}
            // The null checks skip this when there is no hero or no carried pet.
            if (CGame.curHero != null && CGame.curHero.carryPet != null && CGame.curHero.carryPet.petProperty[2]) {
                UIdata.drawSLAni(g, CGame.HUD_FORM, 30);
            }
            CGame.drawHeroPro(g, CGame.HUD_FORM, CGame.HUD_FORM);
			break;
		}
	}

	public static void drawUI(Graphics g,short topForm,short bottomForm){
		// Because these are set to 1 just before the checks below, blocks 3 to 5 and their
		// highlights are always drawn.
		for(int i=0;i<4;i++){
			CGame.systemVariates[62+i]=1;
		}
		//top
        drawPosUI(g, topForm, 1, true);
        drawPosUI(g, topForm, 2, true);
        drawPosUI(g, topForm, 3, CGame.systemVariates[62] == 1);
        drawPosUI(g, topForm, 4, CGame.systemVariates[63] == 1);
        drawPosUI(g, topForm, 5, CGame.systemVariates[64] == 1);
        drawPosUI(g, topForm, 6, true);

		//bottom
    // the skill bar moves out, switches skill page, then moves back in
    if (changeSkillUI) {
        // The page flips when the move with the true flag reports done: page 0 becomes 1, and any
        // other page becomes 0.
        if (skillUIEntering && UITools.checkUIMoveDest(bottomForm, 3, true)) {
            skillUIEntering = false;
            skillUILeaving = true;
            XHero.curSkillPase = (XHero.curSkillPase == 0 ? 1 : 0);
        }
        // After the flip, the leaving check runs in the same frame, and changeSkillUI clears only
        // when that move also reports done.
        if (!skillUIEntering) {
            if (skillUILeaving && UITools.checkUIMoveDest(bottomForm, 3, false)) {
                changeSkillUI = false;
            }
        }
    }

        // The frame is drawn first and the hero stats second, so the stats appear on top of it.
        UI_System.drawFrame(g, bottomForm);
        CGame.drawHeroPro(g, topForm, bottomForm);

        if (UI_System.isPoint) {
        	// In game states STATE_UI and 9 the frame and stats are still drawn, but pointer
        	// highlights are skipped.
        	if(CGame.gameState==CGame.STATE_UI||CGame.gameState==9)
            return;
            
            drawPosSelectUI(g, topForm, 3, CGame.systemVariates[62] == 1);
            drawPosSelectUI(g, topForm, 4, CGame.systemVariates[63] == 1);
            drawPosSelectUI(g, topForm, 5, CGame.systemVariates[64] == 1);
            drawPosSelectUI(g, topForm, 6, true);
			drawPosSelectUI(g, bottomForm, 2, true);
			drawPosSelectUI(g, bottomForm, 3, true);
			drawPosSelectUI(g, bottomForm, 4, true);
		}
	}

	public static void drawPosUI(Graphics g,int form,int blockId,boolean isDass){
		if(isDass)UIdata.drawBlock(g, form, blockId);
	}

	/**
	 * Draws the highlight animation with no pointer test, unlike drawPosSelectUI.
	 */
	public static void drawSelectUI(Graphics g,int form,int blockId,boolean isDass){
		if(isDass)UIdata.drawSLAni(g, form, blockId);
	}

    public static void drawPosSelectUI(Graphics g, int form, int blockId, boolean isDass) {
        if (isDass && UIUtil.isPointerInBlock2(form, blockId, UI_System.pointX, UI_System.pointY)) {
            UIdata.drawSLAni(g, form, blockId);
        }
    }
}
