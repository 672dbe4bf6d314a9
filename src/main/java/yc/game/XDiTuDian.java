/*
 * Draws and drives the connecting line between two XZhuXian objects on the map screen, routed
 * through this map point. initProperty looks up the two endpoints zx1 and zx2 by the ids in its
 * parameters. From their baseInfo[3] values it picks a mode: no line, an animated line (DTD_XIAN1)
 * or a full static line (DTD_XIAN2), and action repeats that choice every frame. In the animated
 * mode action also grows xian_count, and paint hands it to drawXian2, which spends that length
 * along three axis-aligned runs and, once the last run is complete, resets zx2's state and opens
 * and saves its level map. Both draw methods tile a line image through drawPointToPoint or its
 * length-limited twin.
 */
package yc.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * 地图点
 */
public class XDiTuDian extends XObject {
	/**
	 * 存储地图点状态
	 */
	
	public static int[] dituDianState = new int[100];
	
	/**
	 * Endpoint the line starts from; its baseInfo[3] must be 3 or 4 for any line to show, and its
	 * collision box fixes the row of the first horizontal run.
	 */
	public XZhuXian zx1;
	/**
	 * Endpoint the line runs to; its baseInfo[3] picks the mode, and its PRO_OBJ_GUANQIA property
	 * names the level map that is opened when the animated line arrives.
	 */
	public XZhuXian zx2;
	/**
	 * Shared by all instances: each initProperty stores its baseInfo[1] in dituDianState at this
	 * index and then increments it, so it counts the map points set up so far; the array has 100
	 * slots.
	 */
	public static int dianCount = 0;
	/**
	 * Current drawing mode, one of the DTD_ values; set in initProperty, recomputed on each action
	 * call and read by paint.
	 */
	public int XIAN = 0;
	
	/**
	 * DTD_NONE draws no line, DTD_XIAN1 draws the growing line of drawXian2, and DTD_XIAN2 draws
	 * the complete line of drawXian.
	 */
	public static final byte DTD_NONE = 0;
	public static final byte DTD_XIAN1 = 1;
	public static final byte DTD_XIAN2 = 2;
	
	/**
	 * Indexes into property arrays. PRO_OBJ_GUANQIA is read here from zx2's property as its level
	 * map id; ZHIDING1 and ZHIDING2 hold the ids of zx1 and zx2, and PRO_LENGTH sizes this
	 * object's array.
	 */
	public static final byte PRO_OBJ_GUANQIA=14;
	public static final byte PRO_OBJ_ZHIDING1=15;
	public static final byte PRO_OBJ_ZHIDING2=16;
	public static final byte PRO_OBJ_ZHIDING3=17;
	public static final byte PRO_LENGTH=18;
	/**
	 * Pixel length of the animated line drawn so far; starts at 0 and grows by 5 on each action
	 * call while the mode is DTD_XIAN1.
	 */
	public int xian_count = 0;
	/**
	 * Runs each frame: it grows xian_count when the mode is DTD_XIAN1, then recomputes the mode
	 * from the endpoints' current baseInfo[3], so a change in either endpoint shows on the next
	 * frame. It returns false.
	 */
	@Override
	public boolean action() {
		// The growth is checked before the mode is recomputed, so it follows the mode set by the
		// previous call; at 5 pixels per call, a 100 pixel path takes 20 calls.
		if(XIAN==DTD_XIAN1){
			xian_count+=5;
		}
		// The line is animated when zx1 is at 3 or 4 and zx2 is at 5. Maps 39, 65 and 95 get no
		// line until GameData.isOpenGamePass is set at index 37, 63 or 93; for example, zx2 with
		// map 65 and isOpenGamePass[63] false gives DTD_NONE.
		if((zx1.baseInfo[3]==3
				||zx1.baseInfo[3]==4)
				&&zx2.baseInfo[3]==5){


			if(zx2.property[PRO_OBJ_GUANQIA]==39&&(!GameData.isOpenGamePass[37]))
			{
				XIAN = DTD_NONE;
			}
			else if(zx2.property[PRO_OBJ_GUANQIA]==65&&(!GameData.isOpenGamePass[63]))
			{
				XIAN = DTD_NONE;
			}

			else if(zx2.property[PRO_OBJ_GUANQIA]==95&&(!GameData.isOpenGamePass[93]))
			{
				XIAN = DTD_NONE;
			}
			else{
				XIAN = DTD_XIAN1;
			}
		}
		else if((zx1.baseInfo[3]==3
						||zx1.baseInfo[3]==4)
						&&(zx2.baseInfo[3]==0
							||zx2.baseInfo[3]==1
							||zx2.baseInfo[3]==3
							||zx2.baseInfo[3]==4))
		{
			XIAN = DTD_XIAN2;
		}
		else{
			XIAN = DTD_NONE;
		}
		return false;
	}

