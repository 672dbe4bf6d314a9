package yc.game;

import javax.microedition.lcdui.Graphics;

public class ScreenUI {

	public static int curScreenUIState=0;
	public static final int state_screenUI_normal=0,state_screenUI_mohua=1;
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
	 * Flags a change only when the target differs from the current state. setScreenUIState flags
	 * it unconditionally and also sets isChangeUI_OUT.
	 */
	public static void setNextUI(int _nextScreenUIState){
		if(_nextScreenUIState!=curScreenUIState){
			isChange=true;
			nextScreenUIState=_nextScreenUIState;
		}
	}
	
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
		// Nothing is drawn unless flag 66 equals 1.
		if(CGame.systemVariates[66]!=1)return;
		
		if(CGame.attImage!=null && CGame.isshowATT && CGame.curAttPointXY[0]>=0 && CGame.curAttPointXY[1]>=0){
            if (UIUtil.isPointerInBlock3(2, 31, UI_System.pointX, UI_System.pointY)) {
                UIdata.drawSLAni(g, 2, 31);
            }
		}
		
		// Flags 62 to 65 are forced to 1 every frame, so every slot they gate is shown.
		for(int i=0;i<4;i++){
			CGame.systemVariates[62+i]=1;
		}
		
		switch(curScreenUIState){
		case state_screenUI_normal:
			short[] offsetBlock = UIdata.getOffsetBlock(2, 40);
			CGame.drawHeroImage(g, CGame.curHeroTXImg, offsetBlock[0]+3, offsetBlock[1]+2, isChangeHeroIcon);
			UI_System.drawFrame2(g, 2);
            if (UI_System.isPoint) {
                for (int i = 1; i <= 40; i++) {
                    if (UIUtil.isPointerInBlock3(2, i, UI_System.pointX, UI_System.pointY)) {
                        UIdata.drawSLAni(g, 2, i);
                    }
                }
            }
			for(int i=0;i<2;i++){
                if (UI_System.isPoint && UIUtil.isPointerInBlock3(2, 16 + i, UI_System.pointX, UI_System.pointY)) {
                    UIdata.drawSLAni(g, 2, 16 + i);
                }
			}
            // Block 30 is drawn only for a carried pet whose petProperty[2] is set. Each null
            // check guards the next access.
            if (CGame.curHero != null && CGame.curHero.carryPet != null && CGame.curHero.carryPet.petProperty[2]) {
                UIdata.drawSLAni(g, 2, 30);
            }
            CGame.drawHeroPro(g, 2, (short) 2);
			break;
		}
	}

	public static void drawUI(Graphics g,short topUIY,short bottomUIY){
		for(int i=0;i<4;i++){
			CGame.systemVariates[62+i]=1;
		}
		//top
        drawPosUI(g, topUIY, 1, true);
        drawPosUI(g, topUIY, 2, true);
        drawPosUI(g, topUIY, 3, CGame.systemVariates[62] == 1);
        drawPosUI(g, topUIY, 4, CGame.systemVariates[63] == 1);
        drawPosUI(g, topUIY, 5, CGame.systemVariates[64] == 1);
        drawPosUI(g, topUIY, 6, true);

		//bottom
        short[] systemVariates = CGame.systemVariates;

    // the skill bar moves out, switches skill page, then moves back in
    if (changeSkillUI) {
        // When the bar reaches its first destination, the skill page flips between 0 and 1.
        // skillUIEntering is cleared here, so the flip happens once per change. changeSkillUI
        // clears only after the return move finishes.
        if (skillUIEntering && UITools.checkUIMoveDest(bottomUIY, 3, true)) {
            skillUIEntering = false;
            skillUILeaving = true;
            XHero.curSkillPase = (XHero.curSkillPase == 0 ? 1 : 0);
        }
        if (!skillUIEntering) {
            if (skillUILeaving && UITools.checkUIMoveDest(bottomUIY, 3, false)) {
                changeSkillUI = false;
            }
        }
    }

        UI_System.drawFrame(g, bottomUIY);
        CGame.drawHeroPro(g, topUIY, bottomUIY);

        if (UI_System.isPoint) {
        	// In game states 17 and 9 the frame and stats are still drawn, but pointer highlights
        	// are skipped.
        	if(CGame.gameState==17||CGame.gameState==9)
            return;
            
            drawPosSelectUI(g, topUIY, 3, CGame.systemVariates[62] == 1);
            drawPosSelectUI(g, topUIY, 4, CGame.systemVariates[63] == 1);
            drawPosSelectUI(g, topUIY, 5, CGame.systemVariates[64] == 1);
            drawPosSelectUI(g, topUIY, 6, true);
			drawPosSelectUI(g, bottomUIY, 2, true);
			drawPosSelectUI(g, bottomUIY, 3, true);
			drawPosSelectUI(g, bottomUIY, 4, true);
		}
	}

	public static void drawPosUI(Graphics g,int uiY,int blockId,boolean isDass){
		if(isDass)UIdata.drawBlock(g, uiY, blockId);
	}

	public static void drawSelectUI(Graphics g,int uiY,int blockId,boolean isDass){
		if(isDass)UIdata.drawSLAni(g, uiY, blockId);
	}

    /**
     * Highlights the block only when it is enabled and the pointer lies inside it.
     */
    public static void drawPosSelectUI(Graphics g, int uiY, int blockId, boolean isDass) {
        if (isDass && UIUtil.isPointerInBlock2(uiY, blockId, UI_System.pointX, UI_System.pointY)) {
            UIdata.drawSLAni(g, uiY, blockId);
        }
    }
}
