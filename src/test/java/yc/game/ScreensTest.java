/*
 * Starts a new game in level 1, opens the HUD screens by tapping game coordinates through
 * host.tap, and checks the hero's skills, missions, goods and pet, along with the tips the screens
 * push onto CGame.tips. newGameInLevel1 must run first in each test, because it sets hero and
 * leaves the game in STATE_PLAY. open and back then assert the state on either side of every
 * screen.
 */
package yc.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import yc.lolyb.app.HostedTest;

/**
 * The screens over a level that the HUD opens: skills, missions, goods and pets.
 */
public class ScreensTest extends HostedTest {

    /** The HUD buttons of the screens, and the screens' rows, actions and back. */
    static final int[] SKILLS = { 478, 30 }, MISSIONS = { 564, 30 }, GOODS = { 650, 30 }, PETS = { 736, 30 };
    /**
     * The three action buttons share one row at y 374; ACT1 to ACT3 are their x positions.
     */
    static final int ACT1 = 450, ACT2 = 560, ACT3 = 670, ACT_Y = 374;

    private XHero hero;

    private void newGameInLevel1() throws InterruptedException {
        GameData.initGameDate();
        CGame.initLoad_newGame(1);
        host.frames(10);
        while (CGame.gameState != CGame.STATE_PLAY) {
            host.frames(1);
        }
        CGame.objList[5] = null; // the academy's tutorial is not these screens' subject
        hero = CGame.curHero;
    }

    private void tap(int x, int y) throws InterruptedException {
        host.tap(x, y);
    }

    private void open(int[] button) throws InterruptedException {
        tap(button[0], button[1]);
        assertEquals(CGame.STATE_UI, CGame.gameState);
    }

    private void back() throws InterruptedException {
        tap(690, 50);
        assertEquals(CGame.STATE_PLAY, CGame.gameState);
    }

    /** All the experience the hero has gained. */
    private int exp() {
        // Adds the experience of the levels passed, 50 · k · (k + 1) for each level k from 1 to l
        // − 1, to curExp. For example, level 3 with curExp 40 gives 100 + 300 + 40 = 440.
        final int l = hero.property[0];
        return 50 * (l - 1) * l * (l + 1) / 3 + hero.curExp;
    }

    private static String tip() {
        return ((GameTips) CGame.tips.lastElement()).text;
    }

    @Test
    public void aLearnedSkillPutOnAButtonCastsInBattle() throws Exception {
        newGameInLevel1();
        hero.LevelUp(2);
        open(SKILLS);
        assertEquals(UI_System.UI_SKILLS, UI_System.curUIState);
        // Row y 144 selects skill 1 and row y 100 selects skill 0. LevelUp(2) gave exactly the
        // points that learning one and raising the other spend, leaving property[11] at 0.
        tap(240, 144);
        tap(ACT1, ACT_Y);
        assertEquals("学习成功", tip());
        assertEquals(1, hero.skills[1].getLevel());
        tap(240, 100);
        tap(ACT2, ACT_Y);
        assertEquals(Skill.AddResult[Skill.UP_LEVEL_SUCC], tip());
        assertEquals(2, hero.skills[0].getLevel());
        assertEquals(0, hero.property[11]);
        tap(240, 144);
        // With skill 1 selected, (439, 424) puts it on the skill button that (610, 438) presses
        // during play.
        tap(439, 424);
        back();

        final int stamina = hero.property[4];
        tap(610, 438);
        assertEquals(XHero.ST_SKILL, hero.baseInfo[3]);
        assertEquals(1, hero.curSkillID);
        assertEquals(stamina - hero.skills[1].getMpNeed(), hero.property[4]);
        assertTrue("its level's cooldown", hero.skills[1].getCDTime() > Data.SKILL_INFO[5][8]);
        // Three frames let the skill's flyer appear. It is recognised by property[26] matching the
        // first entry of flyer group 181.
        host.frames(3);
        boolean fired = false;
        for (XObject o : CGame.objList) {
            fired |= o instanceof XParticle && o.property[26] == CFlyerData.flyerGroups[181][0][0];
        }
        assertTrue("its flyer flies", fired);
    }