	@Override
	public boolean canBeChucked() {
		return false;
	}

	@Override
	public boolean canBeHurt() {
		return false;
	}

	/**
	 * 如果两个位置在同在x位置上则只画Y, 
	 * 如果在Y位置上则只画x
	 * @param g
	 * @param src_x
	 * @param src_y
	 * @param dst_x
	 * @param dst_y
	 * @param line
	 */
	public void drawPointToPoint(Graphics g, int src_x, int src_y, int dst_x, int dst_y, Image line) {
		// Draws only axis-aligned lines: equal x gives a vertical run, equal y a horizontal one,
		// and any other pair draws nothing. Whole tiles are laid from src toward dst, and a cut
		// piece of the image fills the remainder so the run ends at dst. The image is centred
		// across the run, by half its width on vertical runs and half its height on horizontal
		// ones.
		if (src_x == dst_x) {
			if (src_y > dst_y) {
				int len_y = src_y - dst_y;
				// num_y counts whole tiles and len_y % height is the leftover; tiles are stacked
				// upward, with tile i covering src_y - h*(i+1) to src_y - h*i.
				int num_y = len_y / line.getHeight();
				if (len_y % line.getHeight() == 0) {
					for (int i = 0 ; i < num_y; i++) {
						g.drawImage(line, src_x - line.getWidth() / 2, src_y - line.getHeight() * (i + 1), 0);
					}
				}
				else {
					for (int i = 0 ; i < num_y; i++) {
						g.drawImage(line, src_x - line.getWidth() / 2, src_y - line.getHeight() * (i + 1), 0);
					}
					// The remainder takes the image's bottom rows so it ends exactly at dst_y.
					// With a 10 px tall image, src_y 100 and dst_y 75: len_y is 25, num_y is 2,
					// whole tiles go at y 90 and 80, and 5 rows taken from image row 5 go at y 100
					// - 30 + 10 - 5 = 75.
					g.drawRegion(line, 0, line.getHeight() - len_y % line.getHeight(), line.getWidth(), len_y % line.getHeight(), 0, 
							src_x - line.getWidth() / 2, src_y - line.getHeight() * (num_y + 1) + line.getHeight() - len_y % line.getHeight(), 0);
				}
			}
			else {
				// Downward: tiles go from src_y down and the remainder takes the image's top rows;
				// with a 10 px image, src_y 0 and dst_y 25, tiles sit at 0 and 10 and 5 rows sit
				// at 20, ending at 25.
				int len_y = dst_y - src_y;
				int num_y = len_y / line.getHeight();
				if (len_y % line.getHeight() != 0) {
					for (int i = 0; i < num_y; i++) {
						g.drawImage(line, src_x - line.getWidth() / 2, src_y + line.getHeight() * i, 0);
					}
					g.drawRegion(line, 0, 0, line.getWidth(), len_y % line.getHeight(), 0, src_x - line.getWidth() / 2, src_y + line.getHeight() * (num_y)
							, 0);
				}
				else {
					for (int i = 0; i < num_y; i++) {
						g.drawImage(line, src_x - line.getWidth() / 2, src_y + line.getHeight() * i, 0);
					}
				}
			}
		}
		if (src_y == dst_y) {
			if (src_x > dst_x) {
				// Leftward: tile i spans src_x - w*(i+1) to src_x - w*i.
				int len_x = src_x - dst_x;
				int num_x = len_x / line.getWidth();
				if (len_x % line.getWidth() == 0) {
					for (int i = 0; i < num_x; i++) {
						g.drawImage(line, src_x - line.getWidth() * i - line.getWidth(), src_y - line.getHeight() / 2, 0);
					}
					return;
				}
				else {
					for (int i = 0; i < num_x; i++) {
						g.drawImage(line, src_x - line.getWidth() * i - line.getWidth(), src_y - line.getHeight() / 2, 0);
					}
					// The remainder takes the image's rightmost columns and lands at src_x -
					// w*num_x - rem, which is dst_x; for example, w 10, src_x 100 and dst_x 73
					// give tiles at 90 and 80 and 7 columns at 73.
					g.drawRegion(line, line.getWidth() - len_x % line.getWidth(), 0, len_x % line.getWidth(), line.getHeight(), 0, src_x - line.getWidth() * (num_x + 1) + line.getWidth() - len_x % line.getWidth(), 
							src_y - line.getHeight() / 2, 0);
				}
			}
			else {
				// Rightward: tiles start at src_x, and the leftmost len_x % w columns follow the
				// last tile, mirroring the downward case.
				int len_x = dst_x - src_x;
				int num_x = len_x / line.getWidth();
				if (len_x % line.getWidth() != 0) {
					for (int i = 0; i < num_x; i++) {
						g.drawImage(line, src_x + line.getWidth() * i, src_y - line.getHeight() / 2, 0);
					}
					g.drawRegion(line, 0, 0, len_x % line.getWidth(), line.getHeight(), 0, src_x + line.getWidth() * (num_x), src_y - line.getHeight() / 2, 0);
				}
				else {
					for (int i = 0; i < num_x; i++) {
						g.drawImage(line, src_x + line.getWidth() * i, src_y - line.getHeight() / 2, 0);
					}
				}
				
			}
		}
	}
/**
 * 从现变的长度开始变回来的线
 * @param g
 * @param src_x
 * @param src_y
 * @param dst_x
 * @param dst_y
 * @param line_length
 * @param line
 */	
	public void drawPointToPoint2(Graphics g, int src_x, int src_y, int dst_x, int dst_y, int line_length, Image line) {
		// Uses the same tiling as drawPointToPoint, but each run is cut to at most line_length
		// pixels measured from src, so only the part of the path nearest src is drawn; a
		// line_length of 0 draws nothing.
		if (src_x == dst_x) {
			if (src_y > dst_y) {
				int len_y = src_y - dst_y;
				// With a distance of 80 and line_length 35, only 35 pixels are tiled upward from
				// src_y: three whole 10 px tiles plus 5 rows.
				if (line_length < len_y) {
					len_y = line_length;
				}
				int num_y = len_y / line.getHeight();
				if (len_y % line.getHeight() == 0) {
					for (int i = 0 ; i < num_y; i++) {
						g.drawImage(line, src_x - line.getWidth() / 2, src_y - line.getHeight() * (i + 1), 0);
					}
				}
				else {
					for (int i = 0 ; i < num_y; i++) {
						g.drawImage(line, src_x - line.getWidth() / 2, src_y - line.getHeight() * (i + 1), 0);
					}
					g.drawRegion(line, 0, line.getHeight() - len_y % line.getHeight(), line.getWidth(), len_y % line.getHeight(), 0, 
							src_x - line.getWidth() / 2, src_y - line.getHeight() * (num_y + 1) + line.getHeight() - len_y % line.getHeight(), 0);
				}
			}
			else {
				int len_y = dst_y - src_y;
				if (line_length < len_y) {
					len_y = line_length;
				}
				int num_y = len_y / line.getHeight();
				if (len_y % line.getHeight() != 0) {
					for (int i = 0; i < num_y; i++) {
						g.drawImage(line, src_x - line.getWidth() / 2, src_y + line.getHeight() * i, 0);
					}
					g.drawRegion(line, 0, 0, line.getWidth(), len_y % line.getHeight(), 0, src_x - line.getWidth() / 2, src_y + line.getHeight() * (num_y)
							, 0);
				}
				else {
					for (int i = 0; i < num_y; i++) {
						g.drawImage(line, src_x - line.getWidth() / 2, src_y + line.getHeight() * i, 0);
					}
				}
			}
		}
		if (src_y == dst_y) {
			if (src_x > dst_x) {
				int len_x = src_x - dst_x;
				if (line_length < len_x) {
					len_x = line_length;
				}
				int num_x = len_x / line.getWidth();
				if (len_x % line.getWidth() == 0) {
					for (int i = 0; i < num_x; i++) {
						g.drawImage(line, src_x - line.getWidth() * i - line.getWidth(), src_y - line.getHeight() / 2, 0);
					}
					return;
				}
				else {
					for (int i = 0; i < num_x; i++) {
						g.drawImage(line, src_x - line.getWidth() * i - line.getWidth(), src_y - line.getHeight() / 2, 0);
					}
					g.drawRegion(line, line.getWidth() - len_x % line.getWidth(), 
							0, 
							len_x % line.getWidth(), 
							line.getHeight(), 
							0, 
							src_x - line.getWidth() * (num_x + 1) + line.getWidth() - len_x % line.getWidth(), 
							src_y - line.getHeight() / 2, 0);
				}
			}
			else {
				int len_x = dst_x - src_x;
				if (line_length < len_x) {
					len_x = line_length;
				}
				int num_x = len_x / line.getWidth();
				if (len_x % line.getWidth() != 0) {
					for (int i = 0; i < num_x; i++) {
						g.drawImage(line, src_x + line.getWidth() * i, src_y - line.getHeight() / 2, 0);
					}
					g.drawRegion(line, 0, 0, len_x % line.getWidth(), line.getHeight(), 0, src_x + line.getWidth() * (num_x), src_y - line.getHeight() / 2, 0);
				}
				else {
					for (int i = 0; i < num_x; i++) {
						g.drawImage(line, src_x + line.getWidth() * i, src_y - line.getHeight() / 2, 0);
					}
				}
				
			}
		}
	}
	
	
	/**
	 * 画出从zx1经本地图点到zx2的完整连线
	 * @param g
	 */
	public void drawXian(Graphics g) {
		
		// Boxes are read as left, top, right, bottom. The widths and heights are halved where
		// used.
		short[] f1_collision_box = getCollisionBox();
		// Draws the full connector as three runs: a horizontal run at zx1's mid-height from zx1's
		// near edge to this point's centre column, a vertical run along that column to zx2's
		// mid-height, and a horizontal run from the column to zx2's near edge.
		short[] f2_collision_box = zx1.getCollisionBox();
		int f1_width = f1_collision_box[2] - f1_collision_box[0];
		int f2_width = f2_collision_box[2] - f2_collision_box[0];
		int f2_height = f2_collision_box[3] - f2_collision_box[1];
		// Screen positions add img_world_vx/vy and subtract cameraTX/TY. The run starts at zx1's
		// right edge when zx1 lies to the left, else at its left edge, and in both cases ends half
		// an img_ljx height beyond the column centre so it overlaps the corner.
		if (f2_collision_box[0] < f1_collision_box[0]) {
			drawPointToPoint(g, f2_collision_box[0] + f2_width + CGame.img_world_vx - CGame.cameraTX, f2_collision_box[1] + f2_height / 2 + CGame.img_world_vy - CGame.cameraTY, f1_collision_box[0] + f1_width / 2 + CGame.img_ljx.getHeight() / 2 + CGame.img_world_vx - CGame.cameraTX, f2_collision_box[1] + f2_height / 2 + CGame.img_world_vy - CGame.cameraTY, CGame.img_ljx);
		} else { 
			drawPointToPoint(g, f2_collision_box[0] + CGame.img_world_vx - CGame.cameraTX, f2_collision_box[1] + f2_height / 2 + CGame.img_world_vy - CGame.cameraTY, f1_collision_box[2] - f1_width / 2 - CGame.img_ljx.getHeight() / 2 + CGame.img_world_vx - CGame.cameraTX, f2_collision_box[1] + f2_height / 2 + CGame.img_world_vy - CGame.cameraTY, CGame.img_ljx);
		}

		
		// Copies zx1's box so its top edge is still available after f2_collision_box is pointed at
		// zx2's box.
		short[] old_f2_collision_box = new short[4];
		for (int i = 0; i < old_f2_collision_box.length; i++) {
			old_f2_collision_box[i] = f2_collision_box[i];
		}
		
		f2_collision_box = zx2.getCollisionBox();
		int f2_height2 = f2_collision_box[3] - f2_collision_box[1];
		// The vertical run uses img_ljxshu centred on this point's column and reaches half the
		// image width past both mid-heights, so it meets both horizontal runs; its direction
		// follows which of zx1 and zx2 has the higher top edge.
		if (old_f2_collision_box[1] < f2_collision_box[1]) {
			drawPointToPoint(g, f1_collision_box[0] + f1_width / 2 + CGame.img_world_vx - CGame.cameraTX, old_f2_collision_box[1] + f2_height / 2 - CGame.img_ljxshu.getWidth() / 2 + CGame.img_world_vy - CGame.cameraTY, f1_collision_box[0] + f1_width / 2 + CGame.img_world_vx - CGame.cameraTX, f2_collision_box[1] + f2_height2 / 2 + CGame.img_ljxshu.getWidth() / 2 + CGame.img_world_vy - CGame.cameraTY, CGame.img_ljxshu);
		} else { 
			drawPointToPoint(g, f1_collision_box[0] + f1_width / 2 + CGame.img_world_vx - CGame.cameraTX, old_f2_collision_box[1] + f2_height / 2 + CGame.img_ljxshu.getWidth() / 2 + CGame.img_world_vy - CGame.cameraTY, f1_collision_box[0] + f1_width / 2 + CGame.img_world_vx - CGame.cameraTX, f2_collision_box[3] - f2_height2 / 2 - CGame.img_ljxshu.getWidth() / 2 + CGame.img_world_vy - CGame.cameraTY, CGame.img_ljxshu);
		}
		
		// The last run starts half an img_ljx height past the column centre on the side away from
		// zx2, and ends at zx2's left edge when zx2 is to the right, else at its right edge.
		if (f1_collision_box[0] < f2_collision_box[0]) {
			drawPointToPoint(g, f1_collision_box[0] + f1_width / 2 - CGame.img_ljx.getHeight() / 2 + CGame.img_world_vx - CGame.cameraTX, f2_collision_box[1] + f2_height2 / 2 + CGame.img_world_vy - CGame.cameraTY, f2_collision_box[0] + CGame.img_world_vx - CGame.cameraTX, f2_collision_box[1] + f2_height2 / 2 + CGame.img_world_vy - CGame.cameraTY, CGame.img_ljx);
		} else { 
			drawPointToPoint(g, f1_collision_box[0] + f1_width / 2 + CGame.img_ljx.getHeight() / 2 + CGame.img_world_vx - CGame.cameraTX, f2_collision_box[1] + f2_height2 / 2 + CGame.img_world_vy - CGame.cameraTY, f2_collision_box[2] + CGame.img_world_vx - CGame.cameraTX, f2_collision_box[1] + f2_height2 / 2 + CGame.img_world_vy - CGame.cameraTY, CGame.img_ljx);
		}
	}
	
