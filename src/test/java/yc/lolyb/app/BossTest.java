/*
 * Drives a level-1 game through Host frame by frame and checks the boss, object 30, through its
 * public fields. enterTheBossField builds fresh game data, loads level 1 at a fixed spot, clears
 * the enemies and walks the hero right until field 11 is the active battle field, leaving the boss
 * in the field boss. The first test follows one fight from entry back to the world map; the second
 * probes hurtBy, the teleport and a cloned XBOSS2; the third uses level 2's object 27 and a boss
 * built from its row. Every step changes CGame's static state, so the order of steps within a test
 * matters.
 */
package yc.lolyb.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;

import yc.game.AchievementRecord;
import yc.game.CGame;
import yc.game.GameData;
import yc.game.XBOSS;
import yc.game.XBOSS2;
import yc.game.XBattleField;
import yc.game.XEnemy;
import yc.game.XLevel;
import yc.game.XMoney;
import yc.game.XObject;
import yc.game.XParticle;

/**
 * The boss of the academy (level 1, object 30 in its last field 11): it runs in along its path,
 * shows its HP bar, fights the hero, throws its coins once below half HP and its death wins the
 * level; and the rules of its hurtBy, its teleport, the little boss and XBOSS2.
 */
public class BossTest extends HostedTest {

    /**
     * Taken from the table before field 11 is reached; a test compares CGame.getObject(30) with it
     * to see when the boss has been removed.
     */
    private XBOSS boss;

    /** A new game in level 1; field 10's soldiers fall to hits from the hero, who walks into field 11. */
    private void enterTheBossField() throws InterruptedException {
        // Fresh game data and a new game on the world map come first, then level 1 is loaded
        // directly with initLoad_Common; the 30 frames after each let the load finish.
        GameData.initGameDate();
        CGame.initLoad_newGame(CGame.LEVEL_WORLD_MAP);
        host.frames(30);
        CGame.initLoad_Common(1, 146, 350, 1, false);
        host.frames(30);
        CGame.objList[5] = null; // the academy's tutorial is TeachTest's subject
        // The cast holds only while level 1's object 30 is an XBOSS; a ClassCastException here
        // means the level's data has changed.
        boss = (XBOSS) CGame.getObject(30);
        // Each XEnemy takes 9999 from the hero so that none stands in the way; the second test's
        // hurtBy arithmetic starts from boss.hp equal to maxHp, so the boss must come through this
        // loop at full HP.
        for (XObject o : CGame.objList) {
            if (o instanceof XEnemy) {
                o.hurtBy(CGame.curHero, 9999);
            }
        }
        // RIGHT is held for up to 300 frames (12 s at 40 ms) until object 11 becomes the active
        // field; the key is released either way, and the assert below fails if the hero never got
        // there.
        host.key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
        for (int i = 0; i < 300 && XBattleField.active != CGame.getObject(11); i++) {
            host.frames(1);
        }
        host.key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(11, XBattleField.active.baseInfo[1]);
    }

