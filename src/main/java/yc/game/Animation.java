/*
 * Decodes a packed binary animation description and draws its frames through shared ContractionMLG
 * module groups. read fills parallel tables in a fixed stream order: group ids and their
 * alternatives, module references, per-frame module runs and hit boxes, per-action sequence steps
 * and per-action motion bytes. An action is a list of steps, each step names a frame and a delay
 * in ticks, and a frame is a run of packed module entries with offset, transform and a reference
 * to a module inside one group. Callers keep a two-short controller (step index, tick within step)
 * that updateActionSquenceController advances. setMlgs must supply the static group array before
 * any draw, and the mapping step in drawFrame or fanhuiFrame rewrites curMlgs and group mappings
 * before modules are looked up.
 */
package yc.game;

import java.io.DataInputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Animation{
	/**
	 * Bit shifts of the packed fields; the decoding below writes the same shifts as literals, e.g.
	 * the module reference at bit 18 and the transform at bit 28.
	 */
	public static final byte MOVE_BIT_OFFSETID = 0x00;
	public static final byte MOVE_BIT_DY = 0x00;
	public static final byte MOVE_BIT_DX = 0x09;
	public static final byte MOVE_BIT_DURATION = 0x0a;
	public static final byte MOVE_BIT_FRAMEID = 0x00;
	public static final byte MOVE_BIT_FLIP = 0x1c;
	public static final byte MOVE_BIT_MLGID = 0x10;
	public static final byte MOVE_BIT_MODULEID = 0x12;
	public static final byte MOVE_BIT_FLAG = 0x0f;

	/**
	 * Field widths after shifting: 1023 keeps 10 bits, 511 keeps 9, 31 keeps 5 and 7 keeps 3.
	 */
	public static final int MASK_FRAMEID = 1023;
	public static final int MASK_DURATION = 31;
	public static final int MASK_DX = 511;
	public static final int MASK_DY = 511;
	public static final int MASK_OFFSETID = 65535;
	public static final int MASK_FLIP = 7;
	public static final int MASK_MLGID = 65535;
	public static final int MASK_MODULEID = 1023;
	public static final int MASK_FLAG = 1;
	/**
	 * Positions in the two-short controller array: index 0 is the step within the action, index 1
	 * counts ticks spent on that step.
	 */
	public static final short ASC_SQUENCE_INDEX = 0x00;
	public static final short ASC_FRAME_DELAY = 0x01;
	/**
	 * Box type codes accepted by getBoxesInfo; any other code gives null.
	 */
	public static final byte BOX_COLLIDE = 0x01;
	public static final byte BOX_ATTACK = 0x02;
	public static final byte MINUS_TEST_DX = 0x08;
	public static final byte MINUS_TEST_DY = 0x08;
	/**
	 * Static, so it affects every Animation: when true, module offsets come from overridePositions
	 * instead of the bits packed in moduleData.
	 */
	public static boolean isShow256 = false;

	/**
	 * One int per module reference: the high 16 bits hold the group id and the low 16 bits the
	 * module id inside that group.
	 */
	private int[] moduleRefs;
	private short frameCount;
	/**
	 * Two unsigned bytes per frame, the collide box index then the attack box index, each
	 * multiplied by four to reach that box's four shorts.
	 */
	private byte[] boxIndices;
	private byte[] frameModuleCounts;
	/**
	 * Start of each frame's run in moduleData; frameCount + 1 entries are read.
	 */
	private short[] frameModuleOffsets;
	private short moduleDataCount;
	public short actionCount;
	/**
	 * Per action, the record number in actionData, whose records are five bytes long.
	 */
	private byte[] actionDataIndex;
	public byte[] actionSequenceCounts;
	public short[] actionSequenceOffset;
	private short sequenceCount;
	/**
	 * Two shorts per sequence step: the first holds the frame id in bits 0-9 and the delay in bits
	 * 10-14, the second packs attack data in four nibbles (hurt id, skip count, move distance,
	 * reserve) and is zero for non-attack steps.
	 */
	public short[] sequenceDatas;
	private short collideBoxCount;
	private short attackBoxCount;
	private short[] collideBoxes;
	private short[] attackBoxes;
	private short actionDataCount;
	private byte[] actionData;
	/**
	 * Reused results of getBoxesInfo; each call overwrites them, so a caller that keeps a box
	 * across calls needs getBoxesInfo_Clone.
	 */
	private short[] attackBoxBuffer = new short[4];
	private short[] collideBoxBuffer = new short[4];
	public short mlgCount;
	/**
	 * Group ids this animation was authored with, used as indexes into aniMLGs.
	 */
	public short[] mlgs;
	/**
	 * Group ids actually drawn for each slot of mlgs; equal to mlgs until mapping info selects an
	 * alternative from mappingInfo.
	 */
	public short[] curMlgs;
	/**
	 * Shared by every Animation instance, so a mapping set during one draw stays on the group
	 * objects for later draws.
	 */
	public static ContractionMLG[] aniMLGs;
	/**
	 * All zeros after read, which keeps every slot on its authored group.
	 */
	short[] defaultMlgInfo;
	private short[][] mlgModuleIndices;
	/**
	 * Per slot, alternative group ids; a mapping index n above zero picks entry n - 1.
	 */
	public short[][] mappingInfo;
	/**
	 * One (dx, dy) pair per moduleData entry, indexed by the same module index.
	 */
	private int[][] overridePositions;
	/**
	 * Packed module entry: dy in bits 0-8 and dx in bits 9-17 as signed 9-bit values, module
	 * reference index in bits 18-27, transform in bits 28-30.
	 */
	private int[] moduleData;
	private short moduleRefCount;

	/**
	 * Linear search of mlgs for the id, returning the group currently substituted for that slot
	 * rather than the authored one.
	 */
	private ContractionMLG findMlgById(int mlgId){
		int i;
		for (i = 0; i < mlgCount; i++)
			if (mlgs[i] == mlgId){
				return aniMLGs[curMlgs[i]];
			}
		return aniMLGs[curMlgs[i]];
	}

	public static ContractionMLG[] getMlgs(){
		return aniMLGs;
	}

	/**
	 * Reads sections in a fixed order with no markers between them; counts are signed shorts
	 * except each slot's mapping count, a signed byte, and the frame and action offset tables hold
	 * one entry more than their counts.
	 */
	public static Animation read(DataInputStream stream, DataInputStream positionStream)
			throws Exception{
		Animation animation = new Animation();
		animation.mlgCount = stream.readShort();
		animation.mlgs = new short[animation.mlgCount];
		animation.curMlgs = new short[animation.mlgCount];
		animation.mlgModuleIndices = new short[animation.mlgCount][];
		animation.mappingInfo = new short[animation.mlgCount][];
		int i;
		for (i = 0; i < animation.mlgCount; i++){
			animation.mlgs[i] = stream.readShort();
			animation.curMlgs[i] = animation.mlgs[i];
		}

		for (i = 0; i < animation.mlgCount; i++){
			int moduleCount = stream.readShort();
			animation.mlgModuleIndices[i] = new short[moduleCount];
			for (int k = 0; k < moduleCount; k++)
				animation.mlgModuleIndices[i][k] = stream.readShort();
		}

		int count;
		for (i = 0; i < animation.mlgCount; i++){
			count = stream.readByte();
			animation.mappingInfo[i] = new short[count];
			for (int k = 0; k < count; k++){
				animation.mappingInfo[i][k] = stream.readShort();
			}
		}

		animation.moduleRefCount = stream.readShort();
		animation.moduleRefs = new int[animation.moduleRefCount];
		for (int m = 0; m < animation.moduleRefCount; m++)
			animation.moduleRefs[m] = stream.readInt();
		animation.frameCount = stream.readShort();
		animation.boxIndices = new byte[animation.frameCount << 1];
		stream.readFully(animation.boxIndices);
		animation.frameModuleCounts = new byte[animation.frameCount];
		stream.readFully(animation.frameModuleCounts);
		animation.frameModuleOffsets = new short[animation.frameCount + 1];
		for (int m = 0; m < animation.frameModuleOffsets.length; m++)
			animation.frameModuleOffsets[m] = stream.readShort();
		animation.moduleDataCount = stream.readShort();
		animation.moduleData = new int[animation.moduleDataCount];
		for (int m = 0; m < animation.moduleDataCount; m++)
			animation.moduleData[m] = stream.readInt();
		// The position stream is optional and is closed once its pairs are read; without it
		// overridePositions stays null, so isShow256 must stay false while this animation draws.
		if (positionStream != null){
			count = positionStream.readInt();
			animation.overridePositions = new int[count][2];
			for (int n = 0; n < count; n++){
				animation.overridePositions[n][0] = positionStream.readShort();
				animation.overridePositions[n][1] = positionStream.readShort();
			}
			positionStream.close();
		}

		animation.actionCount = stream.readShort();
		animation.actionDataIndex = new byte[animation.actionCount];
		stream.readFully(animation.actionDataIndex);
		animation.actionSequenceCounts = new byte[animation.actionCount];
		stream.readFully(animation.actionSequenceCounts);
		animation.actionSequenceOffset = new short[animation.actionCount + 1];
		for (int j = 0; j < animation.actionSequenceOffset.length; j++){
			animation.actionSequenceOffset[j] =
					stream.readShort();
		}

		animation.sequenceCount = stream.readShort();
		// sequenceCount counts steps, each two shorts wide.
		animation.sequenceDatas = new short[animation.sequenceCount << 1];
		for (int j = 0; j < animation.sequenceDatas.length; j++){
			animation.sequenceDatas[j] =
					stream.readShort();
		}

		animation.collideBoxCount = stream.readShort();
		animation.attackBoxCount = stream.readShort();
		// Each box is four shorts.
		animation.collideBoxes = new short[animation.collideBoxCount << 2];
		animation.attackBoxes = new short[animation.attackBoxCount << 2];
		for (int j = 0; j < animation.collideBoxes.length; j++){
			animation.collideBoxes[j] = stream.readShort();
		}

		for (int j = 0; j < animation.attackBoxes.length; j++){
			animation.attackBoxes[j] =
					stream.readShort();
		}

		animation.actionDataCount = stream.readShort();
		// Five bytes per action record: vx, vy, ax, ay and one more that these getters do not
		// read.
		animation.actionData = new byte[animation.actionDataCount * 5];
		stream.readFully(animation.actionData);
		// Allocates the all-zero default mapping info before the animation is returned.
		animation.getDefaultMLGInfo();
		return animation;
	}

	public static void setMlgs(ContractionMLG[] newMlgs){
		aniMLGs = newMlgs;
	}

	/**
	 * Drops the large tables; afterwards drawing and most sequence queries on this instance throw
	 * NullPointerException, while mlgs and the offset tables remain.
	 */
	public void destroy(){
		moduleRefs = null;
		boxIndices = null;
		frameModuleCounts = null;
		moduleData = null;
		actionDataIndex = null;
		actionSequenceCounts = null;
		sequenceDatas = null;
		collideBoxes = null;
		attackBoxes = null;
		actionData = null;
	}

	/**
	 * Draws the controller's current step with default mappings, then advances the controller by
	 * one tick, so one call per game tick plays the action at its authored speed.
	 */
	public void drawAction(Graphics g, int action, short[] controller, int x,
							int y, boolean flip){
		drawFrame(g, action, controller[0], x, y, flip,
				defaultMlgInfo, false);
		updateActionSquenceController((short)action, controller);
	}

	/**
	 * Draws with the given mapping info but leaves the controller untouched; the caller advances
	 * it.
	 */
	public void drawAction(Graphics g, int action, short[] controller, int x,
							int y, boolean flip, short[] mlgInfo){
		drawFrame(g, action, controller[0], x, y, flip,
				mlgInfo, false);
	}

	/**
	 * Scales each module via drawEnlargeModule and uses whatever groups curMlgs already selects;
	 * it applies no mapping info, ignores overridePositions and skips no module by the 3000 limit.
	 */
	public void drawEnlargeFrameWithNoSuit(Graphics g, int action, int sequenceIndex, int x,
											int y, boolean flip, int enlarge){
		int frameId = (sequenceDatas[(actionSequenceOffset[action] + (sequenceIndex << 1))] >> 0
				& 0x3FF);

		for (int j = 0; j < frameModuleCounts[frameId]; j++){
			int moduleIndex = frameModuleOffsets[frameId] + j;

			int moduleRefId = moduleData[moduleIndex] >> 18 & 0x3FF;
			int dx = moduleData[moduleIndex] >> 9 & 0x1FF;
			int dy = moduleData[moduleIndex] & 0x1FF;
			int transform = moduleData[moduleIndex] >> 28 & 0x7;
			// offsets are stored as signed 9-bit values
			if ((dx & 0x100) != 0)
				dx |= 0xFFFFFE00;
			if ((dy & 0x100) != 0)
				dy |= 0xFFFFFE00;
			int mlgId = moduleRefs[moduleRefId] >> 16 & 0xFFFF;
			int moduleId = moduleRefs[moduleRefId] & 0xFFFF;
			ContractionMLG mlg = findMlgById(mlgId);

			if (flip){
				// mirror the module's transform horizontally
				if (transform == 0)
					transform = 4;
				else if (transform == 4)
					transform = 0;
				else if (transform == 2)
					transform = 5;
				else if (transform == 5)
					transform = 2;
				else if (transform == 1)
					transform = 6;
				else if (transform == 3)
					transform = 7;

				// Transforms 6 and 7 turn the module sideways, so its height is the horizontal
				// size; dx = -dx - size mirrors the module about x, e.g. dx 10 with width 20
				// becomes -30, covering -30..-10 instead of 10..30.
				if ((transform == 6) || (transform == 7))
					dx = -dx - mlg.getModuleHeight(moduleId);
				else {
					dx = -dx - mlg.getModuleWidth(moduleId);
				}

			}

			// Anchor 20 is Graphics.TOP | Graphics.LEFT, so dx and dy place the module's top-left
			// corner.
			mlg.drawEnlargeModule(g, moduleId, dx + x, dy + y, 20,
					transform, enlarge);
		}
	}

	/**
	 * Uses the default mapping info, which resets every slot to its authored group before drawing.
	 */
	public int[] drawFrame(Graphics g, int action, int sequenceIndex, int x, int y,
							boolean flip, boolean needPositions){
		return drawFrame(g, action, sequenceIndex, x, y, flip,
				defaultMlgInfo, needPositions);
	}

	public int[] drawFrame(Graphics g, int action, int sequenceIndex, int x, int y,
							boolean flip, short[] mlgInfo, boolean needPositions){
		if (mlgInfo == null)
			mlgInfo = defaultMlgInfo;
		int mappingIndex;
		// Each mapping info short has the mapping index in its high byte and a parameter in its
		// low byte; index 0 restores the authored group.
		for (int j = 0; j < mlgInfo.length; j++){
			mappingIndex = mlgInfo[j] >> 8 & 0xFF;
			int mappingParam = mlgInfo[j] & 0xFF;
			curMlgs[j] = (mappingIndex == 0 ? mlgs[j] : mappingInfo[j][(mappingIndex - 1)]);
			// This has to precede drawFrameWithNoSuit, because findMlgById returns
			// aniMLGs[curMlgs[i]] and so draws through the group chosen here.
			aniMLGs[curMlgs[j]].setMapping(aniMLGs[mlgs[j]], mappingParam);
		}

		return drawFrameWithNoSuit(g, action, sequenceIndex, x, y, flip,
				needPositions);
	}

	/**
	 * Returns screen positions, two ints per module in frame order, only when needPositions is
	 * true; positions are recorded even for modules hidden by the 3000 limit.
	 */
	public int[] drawFrameWithNoSuit(Graphics g, int action, int sequenceIndex, int x,
									  int y, boolean flip, boolean needPositions){
		// Frame id is the low 10 bits of the step's first short; sequenceIndex must be below the
		// action's step count, as nothing here checks it.
		int frameId = (sequenceDatas[(actionSequenceOffset[action] + (sequenceIndex << 1))] >> 0
				& 0x3FF);
		int[] positions;
		if (needPositions)
			positions = new int[frameModuleCounts[frameId] << 1];
		else
			positions = null;


		for (int j = 0; j < frameModuleCounts[frameId]; j++){
			int moduleIndex = frameModuleOffsets[frameId] + j;
			int moduleRefId = moduleData[moduleIndex] >> 18 & 0x3FF;
			int dx = moduleData[moduleIndex] >> 9 & 0x1FF;
			int dy = moduleData[moduleIndex] & 0x1FF;
			int transform = moduleData[moduleIndex] >> 28 & 0x7;
			// Packed dy never exceeds 511, so the 3000 limit below can only hide a module whose
			// offset came from overridePositions.
			if (isShow256){
				dx = overridePositions[moduleIndex][0];
				dy = overridePositions[moduleIndex][1];
			}

			// Sign extension of the 9-bit field: raw 0x1F6 (502) has bit 8 set and becomes -10.
			if ((dx & 0x100) != 0)
				dx |= 0xFFFFFE00;

			// modules with a y offset above 3000 are not drawn
			boolean visible = dy <= 3000;

			// dy is extended only after the visibility test, so that test sees the unextended
			// value.
			if ((dy & 0x100) != 0)
				dy |= 0xFFFFFE00;

			int mlgId = moduleRefs[moduleRefId] >> 16 & 0xFFFF;
			int moduleId = moduleRefs[moduleRefId] & 0xFFFF;
			ContractionMLG mlg = findMlgById(mlgId);

			if (flip){
				if (transform == 0){
					transform = 4;
				} else if (transform == 4){
					transform = 0;
				} else if (transform == 2){
					transform = 5;
				} else if (transform == 5){
					transform = 2;
				} else if (transform == 1){
					transform = 6;
				} else if (transform == 3){
					transform = 7;
				}


				if ((transform == 6) || (transform == 7)){
					dx = -dx - mlg.getModuleHeight(moduleId);
				} else
					dx = -dx - mlg.getModuleWidth(moduleId);
			}


			if (visible){
				mlg.drawModule(g, moduleId, dx + x, dy + y, 20, transform);
			}

			if (needPositions){
				positions[(j << 1)] = (x + dx);
				positions[((j << 1) + 1)] = (y + dy);
			}
		}

		return needPositions ? positions : null;
	}


	public Image fanhuiFrame(int action, int sequenceIndex, int x, int y,
			boolean flip, boolean needPositions){
		return fanhuiFrame(action, sequenceIndex, x, y, flip, defaultMlgInfo, needPositions);
	}

	/**
	 * Same mapping step as drawFrame, then returns an Image instead of drawing to a Graphics.
	 */
	public Image fanhuiFrame(int action, int sequenceIndex, int x, int y,
			boolean flip, short[] mlgInfo, boolean needPositions){

		if (mlgInfo == null)
			mlgInfo = defaultMlgInfo;
		int mappingIndex;
		for (int index = 0; index < mlgInfo.length; index++){
			mappingIndex = mlgInfo[index] >> 8 & 255;
			int mappingParam = mlgInfo[index] & 255;
			this.curMlgs[index] = (mappingIndex == 0 ? this.mlgs[index] : this.mappingInfo[index][(mappingIndex - 1)]);

			aniMLGs[this.curMlgs[index]].setMapping(aniMLGs[this.mlgs[index]], mappingParam);
		}

		return fanhuiFrameWithNoSuit(action, sequenceIndex, x, y, flip, needPositions);
	}

	/**
	 * Returns the image fanhuiModule gives for the last visible module of the frame, or null when
	 * the frame has no visible module.
	 */
	public Image fanhuiFrameWithNoSuit(int action, int sequenceIndex, int x, int y,
			boolean flip, boolean needPositions){
		int frameId = (sequenceDatas[(actionSequenceOffset[action] + (sequenceIndex << 1))] >> 0 & 0x3FF);

		int[] positions = null;
		if (needPositions)
			positions = new int[frameModuleCounts[frameId] << 1];

		Image image = null;


		for (int index = 0; index < frameModuleCounts[frameId]; index++){
			int moduleIndex = frameModuleOffsets[frameId] + index;

			int moduleRefId = moduleData[moduleIndex] >> 18 & 0x3FF;
			int dx = moduleData[moduleIndex] >> 9 & 0x1FF;
			int dy = moduleData[moduleIndex] & 0x1FF;
			int transform = moduleData[moduleIndex] >> 28 & 0x7;
			if (isShow256){
				dx = overridePositions[moduleIndex][0];
				dy = overridePositions[moduleIndex][1];
			}

			if ((dx & 0x100) != 0)
				dx |= 0xFFFFFE00;

			boolean visible = dy <= 3000;

			if ((dy & 0x100) != 0)
				dy |= 0xFFFFFE00;

			int mlgId = moduleRefs[moduleRefId] >> 16 & 0xFFFF;
			int mlgModuleId = moduleRefs[moduleRefId] & 0xFFFF;
			ContractionMLG mlg = findMlgById(mlgId);

			if (flip){
				if (transform == 0)
					transform = 4;
				else if (transform == 4)
					transform = 0;
				else if (transform == 2)
					transform = 5;
				else if (transform == 5)
					transform = 2;
				else if (transform == 1)
					transform = 6;
				else if (transform == 3)
					transform = 7;

				if ((transform == 6) || (transform == 7))
					dx = -dx - mlg.getModuleHeight(mlgModuleId);
				else
					dx = -dx - mlg.getModuleWidth(mlgModuleId);
			}

			if (visible){
				image = mlg.fanhuiModule(mlgModuleId, dx + x, dy + y, 20, transform);
			}

			if (needPositions){
				positions[(index << 1)] = (x + dx);
				positions[((index << 1) + 1)] = (y + dy);
			}
		}
		return image;
	}


	/**
	 * Motion bytes are signed and come from the action's record: byte 0 vx, 1 vy, 2 ax, 3 ay.
	 */
	public int getActionAX(int action){
		return actionData[(actionDataIndex[action] * 5 + 2)];
	}

	public int getActionAY(int action){
		return actionData[(actionDataIndex[action] * 5 + 3)];
	}

	public int getActionVX(int action){
		return actionData[(actionDataIndex[action] * 5 + 0)];
	}

	public int getActionVY(int action){
		return actionData[(actionDataIndex[action] * 5 + 1)];
	}

	/**
	 * Sum of step delays, i.e. how many ticks one full play of the action lasts; same result as
	 * getSquenceframeCount.
	 */
	public int getAllSquenceCount(int action){
		int ticks = 0;
		for (int j = 0; j < actionSequenceCounts[action]; j++){
			ticks += (sequenceDatas[(actionSequenceOffset[action] + (j << 1))] >> 10 & 0x1F);
		}
		return ticks;
	}

	/**
	 * Ticks already elapsed: delays of all steps before controller[0] plus controller[1]; same
	 * result as getSquenceframeIndex.
	 */
	public int getAllSquenceIndex(int action, short[] controller){
		int ticks = 0;
		for (int j = 0; j < controller[0]; j++)
			ticks += (sequenceDatas[(actionSequenceOffset[action] + (j << 1))] >> 10 & 0x1F);
		return ticks + controller[1];
	}

	/**
	 * Nibble 0 of the step's second short; skip count is nibble 1, move distance nibble 2 and
	 * reserve nibble 3.
	 */
	public int getAttackFrameHurtID(int action, int sequenceIndex){
		return (sequenceDatas[(actionSequenceOffset[action]
				+ ((sequenceIndex << 1) + 1))] & 0xF);
	}

	public int getAttackFrameMoveDistance(int action, int sequenceIndex){
		return ((sequenceDatas[(actionSequenceOffset[action]
				+ ((sequenceIndex << 1) + 1))] & 0xF00) >> 8);
	}

	public int getAttackFrameReserve(int action, int sequenceIndex){
		return ((sequenceDatas[(actionSequenceOffset[action]
				+ ((sequenceIndex << 1) + 1))] & 0xF000) >> 12);
	}

	public int getAttackFrameSkipNum(int action, int sequenceIndex){
		return ((sequenceDatas[(actionSequenceOffset[action]
				+ ((sequenceIndex << 1) + 1))] & 0xF0) >> 4);
	}

	/**
	 * Box indices are read as unsigned bytes, so up to 256 boxes per type are reachable; the
	 * returned array is the shared buffer.
	 */
	public short[] getBoxesInfo(byte boxType, int action, int sequenceIndex){
		int frameId = (sequenceDatas[(actionSequenceOffset[action] + (sequenceIndex << 1))] >> 0
				& 0x3FF);
		switch (boxType){
		case BOX_COLLIDE:
			// Example: frame 3 reads boxIndices[6]; a value of 2 gives offset 8, copying
			// collideBoxes[8..11].
			int boxOffset = (boxIndices[(frameId << 1)] & 0xFF) << 2;
			System.arraycopy(collideBoxes, boxOffset, collideBoxBuffer, 0, 4);
			return collideBoxBuffer;
		case BOX_ATTACK:
			boxOffset = (boxIndices[((frameId << 1) + 1)] & 0xFF) << 2;
			System.arraycopy(attackBoxes, boxOffset, attackBoxBuffer, 0, 4);
			return attackBoxBuffer;
		}
		return null;
	}

	/**
	 * Copies the four shorts so the caller's box survives later calls; any other box type makes
	 * getBoxesInfo return null and arraycopy then throws NullPointerException.
	 */
	public short[] getBoxesInfo_Clone(byte boxType, int action, int sequenceIndex){
		short[] boxes = getBoxesInfo(boxType, action, sequenceIndex);
		short[] copy = new short[4];
		System.arraycopy(boxes, 0, copy, 0, 4);
		return copy;
	}

	/**
	 * Returns a fresh copy so callers can edit mapping info without altering the shared default.
	 */
	public short[] getDefaultMLGInfo(){
		if (defaultMlgInfo == null)
			defaultMlgInfo = new short[mlgCount];
		short[] copy = new short[mlgCount];
		System.arraycopy(this.defaultMlgInfo, 0, copy, 0, mlgCount);
		return copy;
	}

	public int getDelayCount(int action, int sequenceIndex){
		return (sequenceDatas[(actionSequenceOffset[action] + (sequenceIndex << 1))] >> 10
				& 0x1F);
	}

	/**
	 * Sets one bit per authored group id in an array of 64-bit words, e.g. id 70 sets bit 6 of
	 * flags[1]; flags needs at least highest id / 64 + 1 words.
	 */
	public void getMLGFlag(long[] flags){
		for (int i = 0; i < mlgs.length; i++){
			int word = mlgs[i] / 64;
			int bit = mlgs[i] % 64;
			flags[word] |= 1L << bit;
		}
	}

	public int getSquenceCount(int action){
		return actionSequenceCounts[action];
	}

	public int getSquenceframeCount(int action){
		int ticks = 0;
		for (int j = 0; j < actionSequenceCounts[action]; j++){
			ticks += (sequenceDatas[(actionSequenceOffset[action] + (j << 1))] >> 10 & 0x1F);
		}
		return ticks;
	}

	/**
	 * Example: steps with delays 2 and 3 and controller {1, 1} give 2 + 1 = 3 ticks.
	 */
	public int getSquenceframeIndex(int action, short[] controller){
		int ticks = 0;
		for (int j = 0; j < controller[0]; j++)
			ticks += (sequenceDatas[(actionSequenceOffset[action] + (j << 1))] >> 10 & 0x1F);
		return ticks + controller[1];
	}

	/**
	 * A step counts as attacking when any of its four attack nibbles is nonzero.
	 */
	public boolean isAttackFrame(int action, int sequenceIndex){
		return sequenceDatas[(actionSequenceOffset[action] + ((sequenceIndex << 1) + 1))] != 0;
	}

	/**
	 * With delays 2 and 3 the total is 5, so this is true only at tick 4, i.e. controller {1, 2}.
	 */
	public boolean isOnLastSquenceframe(int action, short[] controller){
		return getSquenceframeIndex(action, controller) == getSquenceframeCount(action) - 1;
	}

	/**
	 * Increments the tick; once it reaches the step's delay the step advances and wraps to 0 after
	 * the last, so a delay of 3 shows a step for three calls, while a delay of 0 or 1 advances on
	 * every call.
	 */
	public void updateActionSquenceController(short action, short[] controller){
		int dataIndex = actionSequenceOffset[action] + (controller[0] << 1);
		int delay = (sequenceDatas[dataIndex] >> 10 & 0x1F);
		controller[1] += 1;
		if (controller[1] >= delay){
			controller[1] = 0;
			controller[0] += 1;
			if (controller[0] >= actionSequenceCounts[action])
				controller[0] = 0;
		}
	}
}