	public void drawXian2(Graphics g) {
		
		// Draws the same three runs as drawXian from one shared length budget. count starts at
		// xian_count, and each run is drawn up to the remaining budget. The budget is then reduced
		// by that run's span or set to 0, so the line grows from zx1 toward zx2 as xian_count
		// rises.
		short[] f1_collision_box = getCollisionBox();
		short[] f2_collision_box = zx1.getCollisionBox();
		int count = xian_count;
		int f1_width = f1_collision_box[2] - f1_collision_box[0];
		int f2_width = f2_collision_box[2] - f2_collision_box[0];
		int f2_height = f2_collision_box[3] - f2_collision_box[1];
		
		if (f2_collision_box[0] < f1_collision_box[0]) {
			drawPointToPoint2(g, f2_collision_box[0] + f2_width + CGame.img_world_vx - CGame.cameraTX, f2_collision_box[1] + f2_height / 2 + CGame.img_world_vy - CGame.cameraTY, f1_collision_box[0] + f1_width / 2 + CGame.img_ljx.getHeight() / 2 + CGame.img_world_vx - CGame.cameraTX, f2_collision_box[1] + f2_height / 2 + CGame.img_world_vy - CGame.cameraTY, count, CGame.img_ljx);
		} else { 
			drawPointToPoint2(g, f2_collision_box[0] + CGame.img_world_vx - CGame.cameraTX, f2_collision_box[1] + f2_height / 2 + CGame.img_world_vy - CGame.cameraTY, f1_collision_box[2] - f1_width / 2 - CGame.img_ljx.getHeight() / 2 + CGame.img_world_vx - CGame.cameraTX, f2_collision_box[1] + f2_height / 2 + CGame.img_world_vy - CGame.cameraTY, count, CGame.img_ljx);
		}

		// 剩余长度用于画下一段线
		if( count > Math.abs(f1_collision_box[0] + f1_width / 2 + CGame.img_ljx.getHeight() / 2 - (f2_collision_box[0] + f2_width)))
		{
			// For example, with count 100 and a first span of 60, 40 pixels remain for the
			// vertical run; with count 50 the budget drops to 0 and the next two runs draw
			// nothing.
			count = count - Math.abs(f1_collision_box[0] + f1_width / 2 - (f2_collision_box[0] + f2_width));
		}
		else
		{
			count = 0;
		}
		
		
		// Keeps zx1's box values for the vertical run's start and for the budget check after zx2's
		// box is fetched.
		short[] old_f2_collision_box = new short[4];
		for (int i = 0; i < old_f2_collision_box.length; i++) {
			old_f2_collision_box[i] = f2_collision_box[i];
		}
		
		f2_collision_box = zx2.getCollisionBox();
		int f2_height2 = f2_collision_box[3] - f2_collision_box[1];
		if (old_f2_collision_box[1] < f2_collision_box[1]) {
			drawPointToPoint2(g, f1_collision_box[0] + f1_width / 2 + CGame.img_world_vx - CGame.cameraTX, old_f2_collision_box[1] + f2_height / 2 - CGame.img_ljxshu.getWidth() / 2 + CGame.img_world_vy - CGame.cameraTY, f1_collision_box[0] + f1_width / 2 + CGame.img_world_vx - CGame.cameraTX, f2_collision_box[1] + f2_height2 / 2 + CGame.img_ljxshu.getWidth() / 2 + CGame.img_world_vy - CGame.cameraTY, count, CGame.img_ljxshu);
		}
		else { 
			drawPointToPoint2(g, f1_collision_box[0] + f1_width / 2 + CGame.img_world_vx - CGame.cameraTX, old_f2_collision_box[1] + f2_height / 2 + CGame.img_ljxshu.getWidth() / 2 + CGame.img_world_vy - CGame.cameraTY, f1_collision_box[0] + f1_width / 2 + CGame.img_world_vx - CGame.cameraTX, f2_collision_box[3] - f2_height2 / 2 - CGame.img_ljxshu.getWidth() / 2 + CGame.img_world_vy - CGame.cameraTY, count, CGame.img_ljxshu);
		}
		
		// Same budget step for the vertical run, with its span measured between the two
		// mid-heights and half the img_ljxshu width applied at each end.
		if( count > Math.abs(old_f2_collision_box[1] + f2_height / 2 + CGame.img_ljxshu.getWidth() / 2 - (f2_collision_box[1] + f2_height2 / 2 - CGame.img_ljxshu.getWidth() / 2)))
		{
			count = count - Math.abs(old_f2_collision_box[1] + f2_height / 2 + CGame.img_ljxshu.getWidth() / 2 - (f2_collision_box[1] + f2_height2 / 2 - CGame.img_ljxshu.getWidth() / 2));
		}
		else
		{
			count = 0;
		}
		
		if (f1_collision_box[0] < f2_collision_box[0]) {
			drawPointToPoint2(g, f1_collision_box[0] + f1_width / 2 - CGame.img_ljx.getHeight() / 2 + CGame.img_world_vx - CGame.cameraTX, f2_collision_box[1] + f2_height2 / 2 + CGame.img_world_vy - CGame.cameraTY, f2_collision_box[0] + CGame.img_world_vx - CGame.cameraTX, f2_collision_box[1] + f2_height2 / 2 + CGame.img_world_vy - CGame.cameraTY, count, CGame.img_ljx);
		} else { 
			drawPointToPoint2(g, f1_collision_box[0] + f1_width / 2 + CGame.img_ljx.getHeight() / 2 + CGame.img_world_vx - CGame.cameraTX, f2_collision_box[1] + f2_height2 / 2 + CGame.img_world_vy - CGame.cameraTY, f2_collision_box[2] + CGame.img_world_vx - CGame.cameraTX, f2_collision_box[1] + f2_height2 / 2 + CGame.img_world_vy - CGame.cameraTY, count, CGame.img_ljx);
		}
		
		// 线画到终点后开启对应关卡地图
		if( count > Math.abs(f2_collision_box[0] - (f1_collision_box[0] + f1_width / 2 - CGame.img_ljx.getHeight() / 2)))
		{
			// Once the budget passes the last run's span, zx2's state is set to 0. When zx2's
			// PRO_OBJ_GUANQIA is 0 or more, that entry of GameData.isOpenGameMap is set and the
			// game is saved with CGame.saveToRms.
			zx2.setState((short) 0);
			// A negative map id opens nothing and skips the save.
			if(zx2.property[PRO_OBJ_GUANQIA]>=0)
			{
				GameData.isOpenGameMap[zx2.property[PRO_OBJ_GUANQIA]] = true;
				CGame.saveToRms();
			}
		}
		
	}