    /** Coins on the ground. */
    private static int coins() {
        int n = 0;
        // Null slots in objList fail instanceof, so they add nothing and checkFlag is never called
        // on them.
        for (XObject o : CGame.objList) {
            n += o instanceof XMoney && o.checkFlag(8) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void theBossRunsInFightsThrowsItsCoinsOnceAndItsDeathWinsTheLevel() throws Exception {
        enterTheBossField();
        // Pixel (210, 129) lies in the boss's HP bar; the ARGB values here and below are the exact
        // colours drawn for each segment, so moving the bar or changing its palette breaks these
        // checks.
        assertEquals("its bar, first segment", 0xFFE53935, host.display().getPixel(210, 129));
        host.frames(45);
        assertEquals("its path ends 240 px in", 1350, boss.baseInfo[8]);
        final int heroHp = CGame.curHero.property[2];
        boolean shot = false;
        // Waits up to 500 frames for the hero's property[2] to drop, while noting any XParticle
        // with baseInfo[6] of 20; either one counts as a hit, because the shot may still be in the
        // air when the loop ends.
        for (int i = 0; i < 500 && CGame.curHero.property[2] == heroHp; i++) {
            host.frames(1);
            for (XObject o : CGame.objList) {
                shot |= o instanceof XParticle && o.baseInfo[6] == 20;
            }
        }
        assertTrue("it hits the hero", CGame.curHero.property[2] < heroHp || shot);

        // The count is taken before the 220 hit, which must take the boss below half its maxHp;
        // the frame after it lets the six coins enter objList, and the second hit shows the throw
        // does not repeat.
        final int coins = coins();
        boss.hurtBy(CGame.curHero, 220);
        host.frames(1);
        assertEquals("six coins below half HP", coins + 6, coins());
        boss.hurtBy(CGame.curHero, 10);
        host.frames(1);
        assertEquals("once", coins + 6, coins());
        // Three more frames let the bar catch up with the HP before its colour is read.
        host.frames(3);
        assertEquals("its bar is down to its third segment", 0xFFFDD835, host.display().getPixel(210, 129));
        // Setting hp directly to 30 % of maxHp (for example 120 of 400) skips hurtBy; the bar must
        // show the new segment on the very next frame.
        boss.hp = boss.maxHp * 3 / 10;
        host.frames(1);
        assertEquals("half its fourth, from the frame it starts", 0xFF43A047, host.display().getPixel(210, 129));

        // The kill record and mohua are read before the killing hit, so the +1 and +2 below belong
        // to this boss alone.
        final int kills = AchievementRecord.personalRecord[AchievementRecord.RECORD_KILL];
        final int mohua = CGame.curHero.mohua;
        boss.hurtBy(CGame.curHero, boss.maxHp);
        // Waits up to 100 frames for object 30 to leave CGame's table; the win is then expected
        // within two more frames, and the world map within 80 after that.
        for (int i = 0; i < 100 && CGame.getObject(30) == boss; i++) {
            host.frames(1);
        }
        assertNull("dead and gone", CGame.getObject(30));
        assertEquals(kills + 1, AchievementRecord.personalRecord[AchievementRecord.RECORD_KILL]);
        assertEquals(mohua + 2, CGame.curHero.mohua);
        host.frames(2);
        assertEquals(XLevel.LR_WIN, XLevel.levelResult);
        host.frames(80);
        assertTrue(CGame.isWorldMap());
        assertTrue("level 1 passed", GameData.isOpenGamePass[1]);
    }

    @Test
    public void hurtByTakesDefenceLessPierceLevel7StaysLockedAndAFarBossTeleports() throws Exception {
        enterTheBossField();
        // State 6 puts the boss in the attack the assert identifies by baseInfo[7]; the hurtBy
        // checks below run in that state.
        boss.setState((short) 6);
        assertEquals("its third stand attack", 6, boss.baseInfo[7]);
        final int def = boss.property[7];
        // hurtBy takes the boss's defence, property[7], off the damage, so a hit of 100 + def
        // costs exactly 100 HP.
        boss.hurtBy(CGame.curHero, 100 + def);
        assertEquals("defence", boss.maxHp - 100, boss.hp);
        // With the hero's property[54] equal to the defence, the full 100 goes through: pierce
        // cancels defence point for point.
        CGame.curHero.property[54] = def;
        boss.hurtBy(CGame.curHero, 100);
        assertEquals("pierced", boss.maxHp - 200, boss.hp);
        // While curLevelID is 7 the same hit does nothing; the ID is set back to 1 straight away
        // because the rest of the test plays level 1.
        CGame.curLevelID = 7;
        boss.hurtBy(CGame.curHero, 100);
        assertEquals("level 7 without the full game", boss.maxHp - 200, boss.hp);
        CGame.curLevelID = 1;

        host.frames(60);
        // The boss is placed 600 px right of the hero; one frame later it is in state 27, and the
        // loop waits up to 20 frames for state 26 at hero x + 100. For a hero at 500, the boss is
        // set to 1100 and reappears at 600.
        boss.baseInfo[8] = (short) (CGame.curHero.baseInfo[8] + 600);
        host.frames(1);
        assertEquals("disappears", 27, boss.baseInfo[3]);
        for (int i = 0; i < 20 && boss.baseInfo[3] == 27; i++) {
            host.frames(1);
        }
        assertEquals("reappears", 26, boss.baseInfo[3]);
        assertEquals("beside the hero", CGame.curHero.baseInfo[8] + 100, boss.baseInfo[8]);

        // The clone of the boss's row, with row[0] 19 and row[53] 1, makes createObject return an
        // XBOSS2 whose maxHp is three times the boss's.
        final short[] row = boss.baseInfo.clone();
        row[0] = 19;
        row[53] = 1;
        final XBOSS little = (XBOSS) CGame.createObject(row, true);
        assertTrue(little instanceof XBOSS2);
        assertEquals("a little boss has three times the HP", 3 * boss.maxHp, little.maxHp);
        // The isBoss mark is looked for across all of objList, not on one returned object.
        XParticle.creatParticle((short) 80, little);
        boolean bossShot = false;
        for (XObject o : CGame.objList) {
            bossShot |= o instanceof XParticle && o.isBoss;
        }
        assertTrue("its shockwave hits as a boss's", bossShot);
    }

    @Test
    public void theMidTeamLoopsItsActionFollowsNoPathAndTheMonstersBlowsHurtIt() throws Exception {
        GameData.initGameDate();
        // Level 2 is loaded directly as a new game; in its data, object 27 is the ally and object
        // 20 the soldier.
        CGame.initLoad_newGame(2);
        host.frames(30);
        final XEnemy ally = (XEnemy) CGame.getObject(27), soldier = (XEnemy) CGame.getObject(20);
        assertTrue("flag 1024 of level 2's data", ally.ImMidTeam);
        // Hero and soldier share row 400, with the hero at 650 and the soldier at 760; the assert
        // below finds the ally at x 700, between them.
        CGame.curHero.setXY((short) 650, (short) 400);
        soldier.setXY((short) 760, (short) 400);
        // Each frame heals the hero to property[3] so it cannot die while the loop waits, up to
        // 400 frames, for the ally's first wound.
        for (int i = 0; i < 400 && ally.hp == ally.maxHp; i++) {
            CGame.curHero.property[2] = CGame.curHero.property[3];
            host.frames(1);
        }
        assertTrue("the soldier's blows hurt the ally", ally.hp < ally.maxHp);
        assertEquals("it stands", 700, ally.baseInfo[8]);
        assertEquals("looping its action", 0, ally.baseInfo[7]);

        // A boss row cloned from the ally's (row[0] 18, row[1] 30, row[6] 20, row[21] 1) keeps the
        // ally's mid-team flag; after 20 frames the boss is still at x 700.
        final short[] row = ally.baseInfo.clone();
        row[0] = 18;
        row[1] = 30;
        row[6] = 20;
        row[21] = 1;
        final XBOSS boss = (XBOSS) CGame.createObject(row, false);
        host.frames(20);
        assertTrue(boss.ImMidTeam);
        assertEquals("no path", 700, boss.baseInfo[8]);
    }
}
