/*
 * Holds one skill's level and learned flag for the hero and turns them into rows of the Data
 * tables, where a skill's levels sit in consecutive rows starting at skillId. Level n reads row
 * skillId + n - 1, level 0 shares the first row, and at the cap from Data_Update.SKILL_MAX_LEV the
 * last row is used. learn, upLevel, clear, open and close change the level, spending or refunding
 * CGame.heros[0].property[11] and calling updatePro. The text and icon getters read the same rows
 * plus CGame.curHero properties, so their output follows whatever level is current.
 */
package yc.game;

public class Skill {
	/**
	 * These type codes are compared against column 1 of the skill's current SKILL_INFO row, as
	 * isPassive does with SKILLTYPE_BEIDONG.
	 */
	public static final int SKILLTYPE_ZHUDONG = 0;
	public static final int SKILLTYPE_ZHUDONGFUZHU = 1;
	public static final int SKILLTYPE_BEIDONG = 2;
	public int[] needLev;
	public boolean couldLeran;
	/**
	 * Starts at -1; setCDTime sets it to 0 for a positive time and back to -1 when a negative time
	 * is clamped.
	 */
	byte cdState = -1;

	private final byte slot0 = 0;

	private final byte slot1 = 1;

	private final byte slot2 = 2;

	private final byte slot3 = 3;

	private final byte slot4 = 4;

	private final byte slot5 = 5;

	private final byte slot6 = 6;

	private final byte slot7 = 7;

	private final byte slot8 = 8;

	private final byte slot9 = 9;

	private final byte slot10 = 10;

	private final byte slot11 = 11;

	/**
	 * Also the first row of this skill's block in SKILL_INFO, SKILL_AFFECTED_PROPERTY and
	 * STR_SKILL_NAMES, so every lookup adds a level offset to it.
	 */
	private int skillId;

	/**
	 * Public, so callers can change it directly without touching learned or pointCount.
	 */
	public int level;

	private boolean learned;

	/**
	 * Counts points spent one at a time through upLevel; clear refunds this many and resets it to
	 * 0.
	 */
	private int pointCount;

	/**
	 * Defaults to 5 through the one-argument constructor; changeHotKey writes it plus 28, and
	 * getCurNeedLev uses it to index Data_Update.SKILL_TO_TOOLS.
	 */
	private int hotKeyIndex;

	private int cdMaxTime;

	private int cdTime;

	/**
	 * Indexed by the int that upLevel returns, which matches the UP_LEVEL_SUCC to NO_SKILL codes
	 * below.
	 */
	public static final String[] AddResult = {"升级成功!", "技能点不够!",
			"等级已满!", "无此技能"};
	public static final int UP_LEVEL_SUCC = 0;
	public static final int POINTS_NOT_ENOUGH = 1;
	public static final int MAX_LEVEL = 2;
	public static final int NO_SKILL = 3;
	/**
	 * isMAXLev does not use this value; the per-skill cap comes from Data_Update.SKILL_MAX_LEV.
	 */
	public static final int MAXLEVEL = 15;
	public Skill(int skillId) {
		this(skillId, 5);
	}
	public int getCDTime() {
		return this.cdTime;
	}
	public Skill(int skillId, int hotKeyIndex) {
		this.skillId = skillId;
		this.level = 0;
		this.learned = false;
		this.pointCount = 0;
		this.hotKeyIndex = hotKeyIndex;
		// Column 8 of the first row, which is the level-1 cooldown, read before the skill has any
		// level.
		this.cdMaxTime = Data.SKILL_INFO[skillId][8];
		this.cdTime = 0;
	}
	public void changeHotKey(int index) {
		// Writes into hero 0's selection for the current XHero.curSkillPase. For example,
		// hotKeyIndex 5 stores 33 at column index.
		CGame.heros[0].skillSelected[XHero.curSkillPase][index] = (short) (hotKeyIndex + 28);
	}

