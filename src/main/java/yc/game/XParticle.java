/*
 * Spawns and runs projectile and effect objects. creatParticle and creatParticleXu read a flyer
 * group from CFlyerData and create one object per particle row through CGame.createObject. They
 * copy the row's speed, acceleration, damage, follow-up action, flags and delay into property
 * slots 21 to 31, and mirror horizontal motion when the owner faces 0. Each frame, action calls
 * updatePos, which moves the object, tests hits, switches it to state 8 when its action ends, and
 * kills it once it leaves its range or the camera area. doAttack splits on the owner's type: enemy
 * and boss shots hurt the current hero, while hero and pet shots hurt actors on screen.
 */
package yc.game;

import javax.microedition.lcdui.Graphics;

import yc.soundmanager.SfxID;
import yc.soundmanager.SoundManage;

/**
 * Keeps its owner and its starting position. The owner decides which targets doAttack tests, and
 * the starting position bounds how far updatePos lets the shot travel.
 */
public class XParticle extends XObject {

    public static final byte PRO_DELAY_TIME = 29; //停留在起始坐标的时间
    private XObject owner; //发这个小箭的人
    /**
     * startX and startY are set in initProperty from the position at creation. updatePos kills the
     * shot once it is more than 800 away horizontally or more than 480 away vertically from that
     * point.
     */
    private int startX = 0;
    private int startY = 0;

