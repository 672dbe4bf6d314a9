/*
 * Plays levels 1 to 3 of a new game through host key, touch and tap calls, then checks the hero,
 * the enemies, the drops and the level result in CGame's static object list. enter must run first
 * in each test. Enemies and crates are found by fixed object ids such as 20, 21 and 24. The
 * helpers move the hero beside them with setXY, whose baseInfo[8] and baseInfo[9] give x and y,
 * before running frames.
 */
package yc.lolyb.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import yc.game.AchievementRecord;
import yc.game.CGame;
import yc.game.CartoonControlFactory;
import yc.game.GameData;
import yc.game.XEnemy;
import yc.game.XHero;
import yc.game.XLevel;
import yc.game.XMoney;
import yc.game.XObject;
import yc.game.XParticle;
import yc.game.XZhuXian;

/**
 * A level's fight as the player has it: the hero under the keys, joystick and HUD, enemies and
 * their blows and shots, the things a level holds, and the level's end.
 */
public class BattleTest extends HostedTest {

    /** The attack button, the first skill button and the skill bar's page turn (forms 2 and 3). */
    static final int[] ATTACK = { 731, 411 }, SKILL = { 612, 438 }, PAGE = { 495, 444 };

    private XHero hero() {
        return CGame.curHero;
    }

    /** A new game's hero in level, straight from the map. */
    private void enter(int level) throws InterruptedException {
        GameData.initGameDate();
        CGame.initLoad_newGame(level);
        // A fixed 30 frames, rather than a wait on CGame.gameState, carry the game from the map
        // into the level.
        host.frames(30);
    }

    private void tap(int[] at) throws InterruptedException {
        host.tap(at[0], at[1]);
    }

    /** Puts the hero 50 px left of o, facing it. */
    private void beside(XObject o) {
        hero().setXY((short) (o.baseInfo[8] - 50), o.baseInfo[9]);
        // baseInfo[16] of 1 faces right, toward o, which stands 50 px to the right.
        hero().baseInfo[16] = 1;
    }