    @Test
    public void aSkillNotYetLearnableSaysWhyAndLearningNeedsPoints() throws Exception {
        newGameInLevel1();
        open(SKILLS);
        tap(240, 144);
        tap(ACT1, ACT_Y);
        assertEquals("等级不足", tip());
        // The level requirement is now met, but zeroing property[11] leaves no points to pay with.
        hero.LevelUp(2);
        hero.property[11] = 0;
        tap(ACT1, ACT_Y);
        assertEquals(Skill.AddResult[Skill.POINTS_NOT_ENOUGH], tip());
        assertFalse(hero.skills[1].hasLearn());
        tap(ACT2, ACT_Y);
        assertEquals("技能未学习", tip());

        final Skill skill = hero.skills[2]; // its first level costs 2
        // setLevel grants level 1 without charging, so property[11] goes from 1 to 0 after
        // upLevel, and clear refunds only that one point.
        skill.setLevel(1);
        hero.property[11] = 1;
        assertEquals(Skill.UP_LEVEL_SUCC, skill.upLevel());
        assertTrue(skill.clear());
        assertEquals("the one point spent comes back", 1, hero.property[11]);
    }

    @Test
    public void aKillMissionCountsItsKillsAndPaysItsRewardOnce() throws Exception {
        newGameInLevel1();
        hero.baseInfo[8] = 500;
        host.frames(2);
        for (XObject o : CGame.objList) {
            // Only type-0 enemies whose baseInfo[20] is 10 are killed, one 30000-point blow each.
            // The 80 frames that follow let the deaths reach the missions.
            if (o instanceof XEnemy && o.property[XEnemy.PRO_ENEMY_TYPE] == 0 && o.baseInfo[20] == 10) {
                o.hurtBy(hero, 30000);
            }
        }
        host.frames(80);
        final Mission done = Mission.missions[0], notDone = Mission.missions[2];
        // Mission 0 counts those kills as done, while mission 2 stays received but unfinished.
        assertEquals(Mission.TASK_VALUE_ACCOMPLISHED_NOT_SUBMITED, done.value);
        assertEquals(Mission.TASK_VALUE_RECEIVED_NOT_ACCOMPLISHED, notDone.value);
        final int money = CGame.totalMoney, exp = exp();

        open(MISSIONS);
        // Claiming the unfinished mission at row y 203 is refused and pays nothing; row y 103
        // holds the finished one.
        tap(220, 203);
        tap(ACT1, ACT_Y);
        assertEquals("任务未完成", tip());
        assertEquals(money, CGame.totalMoney);
        tap(220, 103);
        tap(ACT1, ACT_Y);
        assertEquals(Mission.TASK_VALUE_SUBMITED, done.value);
        assertTrue(done.islingqu);
        // One claim pays 200 money, leaves item 0 with property[2] at 3, adds equipment 1006 and
        // gives 300 experience. Each is read back against the values noted before the claim.
        assertEquals(money + 200, CGame.totalMoney);
        assertEquals(3, ((CGoods) hero.hsItemList.get("0")).property[2]);
        assertEquals("铁剑", ((CGoods) hero.hsEquipList.get("1006")).getName());
        assertEquals(exp + 300, exp());
        tap(ACT1, ACT_Y);
        assertEquals("奖励已领取", tip());
        assertEquals(money + 200, CGame.totalMoney);
        assertEquals(1, hero.hsEquipList.size());
    }

    @Test
    public void missionStatesAreSavedWithTheScene() throws Exception {
        newGameInLevel1();
        Mission.missions[1].value = Mission.TASK_VALUE_SUBMITED;
        Mission.missions[1].islingqu = true;
        UI_System.oldLevId = 7;
        // Slot 3 of DB_SCE must carry the mission's value, its islingqu and UI_System.oldLevId,
        // since all three are cleared before the read.
        assertTrue(Record.saveToRMS(Record.DB_SCE, 3));
        Mission.missions[1].value = 0;
        Mission.missions[1].islingqu = false;
        UI_System.oldLevId = 0;
        assertTrue(Record.readFromRMS(Record.DB_SCE, 3));
        assertEquals(Mission.TASK_VALUE_SUBMITED, Mission.missions[1].value);
        assertTrue(Mission.missions[1].islingqu);
        assertEquals(7, UI_System.oldLevId);
    }