    /** flyerGroup是发射物的ID,owner是他/她的主人
     */
    public static void creatParticle(short flyerGroup, XObject owner) {
        // Every row of every particle entry listed in flyerGroup becomes its own object.
        short[][] data = CFlyerData.flyerGroups[flyerGroup];
        for (int i = 0;
                i < data.length; i++) {
            short particleId = data[i][0];
            short[][] rows = CFlyerData.particleData[particleId]; //rows是个多维数组
            for (byte k = 0; k < rows.length; k++) {
                short[] row = rows[k];
                // info is the 17-slot creation record: slot 0 is the class id, 6 and 7 are the
                // animation and action from row[1] and row[2], and 8 and 9 are the position. Slot
                // 2 is copied from the owner, or is 0 when there is no owner.
                short[] info = new short[17];
                //方向,人:0由左向右移动,由右到左移动则是改镜像
                info[0] = CGame.CLASS_ID_PARTICLE; //xparticle
                info[5] = -1;
                info[6] = row[1];
                info[7] = row[2]; //动作
                // Without an owner the base position is 110, 100. The row offsets row[9] and
                // row[10] are added in both cases.
                info[8] = (owner == null ? (short) 110 : owner.baseInfo[8]);
                info[8] += row[9]; //x坐标
                info[9] = (owner == null ? (short) 100 : owner.baseInfo[9]);
                info[9] += row[10]; //y坐标
                info[2] = (owner == null ? (short) 0 : owner.baseInfo[2]); //主人真是主人,这样小箭不会不分敌我
                // info[4] is -1 only when row[13] is -1; any other row[13] value, including a
                // follow-up group index, gives 100.
                if (row[13] == -1) //只有,不是出现在人物身上的特效才不渐变
                {
                    info[4] = row[13];
                } else {
                    info[4] = 100;
                }
                XObject particle = CGame.createObject(info, true);
                // A row[13] of 44 sets collisionDie, so an enemy shot turns to state 8 after it
                // hurts the hero. 44 also lets doAttack skip the same-line check.
                if (row != null && row[13] == 44 && particle != null) {
                    particle.collisionDie = true;
                }
                if (particle != null && row[13] == 88 && CGame.curHero != null) {
                    //抗中毒特效:
                    particle.baseInfo[8] = CGame.curHero.baseInfo[8];
                    particle.baseInfo[9] = CGame.curHero.baseInfo[9];
                }
                // A failed creation returns from the whole method, so the later rows and entries
                // of the group are not spawned either.
                if (particle == null) {
                    return;
                }
                // initProperty has to run before the property writes below, because it allocates
                // the array. It also records startX and startY from the position at this moment,
                // so the mirroring and the hero snap further down do not move the start point.
                particle.initProperty();
                // The creators set flags 16 and 8, and die clears them again.
                particle.setFlag(16);
                particle.setFlag(8);
                //速度
                particle.property[21] = (short) Tools.lenCos(((row[5])),
                        ((row[4] * 256 / 360)));
                // Both speed components use angle row[4] in degrees, scaled by integer division to
                // a 256-step circle, e.g. 90 gives 64 and 30 gives 21. row[5] is the speed.
                particle.property[22] = (short) (Tools.lenSin((row[5]),
                        ((row[4]) * 256 / 360)));
                // The sine part is negated before doMove uses it as the y step. The cosine part is
                // kept as it is, unless the facing check below flips it.
                particle.property[22] = (short) -particle.property[22];
                //加速度
                particle.property[23] = row[7];
                particle.property[24] = row[8];

                short face = 0;
                if (owner != null) {
                    // A Decorate owner is replaced by the current hero. Because the parameter
                    // itself is reassigned, the hero stays the owner for every later row and entry
                    // of this group, and it is also the owner that gets stored.
                    if (owner instanceof Decorate) {
                        owner = CGame.curHero;
                    }

                    face = owner.baseInfo[16];
                    if ((owner) instanceof XBOSS) {
                        face = owner.baseInfo[16];
                    }

                    // Facing 0 mirrors the shot: horizontal speed and acceleration change sign,
                    // and the x offset is subtracted from the owner's x instead of added. For
                    // example, owner x 200 with row[9] 30 gives 170 instead of 230. A facing other
                    // than 0 or 1 leaves baseInfo[16] as it was created.
                    if (face == 0) { //左向右偏移
                        particle.property[21] = (short) -particle.property[21];
                        particle.property[23] = (short) -particle.property[23];
                        particle.baseInfo[8] = (short) (-row[9] + owner.baseInfo[8]);
                        particle.baseInfo[16] = 0;
                    } else if (face == 1) {
                        particle.baseInfo[16] = 1;
                    }
                    // property[25] takes the owner's baseInfo[1]. Without an owner it keeps the 0
                    // that initProperty's new array holds.
                    particle.property[25] = owner.baseInfo[1];
                }

                particle.property[26] = particleId; // 特效ID
                particle.property[27] = row[6]; // 要变的动作
                particle.property[28] = row[11]; // 特殊动作表示
                particle.property[PRO_DELAY_TIME] = row[12]; // 延迟时间
                particle.property[30] = row[3]; // 伤害值

                // Any positive value here makes updatePos spawn that flyer group through
                // creatParticleXu once the action ends. That includes 44 and 88, on top of their
                // effects above.
                particle.property[31] = row[13]; // 控制小箭制造的特效
                // isBoss matters only in the enemy branch of doAttack. There it lets the hit
                // reaction fire without the 10 percent roll, when the effect in slot 8 exists and
                // has finished.
                if (owner instanceof XBOSS2) {
                    particle.isBoss = true;
                }

                // 特殊处理
                if ((particle.property[28] & 4) != 0) { // 始终在hero上面显示
                    // Flag 4 of row[11] moves the shot onto the current hero plus the row offsets.
                    // This overrides both the owner-based position and the mirrored x.
                    particle.baseInfo[8] = CGame.curHero.baseInfo[8];
                    particle.baseInfo[9] = CGame.curHero.baseInfo[9];
                    particle.baseInfo[8] += row[9];
                    particle.baseInfo[9] += row[10];
                }
                ((XParticle) particle).owner = owner;
            }
        }

    }