	public short[] changePro(int level, boolean changeMapAffect,
			boolean needAdd) {
		// Slots 3 to 5 are set to 0 below. The array is returned, and no field changes.
		short[] pro = new short[12];
		// 技能属性未生效
		if ((!changeMapAffect) && level <= 0) {
			return pro;
		}
		int i = 0;
		for (; i < CGame.curHero.skillIds.length; i++) {
			if (CGame.curHero.skillIds[i] == skillId) {
				break;
			}
		}
		// Maps the level argument to a row offset: levels 0 and 1 both give 0, and level 3 gives
		// 2, so row skillId + 2 is read.
		int lev = 0;
		if (this.isMAXLev()) {
			// 满级
			lev = level - 1;
		} else {

			if (level > 0) {
				lev = level - 1;
			} else {
				lev = 0;
			}
		}
		// 获取该技能所有的参数
		pro[0] = Data.SKILL_INFO[this.skillId + lev][9];
		// pro[2] and pro[9] both take column 9 of the affected-property row; pro[0] and pro[7]
		// come from SKILL_INFO columns 9 and 10.
		pro[1] = Data.SKILL_AFFECTED_PROPERTY[this.skillId + lev][4];
		pro[2] = Data.SKILL_AFFECTED_PROPERTY[this.skillId + lev][9];
		pro[3] = 0;
		pro[4] = 0;
		pro[5] = 0;
		// Uses the no-argument getPrice, so this slot follows the field level rather than the
		// level argument.
		pro[6] = (short) this.getPrice();
		pro[7] = Data.SKILL_INFO[this.skillId + lev][10];
		int price = this.getPrice(lev);
		pro[8] = Data.SKILL_AFFECTED_PROPERTY[this.skillId + lev][8];
		pro[9] = Data.SKILL_AFFECTED_PROPERTY[this.skillId + lev][9];
		pro[10] = Data.SKILL_AFFECTED_PROPERTY[this.skillId + lev][10];

		pro[11] = Data.SKILL_INFO[lev + this.skillId][11];
		return pro;

	}

	/**
	 * 清空已投技能点 返回清空是否成功
	 */
	public boolean clear() {

		// At level 1 or below, nothing is refunded and this returns false. Otherwise every
		// recorded point goes back to property[11] and the level drops to 1, not 0.
		boolean isSucc = false;
		if (this.level > 1) {
			CGame.heros[0].property[11] += this.pointCount;
			this.pointCount = 0;
			this.level = 1;
			changePro(level, true, true);
			CGame.curHero.updatePro((byte) 2);
			isSucc = true;
		} 
		return isSucc;
	}

	/**
	 * 关闭技能
	 */
	public void close() {
		// Only acts when learned is set; a skill whose level was raised by setLevel without the
		// flag keeps its level.
		if (this.learned) {
			this.level = 0;
			this.learned = false;
		}
	}

	public boolean couldToLeran() {
		// The short-circuit skips the SKILL_NEED_LEV lookup at the cap, so that table is never
		// read at the column for the cap level.
		return this.isMAXLev()
				|| CGame.curHero.property[0] >= Data_Update.SKILL_NEED_LEV[skillId][level];
	}

	public short[] getAffectProperty() {
		// Always the first row, whatever the current level is.
		return Data.SKILL_AFFECTED_PROPERTY[skillId];
	}

