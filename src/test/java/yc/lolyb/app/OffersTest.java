/*
 * Runs the paying screens in level 1, with SMSPurchase's answer set per test through
 * answerPaidForTest, and reads the result from CGame, UI_System, MessageSMS and the newest
 * GameTips text. Taps hit fixed screen points, with two frames after each. The @After hook resets
 * every static a test may change: the paid answer, hero locks 1 to 5, the trial banner flag, the
 * hero index and the record ID, because the next test's game reuses the same statics.
 */
package yc.lolyb.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;

import mm.sms.purchasesdk.SMSPurchase;

import org.junit.After;
import org.junit.Test;

import yc.game.CGame;
import yc.game.GameData;
import yc.game.GameTips;
import yc.game.Record;
import yc.game.UI_System;
import yc.game.XLevel;
import yc.message.MessageSMS;

/**
 * The screens over a level that sell: the shop and the trial banner's offer of the full game, the
 * revive offer when the hero dies, and the hero switch. Only a test's own paid answer hands out.
 */
public class OffersTest extends HostedTest {

    @After
    public void answerUnpaidAndLockAgain() {
        SMSPurchase.getInstance().answerPaidForTest(false);
        Arrays.fill(MessageSMS.isHeroLock, 1, 6, false);
        CGame.isShowYK = true;
        CGame.heroAniID = 0;
        Record.RECORD_CUR_ID = 1;
    }

    /** A new game's hero 0 in level 1. */
    private void inLevel1() throws InterruptedException {
        GameData.initGameDate();
        CGame.initLoad_newGame(1);
        host.frames(30);
    }

    private void tap(int x, int y) throws InterruptedException {
        host.tap(x, y);
        host.frames(2);
    }

    private static String lastTip() throws Exception {
        // GameTips keeps its text private; reflection reads it from the newest tip, and
        // lastElement throws if no tip was ever shown.
        final Field text = GameTips.class.getDeclaredField("text");
        text.setAccessible(true);
        return (String) text.get(CGame.tips.lastElement());
    }

    /** Kills the hero and waits for it to lie. */
    private void die() throws InterruptedException {
        // A null attacker with 100000 damage kills the hero outright; the loop then waits up to
        // 100 frames for the game to leave STATE_PLAY.
        CGame.curHero.hurtBy(null, 100000);
        for (int i = 0; i < 100 && CGame.gameState == CGame.STATE_PLAY; i++) {
            host.frames(1);
        }
    }

    @Test
    public void theTrialBannerOffersTheFullGameAndTheShopHandsOutOnlyForAPaidAnswer() throws Exception {
        inLevel1();
        // (318, 172) is the trial banner; it opens the shop on the full game's row.
        tap(318, 172);
        assertEquals(CGame.STATE_UI, CGame.gameState);
        assertEquals(UI_System.UI_SHOP, UI_System.curUIState);
        assertEquals("the full game", MessageSMS.TYPE_LOL_BUYGAME, UI_System.SHOP_GOODS[UI_System.shopRow]);
        // (480, 400) buys; with the unpaid answer the purchase fails, and neither the game pass
        // nor the banner flag changes.
        tap(480, 400);
        assertEquals("购买失败", lastTip());
        assertFalse(GameData.isOpenGamePass[0]);
        assertTrue(CGame.isShowYK);

        SMSPurchase.getInstance().answerPaidForTest(true);
        final int gold = CGame.totalMoney;
        // (260, 112) picks another row, whose paid purchase adds 5000 gold; the gold is zeroed in
        // memory and read back from the public store to show it was saved.
        tap(260, 112);
        tap(480, 400);
        assertEquals("购买成功", lastTip());
        assertEquals(gold + 5000, CGame.totalMoney);
        CGame.totalMoney = 0;
        Record.readFromRMS(Record.DB_PUB, Record.RECORD_CUR_ID);
        assertEquals("and saved", gold + 5000, CGame.totalMoney);
        // (620, 400) closes the shop and returns to play.
        tap(620, 400);
        assertEquals(CGame.STATE_PLAY, CGame.gameState);
    }

    @Test
    public void deathOffersARevivalOnlyAPaidAnswerGivesAndGivingUpLosesTheLevel() throws Exception {
        inLevel1();
        die();
        assertEquals(CGame.STATE_UI, CGame.gameState);
        assertEquals(UI_System.UI_REVIVE, UI_System.curUIState);
        SMSPurchase.getInstance().answerPaidForTest(true);
        // (305, 318) revives the hero for a paid answer: the level goes on, with the hero's flag
        // 8192 cleared and its HP at max.
        tap(305, 318);
        host.frames(60);
        assertEquals("the level goes on", CGame.STATE_PLAY, CGame.gameState);
        assertEquals(1, CGame.curLevelID);
        assertEquals(XLevel.LR_NONE, XLevel.levelResult);
        assertFalse(CGame.curHero.checkFlag(8192));
        assertEquals(CGame.curHero.property[3], CGame.curHero.property[2]);

        SMSPurchase.getInstance().answerPaidForTest(false);
        // With the hero dead again, the hero switch at (162, 172) is refused; after the wait in
        // die, (495, 318) gives up, and the lost level returns to the map.
        CGame.curHero.hurtBy(null, 100000);
        tap(162, 172);
        assertEquals("no switch out of death", CGame.STATE_PLAY, CGame.gameState);
        die();
        assertEquals(UI_System.UI_REVIVE, UI_System.curUIState);
        tap(495, 318);
        host.frames(80);
        assertTrue("lost: back on the map", CGame.isWorldMap());
    }

    @Test
    public void aLockedHeroIsOfferedAndAnUnlockedOneTakesThePlaceWithItsOwnProgress() throws Exception {
        inLevel1();
        // LevelUp(3) gives hero 0 progress that must survive the switch: its property[0] is 4 when
        // it comes back.
        CGame.curHero.LevelUp(3);
        tap(162, 172);
        assertEquals(UI_System.UI_HERO, UI_System.curUIState);
        // (260, 132) picks hero 1, still locked, so the buy button sends TYPE_LOL_HERO2, which
        // fails while the answer is unpaid.
        tap(260, 132);
        tap(480, 400);
        assertEquals(MessageSMS.TYPE_LOL_HERO2, MessageSMS.SMS_TYPE);
        assertEquals("购买失败", lastTip());
        assertFalse(MessageSMS.isHeroLock[1]);

        SMSPurchase.getInstance().answerPaidForTest(true);
        // Paid, the same button unlocks hero 1 and puts it in the level at its own start
        // (property[0] is 1), drawn in its own colour.
        tap(480, 400);
        host.frames(10);
        assertEquals(CGame.STATE_PLAY, CGame.gameState);
        assertEquals("the bought hero is in the level", 1, CGame.curHero.property[20]);
        assertEquals(1, CGame.curHero.property[0]);
        assertEquals("in its colour", 0xFF43A047, host.display().getPixel(146, 300));

        tap(162, 172);
        // (260, 72) picks hero 0 again, which needs no payment.
        tap(260, 72);
        tap(480, 400);
        host.frames(10);
        assertEquals(0, CGame.curHero.property[20]);
        assertEquals("its own progress", 4, CGame.curHero.property[0]);
        assertEquals(0xFF1E88E5, host.display().getPixel(146, 300));
    }
}