    /**
     * 以x,y和每个特效自带的坐标进行叠加
     */
    public static void creatParticleXu(short flyerGroup, XObject owner, int x, int y) {
        // Every row starts exactly at x, y and the row offsets row[9] and row[10] are not added.
        // Facing 0 mirrors only speed and acceleration.
        short[][] data = CFlyerData.flyerGroups[flyerGroup];
        for (int i = 0;
                i < data.length; i++) {
            short particleId = data[i][0];
            short[][] rows = CFlyerData.particleData[particleId]; //rows是个多维数组
            for (byte k = 0; k < rows.length; k++) {
                short[] row = rows[k];
                short[] info = new short[17];
                //方向,人:0由左向右移动,由右到左移动则是改镜像
                info[0] = CGame.CLASS_ID_PARTICLE; //xparticle
                info[5] = -1;
                info[6] = row[1];
                info[7] = row[2]; //动作
                // The position comes straight from x and y. updatePos passes the ending shot's own
                // last position, so a follow-up effect appears where the shot stopped.
                info[8] = (short) (x);
                info[9] = (short) (y);
                info[2] = (owner == null ? (short) 0 : owner.baseInfo[2]); //主人真是主人,这样小箭不会不分敌我
                if (row[13] == -1) //只有,不是出现在人物身上的特效才不渐变
                {
                    info[4] = row[13];
                } else {
                    info[4] = 100;
                }
                XObject particle = CGame.createObject(info, true);
                if (row != null && row[13] == 44 && particle != null) {
                    particle.collisionDie = true;
                }
                if (particle != null && row[13] == 88 && CGame.curHero != null) {
                    particle.baseInfo[8] = CGame.curHero.baseInfo[8];
                    particle.baseInfo[9] = CGame.curHero.baseInfo[9];
                }
                // As in creatParticle, a failed creation ends the whole group.
                if (particle == null) {
                    return;
                }
                particle.initProperty();
                particle.setFlag(16);
                particle.setFlag(8);
                //速度
                particle.property[21] = (short) Tools.lenCos(((row[5])),
                        ((row[4] * 256 / 360)));
                particle.property[22] = (short) (Tools.lenSin((row[5]),
                        ((row[4]) * 256 / 360)));
                particle.property[22] = (short) -particle.property[22];
                //加速度
                particle.property[23] = row[7];
                particle.property[24] = row[8];

                short face = 0;
                if (owner != null) {
                    if (owner instanceof Decorate) {
                        owner = CGame.curHero;
                    }
                    face = owner.baseInfo[16];

                    if (face == 0) { //左向右偏移
                        particle.property[21] = (short) -particle.property[21];
                        particle.property[23] = (short) -particle.property[23];

                        particle.baseInfo[16] = 0;
                    } else if (face == 1) {
                        particle.baseInfo[16] = 1;
                    }
                    particle.property[25] = owner.baseInfo[1];
                }

                particle.property[26] = particleId; // 特效ID
                particle.property[27] = row[6]; // 要变的动作
                particle.property[28] = row[11]; // 特殊动作表示
                particle.property[PRO_DELAY_TIME] = row[12]; // 延迟时间
                particle.property[30] = row[3]; // 伤害值

                particle.property[31] = row[13]; // 控制小箭制造的特效
                if (owner instanceof XBOSS2) {
                    particle.isBoss = true;
                }
                ((XParticle) particle).owner = owner;
                // 特殊处理
                if ((particle.property[28] & 4) != 0) { // 始终在hero上面显示
                    particle.baseInfo[8] = CGame.curHero.baseInfo[8];
                    particle.baseInfo[9] = CGame.curHero.baseInfo[9];
                }
            }
        }

    }