	/**
	 * 得到一个有等级差别的信息
	 */
	public String getAllShuXing() {
		StringBuffer message = new StringBuffer();
		// Builds name, description and cost joined by "&". The cost comes from row skillId +
		// level, the next level's row; at level 2 it reads row skillId + 2.
		if (getLevel() > 0) {
			message.append((new StringBuilder(String.valueOf(getName()))).append(
					"&").toString());
			message.append((new StringBuilder(String.valueOf(getChangeInfo(getLevel())))).append("&")
					.toString());
			if (isMAXLev()) {
				message.append("已是最高等级");
			} else {
				message.append("学习下一重需要：" + Data.SKILL_INFO[this.skillId + getLevel()][6]
						+ "属性点");
			}
		} else {
			message.append((new StringBuilder(String.valueOf(getName()))).append(
					"&").toString());
			message.append((new StringBuilder(String.valueOf(getChangeInfo(getLevel())))).append("&")
					.toString());
			message.append("学习此技能需要：" + Data.SKILL_INFO[this.skillId][6]
					+ "属性点");
		}
		return message.toString();
	}

	/**
	 * 得到最大cd时间
	 */
	public int getCDMaxTime() {
		// Computed from the table each call rather than read from the cdMaxTime field.
		return getCurMAXCDTime();
	}

	/**
	 * 获取技能说明
	 */
	public String getChangeInfo(int level) {
		

		// Fills the template from column 1 of the level's STR_SKILL_NAMES row: the first "M" and
		// the first "X" become change[0], "Y" becomes change[1] scaled by hero property[6], and
		// "Z" becomes change[10] scaled by property[56]. Only the first occurrence of each letter
		// is replaced.
		short[] change = changePro(level, true, false);
		int lev = 0;
		// Gives the same row offset as changePro, so the text row and the value row match.
		if (level >= Data_Update.SKILL_MAX_LEV[skillId]) {
			lev = level - 1;
		} else if (level > 0) {
			lev = level - 1;
		} else {
			lev = 0;
		}

		String info = Data.STR_SKILL_NAMES[this.skillId + lev][1];
		int indexM = Data.STR_SKILL_NAMES[this.skillId + lev][1].indexOf("M");
		if (indexM != -1) {
			String str0 = Data.STR_SKILL_NAMES[this.skillId + lev][1].substring(
					0, indexM);
			String str1 = Data.STR_SKILL_NAMES[this.skillId + lev][1].substring(
					indexM + 1, Data.STR_SKILL_NAMES[this.skillId + lev][1]
							.length());
			info = str0 + change[0] + str1;
		}
		int indexX = info.indexOf("X");
		if (indexX != -1) {
			String str0 = info.substring(0, indexX);
			String str1 = info.substring(indexX + 1, info.length());
			info = str0 + change[0] + str1;
		}
		int indexY = info.indexOf("Y");
		if (indexY != -1) {
			String str0 = info.substring(0, indexY);
			String str1 = info.substring(indexY + 1, info.length());
			// Multiplication runs before integer division. With change[1] 150 and property[6] 40
			// this gives 6000 / 100 = 60, which is inserted as text.
			info = str0 + change[1] * CGame.curHero.property[6]/100
					+ str1;
		}
		int indexZ = info.indexOf("Z");
		if (indexZ != -1) {
			String str0 = info.substring(0, indexZ);
			String str1 = info.substring(indexZ + 1, info.length());
			info = str0 + change[10] * CGame.curHero.property[56]/100
					+ str1;
		}
		return info;
	}

	public String getChangeInfo_next(int level) {
		// Takes values for level + 1 but always reads the template from the first row. "Y" gets
		// the raw change[1] with no hero scaling, and "Z" is not replaced.
		short[] change = changePro(level + 1, true, false);

		String info = Data.STR_SKILL_NAMES[this.skillId][1];
		int indexM = Data.STR_SKILL_NAMES[this.skillId][1].indexOf("M");
		if (indexM != -1) {
			String str0 = Data.STR_SKILL_NAMES[this.skillId][1].substring(0, indexM);
			String str1 = Data.STR_SKILL_NAMES[this.skillId][1].substring(
					indexM + 1, Data.STR_SKILL_NAMES[this.skillId][1].length());
			info = str0 + change[0] + str1;
		}
		int indexX = info.indexOf("X");
		if (indexX != -1) {
			String str0 = info.substring(0, indexX);
			String str1 = info.substring(indexX + 1, info.length());
			info = str0 + change[0] + str1;
		}
		int indexY = info.indexOf("Y");
		if (indexY != -1) {
			String str0 = info.substring(0, indexY);
			String str1 = info.substring(indexY + 1, info.length());
			info = str0 + change[1] + str1;
		}
		return info;
	}

