/*
 * A tutorial actor that highlights one UI block at a time and animates a pointing finger toward
 * it. initProperty parses string-table entries into per-block grid coordinates, an animation index
 * and tip text. setTeachingObj makes an object the shared curTeach and, if no tutorial is running,
 * starts one. Each frame, drawTeaching does one of two things. While the finger is moving, it dims
 * the whole screen and slides the finger toward the current block's centre. Once the finger
 * arrives, it dims everything except the block, outlines the block and prints its tip. When
 * teachIndex equals the block count, the tutorial ends.
 */
package yc.game;

import javax.microedition.lcdui.Graphics;

import yc.android.ResName;

public class XTeach extends XObject {
	public short teachInfo[];
	public short teachLen;
	public short block[];
	public short endInfo;
	public int teachLogic;
	public boolean isFigerMoveing;
	/**
	 * This flag is shared by all instances and stops setTeachingObj from restarting a tutorial
	 * that is already running.
	 */
	public static boolean IsTeaching = false;
	public static XTeach curTeach = new XTeach();
	public static int drawTeachingColor = 0x2ff6ef;
	public static int counter = 0;
	
	public String str_Tips[];
	public int blockPos[][];		//blockCount 
	public short aniIndex[];//blockCount
	
	public int textIndex;
	private int blockCount;
	public int teachIndex ;
	public int curAniIndex;
	public static boolean needRoll = false;
	static int teachSeq = 0;
	/**
	 * curTeach is replaced on every call, but its step and finger state are reset only when no
	 * tutorial was running.
	 */
	public void setTeachingObj(XObject obj){
		curTeach = (XTeach)obj;
		if(!IsTeaching){
			curTeach.isFigerMoveing = true;
			IsTeaching = true;	
			curTeach.teachLogic = 0;
			curTeach.teachIndex = 0;
		}
	}
	
	public void initProperty() {
		// blockCount sizes all three per-block arrays below.
		blockCount = baseInfo[dActorClass.Index_Param_TEACH_COUNT];
		textIndex = baseInfo[dActorClass.Index_Param_TEACH_TEXTID];
		curAniIndex = baseInfo[6];
		blockPos = new int[blockCount][2];// x,y
		aniIndex = new short[blockCount];
		str_Tips = new String[blockCount];
		String[] shuoMing;
		String[] s_Delay;
				
		shuoMing = CGame.loadString(ResName.FN_STRING, textIndex);

		// The scan stops at the first null or empty entry, and the last entry counted holds the
		// delay list.
		int size = 0;		
		while(shuoMing[size] != null || !shuoMing[size].equals("")){
			size++;
			if(shuoMing[size] == null || shuoMing[size].equals("")){
				break;
			}
		}
		
		String[][] str_BlockInfo =  new String[size][4];
		s_Delay = new String[shuoMing[size-1].length() / 3];//store delay
		// Each comma ends a two-character delay: "05,10," is six characters, so it gets two slots,
		// filled with "05" and "10".
		for(int i,j = i = 0; i < shuoMing[size-1].length(); i++){
			if(shuoMing[size-1].charAt(i) == ','){
				s_Delay[j] = shuoMing[size-1].substring(i - 2, i);
				j++;
			}				
		}

		for(int i = 0; i < size; i++){
			if(shuoMing[i] == null || shuoMing[i].equals("")){
				break;
			}
			// The entry layout is two digits, two digits, one animation digit, then the tip. For
			// example, "03121Tap" gives blockPos (3,12), aniIndex 1 and the tip "Tap".
			str_BlockInfo[i][0] = shuoMing[i].substring(0, 2);
			str_BlockInfo[i][1] = shuoMing[i].substring(2, 4);
			str_BlockInfo[i][2] = shuoMing[i].substring(4, 5);
			str_BlockInfo[i][3] = shuoMing[i].substring(5, shuoMing[i].length());
								
			str_Tips[i] = str_BlockInfo[i][3];
			blockPos[i][0] = Integer.parseInt(str_BlockInfo[i][0]);
			blockPos[i][1] = Integer.parseInt(str_BlockInfo[i][1]);
			aniIndex[i] = Short.parseShort(str_BlockInfo[i][2]);
		}	
	}

	int aniStep = 0;
	public short[] curBlock = new short[4];
	public int addCartoonControl(short posx, short posy, int ani,
			int actseq, int rpt, int time, boolean mirror,
			byte track_type, int ex_data) {
		return -1;

	}

	public boolean canBeChucked() {
		return false;
	}

	public boolean canBeHurt() {
		return false;
	}

	public void delAllCartoonControl() {

	}

	public void delCartoonControl(int index) {

	}