    /**
     * Runs once per frame from action. The follow-up spawn, the distance limit and the camera test
     * can each kill the shot and return before it moves or attacks this frame.
     */
    public void updatePos() {
        // x and y are read before doMove, so the spawn and the range check use the position
        // reached on the previous frame.
        short x = this.baseInfo[8];
        short y = this.baseInfo[9];
        // 处理箭中的爆炸，例如:火箭
        if (this.property[31] > 0) {
            // property[31] holds row[13] from creation, so any positive value, including 44 and 88,
            // becomes a flyer group index for a follow-up spawn. The spawn uses the current
            // position and the same owner.
            if (this.isActionOver()) {
                creatParticleXu((short) this.property[31], owner, x, y);
                die();
                return;
            }
        }

        //如果发射物走得太远
        if (Math.abs(startX - x) > 800
                || Math.abs(startY - y) > 480) {
            die(); //就死亡了
            return;
        }

        // The test uses a copy of CGame.cameraBox with slot 1 reduced by 200. Particle flag 2
        // keeps a shot alive outside this area.
        short[] rm_cameraBox = {CGame.cameraBox[0], (short) (CGame.cameraBox[1] - 200), CGame.cameraBox[2], CGame.cameraBox[3]};
        if (!Tools.isPointInRect(this.baseInfo[8], this.baseInfo[9], rm_cameraBox)) {//不在屏幕范围内的小箭死亡
            if (!this.checkParticleFlag(2)) {
                die();
                return;
            }
        }

        // 不等于tobom,不渐变的情况
        if (!this.checkParticleFlag(16) && this.baseInfo[3] != 8) {
            this.doMove();
            this.doAttack();
            if (this.isActionOver()) {
                this.setState((short) 8);
            }
        } else {
            switch (this.baseInfo[3]) {
                // In state 8, doDie kills the shot once its action ends, unless flag 2 is set, and
                // the shot still attacks on key frames.
                case 8: {
                    this.doDie();
                    this.doAttack();

                }
                break;
                default: {
                    // Without flag 1, a flag-16 shot that is outside the plain camera box goes
                    // through doDie, then still moves and attacks this frame.
                    if (!this.checkParticleFlag(1)) { //不渐变
                        if (!Tools.isPointInRect(this.baseInfo[8],
                                this.baseInfo[9], CGame.cameraBox)) {
                            this.doDie();
                        }
                    }
                    this.doMove();
                    this.doAttack();
                }
            }
        }
    }

    @Override
    public void setAction() {
        switch (this.baseInfo[3]) {
            case 8: { //tobom
                if (this.property[27] != -1) {
                    super.setAnimationAction((short) this.property[27]);
                } else {
                    this.die();
                }
            }
            break;
            default: {
                super.setAnimationAction(this.baseInfo[7]);
            }
        }
    }

    @Override
    public boolean action() {
        // A hero-owned shot dies as soon as its hero is no longer the current hero. Other shots
        // update normally, and the method always returns true.
        if (this.owner instanceof XHero && CGame.curHero != this.owner) {
            this.die();
        } else {
            this.updatePos();
        }
        return true;
    }