	/**
	 * 获取当前技能的缩写
	 */
	public String getCurInfo() {
		StringBuffer message = new StringBuffer();
		message.append(getInfo(false));
		return message .toString();
	}
	/**
	 * 获得当前最大的cd时间
	 */
	public short getCurMAXCDTime() {
		// At max level this reads the last row (level - 1). Below max it reads the current
		// level's row, and the first row before the skill is learned.
		return isMAXLev() ? Data.SKILL_INFO[this.skillId + (level - 1)][8]
				: Data.SKILL_INFO[this.skillId + ((level > 0) ? level - 1 : 0)][8];
	}

	/**
	 * 当前技能需要的等级
	 */
	public int getCurNeedLev() {
		// Below level 4 it reads the CLASS_SKILL row picked by hero property[20] at column
		// (SKILL_TO_TOOLS[hotKeyIndex] + level) * 2 + 1, so a tools value of 3 at level 1 reads
		// column 9. At level 4 or more it returns 200.
		return level < 4 ? Data.CLASS_SKILL[CGame.curHero.property[20]][(Data_Update.SKILL_TO_TOOLS[this.hotKeyIndex] + this.level) * 2 + 1]
				: 200;
	}
	/**
	 * 获得当前技能的攻击力
	 */
	public int getCurSkillAtt(){
		// Only change[1], column 4 of the current level's affected-property row, is returned.
		short[] change = new short[8];
		int level= this.level;
		int lev = level;
		if (level > 0) {
			lev = level - 1;
		} 
		// 获取该技能所有的参数
		int i = 0;
		for (; i < CGame.curHero.skillIds.length; i++) {
			if (CGame.curHero.skillIds[i] == skillId) {
				break;
			}
		}
		change[0] = Data.SKILL_INFO[this.skillId + lev][9];
		change[1] = Data.SKILL_AFFECTED_PROPERTY[this.skillId + lev][4];
		change[2] = Data.SKILL_AFFECTED_PROPERTY[this.skillId + lev][9];
		change[6] = (short) this.getPrice();

		int price = this.getPrice(lev);
		return change[1];	
	}

	/**
	 * 当前需要的蓝
	 */
	public int getCurSkillNeedMapM() {
		// Returns SKILL_INFO column 10 of the current level's row; getMpNeed uses this value from
		// skills[7] as a percentage cut.
		short[] change = new short[8];
		int level= this.level;
		int lev = level;
		if (level > 0) {
			lev = level - 1;
		}

		change[0] = Data.SKILL_INFO[this.skillId + lev][9];
		change[1] = Data.SKILL_AFFECTED_PROPERTY[this.skillId + lev][4];
		change[2] = Data.SKILL_AFFECTED_PROPERTY[this.skillId + lev][9];
		change[6] = (short) this.getPrice();
		change[7] = Data.SKILL_INFO[lev + this.skillId][10];

		return change[7];
	}

	/**
	 * 获取热键索引
	 */
	public int getHotKeyIndex() {
		return this.hotKeyIndex;
	}

	public int getIconID() {
		int iconID = 0;
		if (this.skillId >= 0) {// 表示该id存在

			// The icon steps up every five levels: levels 0 to 4 add 0, 5 to 9 add 1, 10 to 13 add
			// 2, and level 14 adds 2 + 1 = 3. Levels above 14 return 0.
			if (this.getLevel() < 14) {
				iconID = Data.SKILL_INFO[this.skillId][0] + level / 5;

			} else if (this.getLevel() == 14) {
				iconID = Data.SKILL_INFO[this.skillId][0] + level / 5 + 1;
			}
		}

		return iconID;

	}