    @Test
    public void wearingChangesThePropertiesTakingOffRestoresThemAndAnItemIsUsed() throws Exception {
        newGameInLevel1();
        hero.addAEquip(CGoods.createGoods((short) 1, (short) 6, null), false, null);
        hero.addAItem(CGoods.createGoods((short) 0, (short) 0, null), 2);
        final int attack = hero.property[6];
        hero.property[2] -= 300;
        open(GOODS);
        // ACT1 wears the selected equipment, raising property[6] by 20, and ACT2 takes it off,
        // restoring the exact value.
        tap(ACT1, ACT_Y);
        assertEquals(attack + 20, hero.property[6]);
        tap(ACT2, ACT_Y);
        assertEquals(attack, hero.property[6]);
        // Row y 144 holds the two items. Using one leaves property[2] 100 under property[3] with
        // one item left, while the row at y 100 cannot be used.
        tap(220, 144);
        tap(ACT3, ACT_Y);
        assertEquals(hero.property[3] - 100, hero.property[2]);
        assertEquals(1, ((CGoods) hero.hsItemList.get("0")).property[2]);
        tap(220, 100);
        tap(ACT3, ACT_Y);
        assertEquals("不能使用", tip());
    }

    @Test
    public void theWholeSuitWornShowsOnTheHero() throws Exception {
        newGameInLevel1();
        for (short id : UI_System.SUITID[UI_System.SUIT_TYPE]) {
            hero.addAEquip(CGoods.createGoods((short) 1, id, null), false, null);
        }
        open(GOODS);
        for (int row = 0; row < 3; row++) {
            tap(220, 100 + 44 * row);
            tap(ACT1, ACT_Y);
        }
        back();
        host.frames(1);
        // One frame after leaving the screen, the hero at (146, 300) draws in the suit's gold.
        // Taking a piece off with ACT2 brings back the colour it had before.
        assertEquals("gold", 0xFFFFC107, host.display().getPixel(146, 300));
        open(GOODS);
        tap(ACT2, ACT_Y);
        back();
        host.frames(1);
        assertEquals("its own colour again", 0xFF1E88E5, host.display().getPixel(146, 300));
    }

    @Test
    public void aCarriedPetShowsItsBadgeFightsBesideTheHeroAndFetchesCoins() throws Exception {
        newGameInLevel1();
        final int noBadge = host.display().getPixel(304, 12);
        open(PETS);
        tap(ACT1, ACT_Y);
        back();
        final CPet pet = hero.carryPet;
        assertSame(hero.hsPetList.get("0"), pet);
        assertTrue(pet.isPet);
        assertSame(pet, CGame.objList[pet.baseInfo[1]]);
        assertNotEquals("the badge", noBadge, host.display().getPixel(304, 12));

        hero.baseInfo[8] = 500;
        int hurt = 0;
        // Runs up to 20 × 10 frames with the hero at x 500, stopping as soon as any enemy's hp is
        // below its maxHp.
        for (int i = 0; i < 20 && hurt == 0; i++) {
            host.frames(10);
            for (XObject o : CGame.objList) {
                hurt += o instanceof XEnemy && ((XEnemy) o).hp < ((XEnemy) o).maxHp ? 1 : 0;
            }
        }
        assertTrue("its shots hurt an enemy", hurt > 0);
        for (XObject o : CGame.objList) {
            if (o instanceof XEnemy) {
                o.property[XEnemy.PRO_MONEY_RATE] = 0; // an enemy killed meanwhile drops no coins
            }
        }

        // A coin is made from the object at Goods.OBJECT_MONEY_ID and placed 150 px left of the
        // pet in CPet.GoodsPostion. Within 60 frames the pet must fetch it, add its PRO_WORTH to
        // totalMoney and empty the list.
        final XMoney coin = (XMoney) CGame.createObject(CGame.getObject(Goods.OBJECT_MONEY_ID), false);
        coin.setXY((short) (pet.baseInfo[8] - 150), pet.baseInfo[9]);
        CPet.GoodsPostion.addElement(coin);
        final int money = CGame.totalMoney;
        host.frames(60);
        assertEquals(money + coin.property[XMoney.PRO_WORTH], CGame.totalMoney);
        assertTrue(CPet.GoodsPostion.isEmpty());

        open(PETS);
        // Putting the pet away clears carryPet and isPet, frees its objList index and restores the
        // pixel noted before carrying.
        tap(ACT2, ACT_Y);
        back();
        assertEquals(null, hero.carryPet);
        assertFalse(pet.isPet);
        assertNotEquals(pet, CGame.objList[pet.baseInfo[1]]);
        assertEquals(noBadge, host.display().getPixel(304, 12));
    }
}