    @Override
    public void doAttack() {
        // Acts only on frames that are both key frames and attack frames. Enemy and boss shots
        // test the current hero, hero and pet shots test on-screen actors, and other owners do
        // nothing.
        if (!this.isKeyFrame()) {
            return;
        }

        if (!this.isAttackFrame()) {
            return;
        }
        if ((owner instanceof XEnemy) || owner instanceof XBOSS2 || owner instanceof XBOSS) {

            int skipLineCheck = 0;
            if (this.property[31] == 44) {
                skipLineCheck = 1;
            }

            if (CGame.curHero == null) {
                return;
            }
            if (CGame.curHero.canBeHurt() == false) {
                return;
            }
            // A shot on a different line does nothing, unless the owner's PRO_FIVE_PROPERTY is 100
            // or the shot's row[13] is 44.
            if (this.isSameLine(CGame.curHero) == false
                    && this.owner.property[XEnemy.PRO_FIVE_PROPERTY] != 100 && skipLineCheck == 0) {
                return;
            }

            if (Tools.isRectIntersect(this.getAttackBox(),
                    CGame.curHero.getCollisionBox())) {
                if (CGame.curHero.isNotInAir(this.owner) || this.property[31] == 44) {//所有的小箭都不能打到空中的人
                    // The hit chance is owner property 7 minus hero property 41. A negative
                    // difference, such as 60 against 70, never hits and goes to the miss branch.
                    int hitChance = (this.owner.property[7] - CGame.curHero.property[41]);
                    if (hitChance >= 0 && Tools.isHappened(hitChance)) {
                        CGame.curHero.for_dir = this.getLeftOrRight(
                                CGame.curHero.baseInfo[8],
                                this.owner.baseInfo[8]);
                        CGame.curHero.nextFace = this.getOppositeFace(this.owner.baseInfo[16]);
                        int hurt = 0;

                        int cartoonCtrlType = 2;
                        // bomb is the effect in slot 8. A special effect is produced only when
                        // that slot is empty or its action is over, so these effects do not pile
                        // up.
                        CartoonControlFactory bomb = CartoonControlFactory.cartoonsUnderCtrl[8];

                        // When the owner's PRO_SPECIAL_RATE is nonzero and its roll succeeds,
                        // PRO_SPECIAL_ID picks the effect. Ids 0 and 1 add 2 percent of hero
                        // property 2 as damage, so 500 gives 10. Ids 2 and 3 add nothing and set
                        // the control type to 6 or 5.
                        if (this.owner.property[XEnemy.PRO_SPECIAL_RATE] != 0 && Tools.isHappened(this.owner.property[XEnemy.PRO_SPECIAL_RATE])) { // 根据概率
                            // The effect is placed in screen coordinates by subtracting the camera
                            // offsets from the hero's position.
                            int bombX = CGame.curHero.baseInfo[8] - CGame.cameraTX;
                            int bombY = CGame.curHero.baseInfo[9] - CGame.cameraTY;
                            switch (this.owner.property[XEnemy.PRO_SPECIAL_ID]) {
                                case 0: //伤害0
                                    hurt = CGame.curHero.property[2] * 2 / 100;

                                    if (bomb == null || bomb.isActionOver()) {

                                        CartoonControlFactory.produceACartoonControl((byte) 8,
                                                CGame.effectAniID, (short) 43, bombX, bombY,
                                                CGame.curHero, (byte) 15);
                                    }
                                    cartoonCtrlType = 2;
                                    break;
                                case 1: //伤害1
                                    hurt = CGame.curHero.property[2] * 2 / 100;

                                    if (bomb == null || bomb.isActionOver()) {

                                        CartoonControlFactory.produceACartoonControl((byte) 8,
                                                CGame.effectAniID, (short) 44, bombX, bombY,
                                                CGame.curHero, (byte) 15);
                                    }
                                    cartoonCtrlType = 2;
                                    break;
                                case 2: //nail  定身2格
                                    bombY = bombY + 5;
                                    cartoonCtrlType = 6;
                                    if (bomb == null || bomb.isActionOver()) {

                                        CartoonControlFactory.produceACartoonControl((byte) 8,
                                                CGame.effectAniID, (short) 45, bombX, bombY, (byte) 4, (byte) 6);
                                    }
                                    hurt = 0;
                                    cartoonCtrlType = 6;
                                    break;
                                case 3: //雷劈  眩晕
                                    bombY = bombY - 70;
                                    cartoonCtrlType = 5;
                                    if (bomb == null || bomb.isActionOver()) {

                                        CartoonControlFactory.produceACartoonControl((byte) 8,
                                                CGame.effectAniID, (short) 48, bombX, bombY, (byte) 10, (byte) 5);
                                    }

                                    break;
                            }
                        }
                        // Set if any buff has id 11. The test below reads, by Java precedence, as:
                        // bomb is null, or bomb is over and (the 10 percent roll passes or isBoss
                        // is set). When it holds, this flag swaps the hurt state for a stopCount
                        // of 5.
                        boolean ignoreHitReaction = false;
                        //不瞬技能
                        for (int i = 0; i < CGame.curHero.buffs.length; i++) {
                            if (CGame.curHero.buffs[i] != null) {
                                if (CGame.curHero.buffs[i].getBuffId() == 11) {
                                    ignoreHitReaction = true;
                                }
                            }

                        }
                        // 速死，一定中招, 否则，几率为百分之 10
                        if (bomb == null || bomb.isActionOver() && (Tools.isHappened(10) || this.isBoss == true)) {
                            //受击动作
                            if (!ignoreHitReaction) {
                                CGame.curHero.setState((short) (this.getAttackFrameHurtID() + XHero.ST_HURT));
                                // One of four hit sounds is chosen, counting from SfxID.lol_hit1.
                                int voiceID = Tools.getRandomInt(4);
                                SoundManage.sfxpool.playSfx(SfxID.lol_hit1 + voiceID, 1);
                            } else {
                                //忽略受击动作
                                CGame.curHero.stopCount = 5;
                            }
                        }
                        // Damage is applied whether or not the reaction fired: the special extra
                        // plus owner property 6.
                        CGame.curHero.hurtBy(this.owner, hurt + this.owner.property[6]);
                        if (this.collisionDie) {
                            this.setState((short) 8);
                        }
                        // Only special id 2 sets control type 6, which ends the hero's current
                        // animation through setASC2End.
                        if (cartoonCtrlType == 6) {
                            CGame.curHero.setASC2End(true);
                        }

                    } else {
                        // A failed or negative hit roll plays the miss sound and queues tip 15 at
                        // the hero's position.
                        SoundManage.sfxpool.playSfx(SfxID.lol_diushi, 1);
                        CGame.tips.addElement(new GameTips(
                                15,
                                -1, CGame.curHero.baseInfo[8],
                                CGame.curHero.baseInfo[9]));
                    }
                }
            }

        } else if (owner instanceof XHero || owner instanceof CPet) {
            // 主角或宠物发出的小箭
            XHero hero = CGame.curHero;
            // hitTarget is reset on each attack frame and set again on any landed hit.
            hero.hitTarget = false;
            int attackFrameReserve = CGame.animations[this.baseInfo[6]].getAttackFrameReserve(this.baseInfo[7], this.asc[0]);
            // Damage runs only when the frame's attack reserve value is exactly 1.
            if (attackFrameReserve == 1) {
                this.getAttackFrameHurtID();
                int skipLineCheck = 0;
                if (this.property[31] == 44) {
                    skipLineCheck = 1;
                }
                // Scans CGame's on-screen actor list. A target must be on the same line (or the
                // shot's row[13] is 44), be on the enemy team, be hurtable, and overlap the attack
                // box, whose form depends on flag 1.
                for (int i = 0; i < CGame.pActorInScreen; i++) {
                    XObject target = CGame.objList[CGame.actorInScreen[i]];
                    if (target != null && (this.isSameLine(target) || skipLineCheck != 0) && target.isEnemyTeam()
                            && target.canBeHurt()
                            && Tools.isRectIntersect(this.getAttackBox(this.checkParticleFlag(1)),
                            target.getCollisionBox())) {
                        if (target instanceof XSummon) {
                            ((XSummon) target).hurtBy(this);
                        } else {
                            boolean missed = false;
                            // The dodge roll uses target property 13, cut to a third in states 4,
                            // 5, 6 or 8, so 30 becomes 10. Targets in states 17 to 20 never roll.
                            boolean specialState = target.baseInfo[3] == 4 || target.baseInfo[3] == 5
                                    || target.baseInfo[3] == 6 || target.baseInfo[3] == 8;
                            boolean notState17To20 = target.baseInfo[3] < 17 || target.baseInfo[3] > 20;
                            // 按闪避几率判断是否躲开
                            if (specialState && notState17To20 && Tools.isHappened(target.property[13] / 3, 100)
                                    || !specialState && notState17To20
                                    && Tools.isHappened(target.property[13], 100)) {
                                XEnemy enemy;
                                // Even after a successful dodge roll, an XEnemy whose y differs
                                // from hurtHappendY is hit anyway. Any other winning dodge sets
                                // state 13, plays the miss sound and shows effect 54, 40 above the
                                // target.
                                if (target instanceof XEnemy
                                        && (enemy = (XEnemy) target).baseInfo[9] != enemy.hurtHappendY) {
                                    missed = false;
                                    if (attackFrameReserve > 4) {
                                        CGame.setSysShakeScreen(5, 400);
                                    }
                                    hero.hitTarget = true;
                                } else {
                                    missed = true;
                                }
                                if (missed) {
                                    target.setState((short) 13);
                                    SoundManage.sfxpool.playSfx(SfxID.lol_diushi, 1);
                                    CartoonControlFactory.addACartoonControl(CGame.effectAniID, (short) 54,
                                            target.baseInfo[8], target.baseInfo[9] - 40, (byte) 1);
                                }
                            }
                            if (!missed) {
                                target.for_dir = this.getLeftOrRight(target.baseInfo[8], this.baseInfo[8]);
                                // Bosses and destructibles take damage without a hurt state. Other
                                // targets in states 4, 5, 6 or 8 also get a random effect counted
                                // from id 37, drawn at 400, 240.
                                if (!(target instanceof XBOSS) && !(target instanceof XDestructible)) {
                                    if (target.baseInfo[3] == 4 || target.baseInfo[3] == 5
                                            || target.baseInfo[3] == 6 || target.baseInfo[3] == 8) {
                                        CartoonControlFactory.addACartoonControl(CGame.effectAniID,
                                                (short) (Tools.getRandomInt(3) + 37), 400, 240, 0, 0, 0, 0,
                                                null, (byte) 1);
                                    }
                                    target.setState((short) (this.getAttackFrameHurtID() + 14));
                                    int voiceID = Tools.getRandomInt(4);
                                    SoundManage.sfxpool.playSfx(voiceID + SfxID.lol_hit1, 1);
                                }
                                // Base damage is hero property 6 plus the shot's damage from
                                // row[3], plus a random share of property 6. For example, property
                                // 6 at 200, damage 50 and a random 5 give 10 + 250 = 260.
                                int baseHurt = Tools.getRandomInt(10) * hero.property[6] / 100
                                        + (hero.property[6] + this.property[30]);
                                int damage;
                                // With an active skill, its level-adjusted values shape the
                                // damage: slot 1 is a percent of the base, slot 11 is added, and
                                // slot 10 is a percent of hero property 56. Without a skill, 15
                                // percent of property 56 is added, so 260 with property 56 at 100
                                // gives 275.
                                if (hero.curSkillID != -1) {
                                    short[] skillPro = hero.skills[hero.curSkillID]
                                            .changePro(hero.skills[hero.curSkillID].level - 1, true, false);
                                    damage = baseHurt * skillPro[1] / 100 + skillPro[11]
                                            + skillPro[10] * CGame.curHero.property[56] / 100;
                                } else {
                                    damage = baseHurt + CGame.curHero.property[56] * 15 / 100;
                                }
                                int critRate = hero.property[8];
                                XHero.hitX = target.baseInfo[8];
                                XHero.hitY = target.baseInfo[9];
                                // A crit doubles the damage with a shift, so 275 becomes 550, and
                                // sets XHero.critHit. Otherwise normalHit is set and a random hit
                                // effect, counted from id 31, is shown at the target.
                                if (Tools.isHappened(critRate)) {
                                    // 暴击,伤害加倍
                                    damage <<= 1;
                                    XHero.critHit = true;
                                    XHero.normalHit = false;
                                    if (target instanceof XEnemy) {
                                        ((XEnemy) target).critHurt = true;
                                    }
                                } else {
                                    XHero.critHit = false;
                                    XHero.normalHit = true;
                                    int effectID = Tools.getRandomInt(6) + 31;
                                    CartoonControlFactory.addACartoonControl(CGame.effectAniID, (short) effectID,
                                            XHero.hitX, XHero.hitY, (byte) 1);
                                    if (target instanceof XEnemy) {
                                        ((XEnemy) target).critHurt = false;
                                    }
                                }
                                // 连击数越多,伤害越高
                                int combo = hero.hurtNumber / 50;
                                // hurtNumber grows by 50 per hit, plus a pet bonus, so combo
                                // roughly counts hits. Damage rises 5 percent at 20, then 10, 20,
                                // 25 and 30 percent at 50, 100, 150 and 200; for example, 550 at
                                // combo 100 becomes 660.
                                if (combo >= 200) {
                                    damage = damage * 130 / 100;
                                } else if (combo >= 150) {
                                    damage = damage * 125 / 100;
                                } else if (combo >= 100) {
                                    damage += damage * 20 / 100;
                                } else if (combo >= 50) {
                                    damage += damage * 10 / 100;
                                } else if (combo >= 20) {
                                    damage += damage * 5 / 100;
                                }
                                target.hurtBy(this, damage);
                                if (attackFrameReserve > 4) {
                                    CGame.setSysShakeScreen(5, 400);
                                }
                                hero.hitTarget = true;
                                hero.hurtNumber += 50;
                                // A carried pet whose property 14 is not 3 adds 2 more, or 3 when
                                // its property 0 is 6 or higher.
                                if (CGame.curHero.carryPet != null && CGame.curHero.carryPet.property[14] != 3) {
                                    if (CGame.curHero.carryPet.property[0] < 6) {
                                        hero.hurtNumber += 2;
                                    } else {
                                        hero.hurtNumber += 3;
                                    }
                                }
                                hero.showHurtTime = 0;
                            }
                            // Unless flag 2 is set or the cut-in state is already 8, the shot
                            // turns to state 8 after reaching a non-summon target, whether or not
                            // the target dodged.
                            if (!this.checkParticleFlag(2) && this.cutInState != 8) {
                                this.setState((short) 8);
                            }
                            hero.hurtMidObject();
                        }
                    }
                }
            }
        }
    }