	/**
	 * 显示未学习技能列表
	 */
	public int getIconID_Lerning() {
		int iconID = 0;
		if (this.skillId >= 0) {// 表示该id存在
			// The icon one below the base is used when hero 0's property[0] is under the
			// requirement for the current level.
			if (CGame.heros[0].property[0] >= Data_Update.SKILL_NEED_LEV[skillId][level]) {

				iconID = Data.SKILL_INFO[this.skillId][0] + level / 5;
			} else {
				iconID = Data.SKILL_INFO[this.skillId][0] - 1;
			}
		}
		return iconID;
	}

	public int getIconID_SKILL() {

		int iconID = 0;
		if (this.skillId >= 0) {// 表示该id存在
			// Same steps as getIconID, except that level 0 shows the icon one below the base.
			if (this.getLevel() == 0) {

				iconID = Data.SKILL_INFO[this.skillId][0] - 1;
			} else if (this.getLevel() < 14) {

				iconID = Data.SKILL_INFO[this.skillId][0] + level / 5;
			} else if (this.getLevel() == 14) {

				iconID = Data.SKILL_INFO[this.skillId][0] + level / 5 + 1;
			}
		}
		return iconID;
	}

	/**
	 * 获得信息
	 * 
	 * @param isUp
	 *            true 显示下一级的效果, false 显示当前所处于的效果
	 */
	public String getInfo(boolean isUp) {
		String info;
		// With isUp set, level 4 or more returns the fixed text. Otherwise the text is the name
		// prefix from column 2 of the first row, two spaces, and the description for level 1 when
		// unlearned, or for level + 1 or the level itself.
		if (isUp && this.level >= 4) {
			info = "已到最高等级!";
		} else {
			StringBuffer message = new StringBuffer();
			info = "";
			if (isUp) {
				if (this.level == 0) {// 技能没学习
					message.append((new StringBuilder(String.valueOf(Data.STR_SKILL_NAMES[skillId][2]))).append(
							"  ").toString());
					info = getChangeInfo(1);
				} else if (this.level > 0) {
					message.append((new StringBuilder(String.valueOf(Data.STR_SKILL_NAMES[skillId][2]))).append(
							"  ").toString());
					info = getChangeInfo(this.level + 1);
				}

			} else {
				if (this.level == 0) {
					message.append((new StringBuilder(String.valueOf(Data.STR_SKILL_NAMES[skillId][2]))).append(
							"  ").toString());
					info = getChangeInfo(1);
				} else {
					message.append((new StringBuilder(String.valueOf(Data.STR_SKILL_NAMES[skillId][2]))).append(
							"  ").toString());
					info = getChangeInfo(this.level);
				}
			}
			message.append(info);
			info = message.toString();
		}
		return info;
	}

	/**
	 * 得到部分信息
	 */
	public String getInfoWithLev(int level) {
		StringBuffer message = new StringBuffer();
		String info = "";
		if (isMAXLev()) {
			// At max level, both the name row and the description use level - 1 (getChangeInfo
			// subtracts the one itself), so nothing reads past the last level row.
			message.append((new StringBuilder(String.valueOf(Data.STR_SKILL_NAMES[skillId
					+ level - 1][2]))).append("&").toString());
			info = getChangeInfo(level);
		} else {
			// Below the cap the name row is skillId + level, one past the row skillId + level - 1
			// that getChangeInfo uses for the description.
			message.append((new StringBuilder(String.valueOf(Data.STR_SKILL_NAMES[skillId + level][2]))).append("&")
					.toString());
			info = getChangeInfo(level);
		}
		message.append(info);
		return message.toString();
	}

	public int getLevel() {
		return level;
	}

