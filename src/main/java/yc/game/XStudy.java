/*
 * Places a fixed, non-interactive marker at the center of a UI block. initProperty reads the
 * direction, form and block ids from baseInfo, looks up the block's rectangle through UIdata,
 * centers it and moves the object there. Each paint draws the object and stores that block in
 * CGame.touchBlock.
 */
package yc.game;

import javax.microedition.lcdui.Graphics;

public class XStudy extends XObject {

    public static final byte PI_DIR = 14;
    public static final byte PI_FORMID = 15;
    public static final byte PI_BLOCKID = 16;
    public static final byte PRO_LENGTH = 17;
    public static final short PICK_UP_MAX_TIME = 400;
    short timer = 0;
    short[] offsetBlock;
    public int speedZ;
    public int speedAZ;
    // 上次被攻击的y,和下次被攻击的y不同才执行下去,因为一个攻击帧可能造成多次伤害
    public int hurtHappendY;

    public static int ranItemID = 0;
    public static CGoods tempItem = null;

    @Override
    public boolean action() {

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

    @Override
    public void doDie() {

        clearFlag(16);
        clearFlag(8); //结束死掉
        setFlag(8192);
    }

    public int getActionIDBase() {
        return 4;
    }

    @Override
    public byte[][] getSaveInfo() {
        return null;
    }

    public void hurt() {
    }

    @Override
    public void initProperty() {
        property = new int[PRO_LENGTH];
        property[PI_DIR] = baseInfo[dActorClass.Index_Param_Study_dir];
        property[PI_FORMID] = baseInfo[dActorClass.Index_Param_Study_form];
        property[PI_BLOCKID] = baseInfo[dActorClass.Index_Param_Study_block];

        offsetBlock = UIdata.getOffsetBlock(property[PI_FORMID], property[PI_BLOCKID]);
        // The array UIdata returned is changed in place, and half of slots 2 and 3 is added to x
        // and y. For example, x 100 with width 40 becomes 120.
        offsetBlock[0] += offsetBlock[2] / 2;
        offsetBlock[1] += offsetBlock[3] / 2;
        setXY(offsetBlock[0], offsetBlock[1]);
    }

    @Override
    public void paint(Graphics g, int tx, int ty) {
        super.paint(g, tx + CGame.cameraTX, ty + CGame.cameraTY);
        CGame.touchBlock = UIdata.getBlock(property[PI_FORMID], property[PI_BLOCKID]);
    }

    @Override
    public void setAction() {

    }

    @Override
    public void setState(short newState) {
        super.setState(newState);
    }

    @Override
    public void setXY(short x, short y) {
        super.setXY(x, y);
    }
}