    /** The hero attacks o with the ok key until o has left the level (at most 400 frames). */
    private void beat(XObject o) throws InterruptedException {
        // Each round places the hero again, taps the ok key down and up, and runs two frames, so
        // 200 rounds make the 400 frames. o counts as gone once getObject of its id no longer
        // returns o itself.
        for (int i = 0; i < 200 && CGame.getObject(o.baseInfo[1]) == o; i++) {
            beside(o);
            host.key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER);
            host.key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER);
            host.frames(2);
        }
        assertNull("gone", CGame.getObject(o.baseInfo[1]) == o ? o : null);
    }

    private int count(Class<?> type) {
        int n = 0;
        for (XObject o : CGame.objList) {
            n += type.isInstance(o) ? 1 : 0;
        }
        return n;
    }

    /** Mission 1 alone: 5 kills of type 0, none made. */
    private static void killTask() {
        CGame.killTaskList.removeAllElements();
        // The four entries are read by index, and element 3, the kills made, is the one the tests
        // check.
        for (String s : new String[] { "1", "0", "5", "0" }) {
            CGame.killTaskList.addElement(s);
        }
    }

    /** Whether, within 200 frames, a flyer of team flies. */
    private boolean flying(int team) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            host.frames(1);
            for (XObject o : CGame.objList) {
                if (o instanceof XParticle && o.baseInfo[2] == team) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void joystickKeysAttackSkillsAndTheHud() throws Exception {
        enter(1);
        final int x = hero().baseInfo[8];
        // Pressing at the joystick centre (100, 380) and dragging 40 px, then 70 px, right walks
        // the hero right within five frames. Releasing it and running two frames stops the hero.
        host.touch(MotionEvent.ACTION_DOWN, 100, 380);
        host.frames(1);
        host.touch(MotionEvent.ACTION_MOVE, 140, 382);
        host.touch(MotionEvent.ACTION_MOVE, 170, 382);
        host.frames(5);
        assertTrue("the joystick walks right", hero().baseInfo[8] > x);
        host.touch(MotionEvent.ACTION_UP, 170, 382);
        host.frames(2);
        final int stopped = hero().baseInfo[8];
        host.key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT);
        host.frames(3);
        assertTrue("the key walks left", hero().baseInfo[8] < stopped);
        host.key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT);
        host.frames(6);

        tap(ATTACK);
        assertEquals(XHero.ST_ATTACK, hero().baseInfo[3]);
        host.frames(3);
        assertEquals("the blow flies", 1, count(XParticle.class));
        host.frames(20);

        final int stamina = hero().property[4];
        tap(SKILL);
        assertEquals(XHero.ST_SKILL, hero().baseInfo[3]);
        // The skill's cost comes off property[4] as soon as it is tapped, and its cooldown is
        // already running.
        assertEquals(stamina - hero().skills[0].getMpNeed(), hero().property[4]);
        assertTrue("cooling down", hero().skills[0].getCDTime() > 0);
        tap(PAGE);
        host.frames(20);
        assertEquals(1, XHero.curSkillPase);
        assertEquals("HP bar", 0xFFE53935, host.display().getPixel(110, 29));
        assertNotEquals("the fight shows through the attack button", 0xFFC62828, host.display().getPixel(690, 450));
        assertNotEquals("and through a skill button", 0xFF1565C0, host.display().getPixel(570, 460));
    }

    @Test
    public void killsGiveExperienceCountQuestsAndDropCoins() throws Exception {
        enter(3);
        killTask();
        CGame.getObject(21).setFlag(8192); // the others in reach would die of the same blows
        CGame.getObject(22).setFlag(8192);
        final int kills = XHero.die_enemy_num, record = AchievementRecord.personalRecord[3];
        final XObject enemy = CGame.getObject(20);
        hero().property[8] = 100; // every blow critical
        beat(enemy);
        assertTrue("critical blows", XHero.critHit);
        // The experience shows either in curExp or, after a level-up, in property[0].
        assertTrue(hero().curExp > 0 || hero().property[0] > 1);
        // Element 3 of the kill task, the kills made, goes from "0" to "1".
        assertEquals("1", CGame.killTaskList.elementAt(3));
        assertEquals(kills + 1, XHero.die_enemy_num);
        assertEquals(record + 1, AchievementRecord.personalRecord[3]);
        assertTrue("hits were recorded", XHero.maxHurt > 0);

        final int gold = CGame.totalMoney, coins = count(XMoney.class) - 1;
        assertTrue("its two coins", coins >= 2);
        for (XObject o : CGame.objList) {
            // Only coins with flag 8 are walked to, for eight frames each. The total must rise by
            // at least 5 for each coin counted.
            if (o instanceof XMoney && o.checkFlag(8)) {
                hero().setXY(o.baseInfo[8], o.baseInfo[9]);
                host.frames(8);
            }
        }
        assertTrue("picked up", CGame.totalMoney >= gold + 5 * coins);
    }

    @Test
    public void aBlowOnTheDeadCountsNoSecondKill() throws Exception {
        enter(3);
        killTask();
        final XEnemy enemy = (XEnemy) CGame.getObject(20);
        // addHP(-hp) brings hp to 0 and kills the enemy. The further −1 lands on the dead enemy
        // and must leave the kill count at "1".
        enemy.addHP(-enemy.hp);
        enemy.addHP(-1);
        assertEquals("1", CGame.killTaskList.elementAt(3));
    }

    @Test
    public void enemyBlowsHurtTheHeroOrMiss() throws Exception {
        enter(3);
        final XObject enemy = CGame.getObject(21);
        // With property[13] at −1 every blow misses the hero, which shows as a tip with hp
        // unchanged; at 0 the blows land.
        hero().property[13] = -1;
        for (int i = 0; i < 150 && CGame.tips.isEmpty(); i++) {
            beside(enemy);
            host.frames(1);
        }
        assertFalse("MISS", CGame.tips.isEmpty());
        assertEquals("dodged", hero().property[3], hero().property[2]);
        hero().property[13] = 0;
        for (int i = 0; i < 150 && hero().property[2] == hero().property[3]; i++) {
            beside(enemy);
            host.frames(1);
        }
        assertTrue("hurt", hero().property[2] < hero().property[3]);
    }

    @Test
    public void archersShootAndSpecialBlowsBurn() throws Exception {
        enter(2);
        hero().property[13] = 0;
        final XObject archer = CGame.getObject(21), burner = CGame.getObject(20);
        archer.baseInfo[15] = 6; // walking down and left
        archer.baseInfo[16] = 0; // facing left
        // The object list is copied first, so only the particles made by the next call are
        // checked.
        final List<XObject> before = Arrays.asList(CGame.objList.clone());
        // Shot 208 from the archer, which faces left, must get a negative property[21].
        XParticle.creatParticleXu((short) 208, archer, archer.baseInfo[8], archer.baseInfo[9]);
        for (XObject o : CGame.objList) {
            if (o instanceof XParticle && !before.contains(o)) {
                assertTrue("a shot flies the way its shooter faces", o.property[21] < 0);
            }
        }
        assertEquals("the special rate of its data", burner.baseInfo[52], burner.property[XEnemy.PRO_SPECIAL_RATE]);
        burner.property[51] = 100;
        // The hero stands at x 560 on the archer's row, and up to 200 frames are given for a flyer
        // of the archer's team.
        hero().setXY((short) 560, archer.baseInfo[9]);
        assertTrue("an arrow flies", flying(archer.baseInfo[2]));
        // The burner is kept beside the hero for up to 200 frames until cartoon slot 8 is filled,
        // which the test reads as burning.
        for (int i = 0; i < 200 && CartoonControlFactory.cartoonsUnderCtrl[8] == null; i++) {
            beside(burner);
            host.frames(1);
        }
        assertNotNull("burning", CartoonControlFactory.cartoonsUnderCtrl[8]);
        assertTrue(hero().property[2] < hero().property[3]);
    }

    @Test
    public void supportSkillBuffsTheHeroForAWhile() throws Exception {
        enter(1);
        hero().skills[4].open();
        hero().skills[4].changeHotKey(0);
        tap(SKILL);
        assertNotNull(hero().buffs[0]);
        host.frames(5);
        assertFalse("its icon on the HUD", host.display().getPixel(360, 20) == host.display().getPixel(360, 60));
        host.frames(260);
        assertNull("ended", hero().buffs[0]);
    }

    @Test
    public void cratesBreakIntoCoinsAndDecorationsFly() throws Exception {
        enter(3);
        final int coins = count(XMoney.class), gold = CGame.totalMoney;
        beat(CGame.getObject(24));
        // Each of the crate's four coins is either still lying or was picked up for 5 gold. For
        // example, 3 new coins and 5 more gold make 4.
        assertEquals("four coins, some picked up", 4, count(XMoney.class) - coins + (CGame.totalMoney - gold) / 5);

        // A second enter resets the game data for level 2, whose decoration throws flyers of the
        // hero's team.
        enter(2);
        assertTrue("the decoration's sparks", flying(hero().baseInfo[2]));
    }

    @Test
    public void clearingTheLastFieldWinsAndTheMapOpensTheNextNode() throws Exception {
        enter(1);
        // The hero meets each enemy 150 px away and kills it with one 100000-point blow, then 60
        // frames let its death count.
        for (int id : new int[] { 20, 21, 30 }) {
            final XObject enemy = CGame.getObject(id);
            hero().setXY((short) (enemy.baseInfo[8] - 150), enemy.baseInfo[9]);
            host.frames(2);
            enemy.hurtBy(hero(), 100000);
            host.frames(60);
        }
        assertEquals(XLevel.LR_WIN, XLevel.levelResult);
        // 90 frames after the win bring the world map with pass 1 open. 100 more let map object 16
        // take its opening action.
        host.frames(90);
        assertTrue(CGame.isWorldMap());
        assertTrue(GameData.isOpenGamePass[1]);
        host.frames(100);
        assertEquals("the next node opened", XZhuXian.Action_ID_lolzhuxian_kaiqi, CGame.getObject(16).baseInfo[3]);
    }
}