    public void die() {
        // Only the flags change here: 8192 is set and the creators' flags 16 and 8 are cleared.
        // The state is left as it is.
        this.setFlag(8192);
        this.clearFlag(16);
        this.clearFlag(8);
    }

    public boolean checkParticleFlag(int particleFlag) {
        // Particle flags come from row[11]: 1 changes painting and the attack box, 2 keeps the
        // shot alive off screen and after hits, 4 pins it to the hero, and 16 sends updatePos to
        // its switch.
        return (this.property[28] & particleFlag) != 0;
    }

    @Override
    public byte[][] getSaveInfo() {
        return null;
    }

    @Override
    public void initProperty() {
        // Thirty-two slots cover indexes 21 to 31, which the creators write.
        this.property = new int[32];
        this.startX = this.baseInfo[8];
        this.startY = this.baseInfo[9];

    }

    @Override
    public void paint(Graphics g, int tx, int ty) {
        does:
        {
            // Shots owned by a hero that is no longer current are not drawn. With flag 1 the frame
            // is drawn directly, using suit info only when class flag 4 is set, and the flip
            // argument is false only when baseInfo[16] is 0. Without flag 1, XObject paints the
            // shot.
            if ((this.owner instanceof XHero) && CGame.curHero != this.owner) {
                return;
            }
            if (checkParticleFlag(1)) {

                Animation ani = getAnimation();
                if (ani != null) {
                    if (checkClassFlag(4)) {
                        ani.drawFrame(g, this.baseInfo[7],
                                this.asc[0], tx, ty,
                                !(this.baseInfo.length > 16 && this.baseInfo[16] == 0),
                                this.suitInfo, false);
                    } else {
                        ani.drawFrameWithNoSuit(g, this.baseInfo[7],
                                this.asc[0], tx, ty,
                                !(this.baseInfo.length > 16 && this.baseInfo[16] == 0), false);
                    }
                    // Face info is drawn 50 above the position while flag 8192 is not set.
                    if (!checkFlag(8192)) {
                        //绘制脸上信息
                        this.showFaceInfo(g, tx, ty - 50);

                    }
                    break does;
                } else {
                    break does;
                }
            } else {
                super.paint(g, tx, ty);
            }
        }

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
        // Kills only after the current action has finished, and never kills flag-2 shots, which
        // stay in state 8.
        if (this.isActionOver()) {
            if (checkParticleFlag(2)) {
                return;
            } else {
                this.die();
            }

        } else {
            return;
        }

    }

    @Override
    public void doMove() {
        // Position advances by the speed, then the speed by the acceleration, so acceleration
        // first shows on the next frame. For example, speed 4 with acceleration -1 moves 4, then
        // 3, then 2.
        baseInfo[8] += property[21];
        baseInfo[9] += property[22];

        property[21] += property[23];
        property[22] += property[24];
    }
}