	public short getMpNeed() {
		isMAXLev();
		// Row skillId + level - 1 holds the current level's cost. If skills[7] is learned, the
		// cost is reduced by its percentage: 50 with a 20 cut gives 50 * 80 / 100 = 40, cast back
		// to short.
		short mp = Data.SKILL_INFO[this.skillId + level - 1][9];
		if (CGame.curHero.skills[7].hasLearn()) {
			mp = (short) (mp * (100 - CGame.curHero.skills[7].getCurSkillNeedMapM()) / 100);
		}
		return mp;
	}

	public String getName() {
		// Uses the same row choice as getCurMAXCDTime: the last row at the cap, the current
		// level's row below it, and the first row at level 0.
		if (isMAXLev()) {
			return Data.STR_SKILL_NAMES[this.skillId + level - 1][0];
		} else {
			return Data.STR_SKILL_NAMES[this.skillId + ((level > 0) ? level - 1 : 0)][0];
		}
	}

	public int getNeedLev() {
		return Data_Update.SKILL_NEED_LEV[skillId][level];
	}

	public String getNeedinfo() {
		StringBuffer message = new StringBuffer();
		// The "#0", "#1" and "#2" prefixes are picked by whether hero 0's property[0] meets the
		// requirement. The shown requirement is the table value plus one.
		if (CGame.heros[0].property[0] >= Data_Update.SKILL_NEED_LEV[skillId][level]) {
			message.append("#0技能：" + getName() + "&");
			message.append("#0需求等级："
					+ (Data_Update.SKILL_NEED_LEV[skillId][level] + 1));
		} else {
			message.append("#1技能：" + getName() + "&");
			message.append("#2需求等级："
					+ (Data_Update.SKILL_NEED_LEV[skillId][level] + 1));
		}
		return message.toString();
	}

	public int getPointCount() {
		return this.pointCount;
	}

	public int getPrice() {
		// Reads cost column 6 of the row for the next level, so level 2 reads row skillId + 2. At
		// the cap it stays on row skillId + cap - 1.
		return isMAXLev() ? Data.SKILL_INFO[this.skillId
				+ (level - 1)][6] : Data.SKILL_INFO[this.skillId
				+ level][6];
	}

	/**
	 * 技能消耗的技能点
	 */
	public int getPrice(int level) {
		// A raw offset with no cap check; the caller chooses the row.
		return Data.SKILL_INFO[this.skillId + level][6];
	}

	/**
	 * 一级技能需要的技能点
	 */
	public int getRequiredPointsStart() {
		return Data.SKILL_INFO[this.skillId][6];
	}

	public int getSkillID() {
		return this.skillId;
	}

	public String getSkillLevel() {
		// Shows the stored level plus one, so level 0 reads as level 1.
		return "等级" + (this.level + 1);
	}

	/**
	 * 技能类型
	 */
	public int getSkillType() {
		int lev = this.level;
		if (isMAXLev()) {
			lev = lev - 1;
		}
		// Type column 1 of the current row; at the cap, lev is first moved back one to the last
		// row.
		return Data.SKILL_INFO[lev + this.skillId][1];

	}

	/**
	 * 获得升级所带来的点
	 */
	public int getUpPrice() {
		return Data.SKILL_INFO[this.skillId][6];
	}

	public String getUpdatePoint(int index) {
		StringBuffer message = new StringBuffer();
		// Steps four rows per index, so index 2 reads column 2 of row skillId + 8.
		message.append(Data.STR_SKILL_NAMES[skillId + index * 4][2]);
		return message.toString() + "";
	}

	/**
	 * 学习了没
	 */
	public boolean hasLearn() {
		// A positive level counts as learned even when the flag is false; isHasLearn below returns
		// the flag alone.
		if (this.level > 0) {
			return true;
		} else {
			return learned;
		}
	}

	public boolean isHasLearn() {
		return learned;
	}

