/*
 * Holds the static table of quest definitions read from a binary stream and turns one quest's
 * rewards into a display string. loadMissions fills the missions array by record id, so it must
 * run before any slot is read, and ids that never appear leave their slot null. Each record can
 * carry two stat rewards, one goods reward and one equipment reward. A reward slot absent from the
 * data keeps INVALIDATE_VALUE, which getAwardInfo checks to decide what to print.
 */
package yc.game;

import java.io.DataInputStream;

public class Mission {

    public static final byte TYPE_SM_MAIN_LINE = 0;//主线
    public static final byte TYPE_SM_BRANCH_LINE = 1;//支线
    public static final byte TYPE_SM_HIDE_LINE = 2;//隐藏线
    public static final byte TYPE_SM_ASSISTANT_LINE = 3;//辅助线


    //任务数据
    public static Mission[] missions = new Mission[Mission.COUNT_SYSTEM_TASK];
    public boolean islingqu=false;
    public static int maskMissionID = -1;
    public byte type = -1;
    public short value;

    public String name;//名称
    public String desc;//描述

    public static String PRE_TASK_INTRO = "任务简介:";
    public static String PRE_TASK_AWARD = "任务奖励:";

    public static final byte COUNT_SYSTEM_TASK = 127;

    public static final byte TASK_VALUE_NOT_RECEIVED = 0;//没有接
    public static final byte TASK_VALUE_RECEIVED_NOT_ACCOMPLISHED = 1;//接了未完成
    public static final byte TASK_VALUE_ACCOMPLISHED_NOT_SUBMITED = 99;//完成未提交
    public static final byte TASK_VALUE_SUBMITED = 100;//已经提交

    public String acceptDlg;//接受任务的对话
    public String putInDlg;//提交任务的对话
    /**
     * Sentinel for an empty reward slot: the award index and item id fields start at it and keep
     * it unless the stream supplies a value.
     */
    public static final short INVALIDATE_VALUE = Short.MIN_VALUE;


    public byte awardPropertyCondition0;
    public short awardPropertyIndex0 = INVALIDATE_VALUE;
    public short awardPropertyValue0;

    public byte awardPropertyCondition1;
    public short awardPropertyIndex1 = INVALIDATE_VALUE;
    public short awardPropertyValue1;

    public short goodsID = INVALIDATE_VALUE;
    public short goodsValue;

    public short equipID = INVALIDATE_VALUE;
    public short equipValue;

    /**
     * Reads a short record count, then for each record a byte id, a byte type, and four UTF
     * strings in the order name, desc, acceptDlg, putInDlg, followed by four optional reward
     * blocks. The read order must match the stream layout exactly, and a short or malformed stream
     * surfaces as an exception to the caller.
     */
    public static void loadMissions(DataInputStream dis)throws Exception{
        int mcount = dis.readShort();

	    for(int i = 0; i < mcount; ++i){
		    byte id = dis.readByte();
		    byte type = dis.readByte();

		    missions[id] = new Mission();
		    missions[id].type = type;
		    missions[id].name = dis.readUTF();	
            missions[id].desc = dis.readUTF();
            missions[id].acceptDlg = dis.readUTF();
            missions[id].putInDlg = dis.readUTF();

            // Each reward block is preceded by a flag byte, and only the value 1 means the block
            // follows; stat blocks are stored as index, condition, value.
            if (dis.readByte() == 1) {
                missions[id].awardPropertyIndex0 = dis.readShort();
                missions[id].awardPropertyCondition0 = dis.readByte();
                missions[id].awardPropertyValue0 = dis.readShort();
            }

            if (dis.readByte() == 1) {
                missions[id].awardPropertyIndex1 = dis.readShort();
                missions[id].awardPropertyCondition1 = dis.readByte();
                missions[id].awardPropertyValue1 = dis.readShort();
            }

            if (dis.readByte() == 1) {
                missions[id].goodsID = dis.readShort();
                missions[id].goodsValue = dis.readShort();
            }

            if (dis.readByte() == 1) {
                missions[id].equipID = dis.readShort();
                missions[id].equipValue = dis.readShort();
            }
	    }
    }

    /**
     * Stat indices with no case, such as 1 or 6, print only the number. Example: index0 = 10 with
     * value0 = 500, plus goods of count 3, gives "金钱+500;" then the goods name and " * 3;". The
     * final trim drops the trailing spaces.
     */
    public String getAwardInfo() {
        StringBuffer sb = new StringBuffer();
        if (awardPropertyIndex0 != INVALIDATE_VALUE) {
            switch (awardPropertyIndex0) {
                case 0 :
                    sb.append("等级+");
                    break;
                case 2 :
                    sb.append("生命值+");
                    break;
                case 3 :
                    sb.append("最大生命值+");
                    break;
                case 4 :
                    sb.append("体力值+");
                    break;
                case 5 :
                    sb.append("最大体力值+");
                    break;
                case 9 :
                    sb.append("经验值+");
                    break;
                case 10 :
                    sb.append("金钱+");
                    break;
                default:
                    break;
            }
            sb.append(awardPropertyValue0);
            sb.append(";");
        }

        if (awardPropertyIndex1 != INVALIDATE_VALUE) {
            switch (awardPropertyIndex1) {
                case 0 :
                    sb.append("等级+");
                    break;
                case 2 :
                    sb.append("生命值+");
                    break;
                case 3 :
                    sb.append("最大生命值+");
                    break;
                case 4 :
                    sb.append("体力值+");
                    break;
                case 5 :
                    sb.append("最大体力值+");
                    break;
                case 9 :
                    sb.append("经验值+");
                    break;
                case 10 :
                    sb.append("金钱+");
                    break;
                default:
                    break;
            }
            sb.append(awardPropertyValue1);
            sb.append(";");
        }

        if (goodsID != INVALIDATE_VALUE) {
            // Kind 0 is used for goods and kind 1 for equipment; the created object serves only
            // for its name.
            sb.append(CGoods.createGoods((short) 0, goodsID, null).getName());
            sb.append(" * ");
            sb.append(goodsValue);
            sb.append(";  ");
        }

        if (equipID != INVALIDATE_VALUE) {
            sb.append(CGoods.createGoods((short) 1, equipID, null).getName());
            sb.append(" * ");
            sb.append(equipValue);
            sb.append(" ; ");
        }

        // The buffer is empty only when all four slots still hold the sentinel.
        if (sb.length() == 0) {
            sb.append("没有奖励!");
        }

        return sb.toString().trim();
    }

    /**
     * Appends "&&" after the description, so a null desc yields "null&&".
     */
    public String getTaskInfo(){
     StringBuffer sb = new StringBuffer();
     sb.append(this.desc+"&&");
     return sb.toString();
    }

    /**
     * Returns the submit dialogue putInDlg as a new String.
     */
    public String getTaskNPC(){
     StringBuffer sb = new StringBuffer();
     sb.append(this.putInDlg);
     return sb.toString();
    }

    /**
     * Returns the accept dialogue acceptDlg as a new String.
     */
    public String getTaskPlace(){
     StringBuffer sb = new StringBuffer();
     sb.append(this.acceptDlg);
     return sb.toString();
    }
}