	/**
	 * This object has no per-object save data, so it returns null.
	 */
	@Override
	public byte[][] getSaveInfo() {
		return null;
	}

	/**
	 * Must run before action or paint, because both dereference zx1 and zx2. The ids in the two
	 * activation parameters are resolved with CGame.getObject and cast to XZhuXian. The mode is
	 * then chosen by the same rules as action, so the first frame already paints the right line.
	 */
	@Override
	public void initProperty() {
		property = new int[PRO_LENGTH];
		property[PRO_OBJ_ZHIDING1] = baseInfo[dActorClass.Index_Param_LOL_DITUDIAN_ACTIVEPARA1];
		property[PRO_OBJ_ZHIDING2] = baseInfo[dActorClass.Index_Param_LOL_DITUDIAN_ACTIVEPARA2];
		zx1 = (XZhuXian) CGame.getObject(property[PRO_OBJ_ZHIDING1]);
		zx2 = (XZhuXian) CGame.getObject(property[PRO_OBJ_ZHIDING2]);
		// Records this point's baseInfo[1] in the shared table.
		dituDianState[dianCount++] = baseInfo[1];
		if((zx1.baseInfo[3]==3
				||zx1.baseInfo[3]==4)
				&&zx2.baseInfo[3]==5){
			
			if(zx2.property[PRO_OBJ_GUANQIA]==39&&(!GameData.isOpenGamePass[37]))
			{
				XIAN = DTD_NONE;
			}
			else if(zx2.property[PRO_OBJ_GUANQIA]==65&&(!GameData.isOpenGamePass[63]))
			{
				XIAN = DTD_NONE;
			}

			else if(zx2.property[PRO_OBJ_GUANQIA]==95&&(!GameData.isOpenGamePass[93]))
			{
				XIAN = DTD_NONE;
			}
			else{
				XIAN = DTD_XIAN1;
			}
		}
		else if((zx1.baseInfo[3]==3
						||zx1.baseInfo[3]==4)
						&&(zx2.baseInfo[3]==0
							||zx2.baseInfo[3]==1
							||zx2.baseInfo[3]==3
							||zx2.baseInfo[3]==4))
		{
			XIAN = DTD_XIAN2;
		}
		else{
			XIAN = DTD_NONE;
		}
	}

	
	/**
	 * Shifts the given position by the world view offset before the base draw; the line works out
	 * its own screen positions from the collision boxes. DTD_XIAN1 paints the growing line, and
	 * DTD_XIAN2 paints the full line only when CGame.img_ljx is loaded.
	 */
	@Override
	public void paint(Graphics g, int x, int y) {
		x += CGame.img_world_vx;
		y += CGame.img_world_vy;
		super.paint(g, x, y);
		if(XIAN!=DTD_NONE){
			if (XIAN==DTD_XIAN1) {
				drawXian2(g);
			}
			else{
				if(CGame.img_ljx != null)
					drawXian(g);
			}
		} 
		
	}

	@Override
	public void setAction() {

	}

}