	public boolean isMAXLev() {
		// Many getters subtract one from the row offset once this holds, so the last row is used
		// instead of a row past it.
		return level >= Data_Update.SKILL_MAX_LEV[skillId];
	}

	/**
	 * 是否是被动技能
	 */
	public boolean isPassive() {
		int lev = this.level;
		if (this.isMAXLev()) {
			lev = lev - 1;
		}
		return Data.SKILL_INFO[lev + this.skillId][1] == SKILLTYPE_BEIDONG;
	}

	/**
	 * 判断是否学习成功
	 */
	public boolean learn() {
		boolean isSucc = false;

		// Charges the full column-6 price of the next row. Both reads happen before level++, and
		// pointCount is not updated, unlike in upLevel.
		if (CGame.heros[0].property[11] >= this.getPrice()) {
			CGame.heros[0].property[11] -= this.getPrice();
			isSucc = true;
			this.level++;
			this.learned = true;
			changePro(level, true, true);
			CGame.heros[0].updatePro((byte) 2);
		}
		return isSucc;

	}

	/**
	 * 打开技能
	 */
	public void open() {
		// Raises the level by one only when not already at the cap, and only when learned was
		// false; close undoes the learned flag.
		if (!this.learned) {
			if (!isMAXLev()) {
				this.level++;
			}
			this.learned = true;
		}
	}

	public void setCDMaxTime(int time) {
		this.cdMaxTime = time;
		// The field ends up holding the table value for the current level, whatever time was
		// passed in.
		this.cdMaxTime = getCurMAXCDTime();
	}

	public void setCDTime(int cdTime) {
		// A negative time is stored as 0 and sets cdState to -1, so -3 gives 0 and -1. A positive
		// time sets cdState to 0, and 0 leaves cdState as it was.
		this.cdTime = cdTime;
		if (this.cdTime < 0) {
			this.cdTime = 0;
			this.cdState = -1;
		}
		if (cdTime > 0) {
			this.cdState = 0;
		}
	}

	public void setHasLearn(boolean learned) {
		this.learned = learned;
	}

	public void setHotKeyIndex(int hotKeyIndex) {
		this.hotKeyIndex = hotKeyIndex;
	}

	public void setLevel(int level) {
		// No range check, and learned is not changed; hasLearn still reports true once level is
		// above 0.
		this.level = level;
	}

	public void setMaxLev() {
		// Afterwards isMAXLev is true, so row lookups use the last row.
		this.level = Data_Update.SKILL_MAX_LEV[skillId];
	}

	public void setNeedLev(int[] args) {
		this.needLev = args;
	}

	/**
	 * 需要几点技能成长点
	 */
	public void setPointCount(int pointCount) {
		this.pointCount = pointCount;
	}

	public void setSkillID(int skillId) {
		this.skillId = skillId;
	}

	/**
	 * Returns an index into AddResult (UP_LEVEL_SUCC, POINTS_NOT_ENOUGH, MAX_LEVEL). It spends
	 * exactly one point from property[11] and records it in pointCount.
	 */
	public int upLevel() {// 0表示升级成功 1表示投入的技能点不够 2表示技能等级已到最大
		int result = UP_LEVEL_SUCC;
		if (!isMAXLev()) {
			// Needs at least one point and spends exactly one, whatever the column-6 price of the
			// next row is.
			if (CGame.heros[0].property[11] > 0) {
				CGame.heros[0].property[11]--;
				this.pointCount++;
				this.level++;
				if (this.level > 0) {
					this.learned = true;
				}
				changePro(this.level, true, true);
				// Only the skill whose id equals SKILL_TO_TOOLS[3] refreshes the hero through
				// updatePro after levelling.
				if (skillId == Data_Update.SKILL_TO_TOOLS[3]) {
					CGame.curHero.updatePro((byte) 2);
				}
			} else {
				result = POINTS_NOT_ENOUGH;
			}
		} else {
			result = MAX_LEVEL;
		}
		return result;
	}

}