	public void drawTeaching(Graphics g) {
		// All steps have been shown, so the tutorial is ended and the actor's flags are updated.
		if(teachIndex == blockPos.length){
			IsTeaching = false;
			setFlag(8192);
			clearFlag(8);
		}else if(!UI_System.isChangeState && !UI_System.UIEXIT){
			if(teachIndex < blockPos.length){		
				// The tutorial is drawn only while hero baseInfo[3] is 0 or 2.
				if(CGame.curHero.baseInfo[3] == 0 || CGame.curHero.baseInfo[3] == 2){
					// block holds x, y, width and height, shifted by the moveSpace offset of that
					// grid cell.
					block = UIdata.getOffsetBlock(blockPos[teachIndex][0],blockPos[teachIndex][1]);
					block[0] += UIdata.moveSpace[blockPos[teachIndex][0]][blockPos[teachIndex][1]].posX;		
					block[1] += UIdata.moveSpace[blockPos[teachIndex][0]][blockPos[teachIndex][1]].posY;
					if(!isFigerMoveing){
						 // Four rectangles dim the areas above, below, left and right of the
						 // block, leaving the block itself bright.
						 Tools.fillPolygon2(g, 0, 0, CGame.SCREEN_WIDTH, this.block[1], 0x8f000000);
						 Tools.fillPolygon2(g, 0, this.block[1] + this.block[3], CGame.SCREEN_WIDTH, CGame.SCREEN_HEIGHT, 0x8f000000);
						 Tools.fillPolygon2(g, 0, this.block[1] ,this.block[0], this.block[1] + this.block[3], 0x8f000000);
						 Tools.fillPolygon2(g, this.block[0] + this.block[2], this.block[1] , CGame.SCREEN_WIDTH, this.block[1] + this.block[3], 0x8f000000);
						
						g.setColor(0xff0000);
						teachLogic++;
						g.drawRect(block[0] ,block[1],block[2] + 0,block[3] + 0);
						g.drawRect(block[0] - 1,block[1] - 1,block[2] + 2,block[3] + 2);
						// teachLogic counts frames since the finger arrived, and the extra
						// outlines drawn on multiples of 5 and 3 make the border flicker.
						if(teachLogic % 5 == 0){
						g.drawRect(block[0] - 2,block[1]  - 2,block[2] + 4,block[3] + 4);
						}
						if(teachLogic % 3 == 0){
							g.drawRect(block[0] - 1,block[1]  - 1,block[2] + 2,block[3] + 2);
							g.drawRect(block[0] - 2,block[1]  - 2,block[2] + 4,block[3] + 4);
							
						}
						g.drawRoundRect(block[0] ,block[1] ,block[2] + 0,block[3] + 0, 20, 100);
						int color = 0xfff600;
						int adjust_y = 20;
						block[0] += 3;
						block[1] += 3;
						// The tip is estimated at 20 px per character. If it would run off the
						// right edge, it goes inside the block near its bottom. If the block sits
						// low (y + height at least 440), the tip goes to the right of the block.
						// Otherwise it goes below.
						if (block[0] >= CGame.SCREEN_WIDTH - this.str_Tips[teachIndex].length() * 20 ){
							adjust_y = 24;
							block[1] += block[3] - 20;
						}else if (block[1] >= 440 - block[3]){
							block[0] += block[2];
						}else{
							block[1] += block[3];
						}
						FontDrawer.drawDualString(g, this.str_Tips[teachIndex],block[0] ,block[1],adjust_y,0xff658d ,color);
					}else{
						// While the finger is still travelling, the whole screen is dimmed and no
						// tip is shown.
						Tools.fillPolygon2(g, 0, 0, CGame.SCREEN_WIDTH, CGame.SCREEN_HEIGHT, 0x8f000000);
					}
					if(isFigerMoveing && !UI_System.isChangeState && !UI_System.UIEXIT){
						// The target is the block centre without the cell offset; that offset is
						// added only when drawing.
						short[] target = UIdata.getOffsetBlock(blockPos[teachIndex][0],blockPos[teachIndex][1]);
						target[0] += target[2] / 2; 
						target[1] += target[3] / 2; 
							// move the finger a quarter of the remaining distance toward the block centre
							curBlock[0] += (target[0] - curBlock[0] > 0)?(target[0] - curBlock[0] + 3 >> 2):(target[0] - curBlock[0] - 3 >> 2);
							curBlock[1] += (target[1] - curBlock[1] > 0)?(target[1] - curBlock[1] + 3 >> 2):(target[1] - curBlock[1] - 3 >> 2);						
						// The +3 and -3 make each step move at least 1 px. Snapping within 5 px
						// ends the tail, so a gap of 40 shrinks to 30, 22, 16, 12, 9, 6, 4 and
						// then snaps.
						if(Math.abs(target[0] - curBlock[0]) <= 5){
							curBlock[0] = target[0];
						}
						if(Math.abs(target[1] - curBlock[1]) <= 5){
							curBlock[1] = target[1];
						}
						
						// On arrival, the finger animation switches to this step's index and
						// teachLogic restarts the flicker count.
						if(curBlock[0] == target[0] && curBlock[1] == target[1]){
							aniStep = teachIndex;
							curBlock = target;
							isFigerMoveing = false;
							teachLogic = 0;
						}
					}
					// The finger is drawn at curBlock plus the cell offset, its animation
					// advances, and the actor position follows it.
					Animation curAni = getAnimation();
					if(curAni != null){
						curAni.drawFrameWithNoSuit(g,aniIndex[aniStep],asc[0],curBlock[0] + UIdata.moveSpace[blockPos[teachIndex][0]][blockPos[teachIndex][1]].posX ,curBlock[1] + UIdata.moveSpace[blockPos[teachIndex][0]][blockPos[teachIndex][1]].posY ,false,false);
						curAni.updateActionSquenceController(aniIndex[aniStep], asc);
						setXY((short) (curBlock[0] + UIdata.moveSpace[blockPos[teachIndex][0]][blockPos[teachIndex][1]].posX),(short) (curBlock[1] + UIdata.moveSpace[blockPos[teachIndex][0]][blockPos[teachIndex][1]].posY));
					}
				}
			}
		}

	}

	/**
	 * Returns null, since tutorial actors have no save data.
	 */
	public byte[][] getSaveInfo() {
		return null;
	}

	public void setAction() {

	}

}
