/*
 * The tests tap the wheel's arrows and Start and send keys and drags, then read the front index
 * after the turn has settled. Locks are checked by one grey pixel, and purchases by the last tip's
 * private text.
 */
package yc.lolyb.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import java.lang.reflect.Field;

import mm.sms.purchasesdk.SMSPurchase;

import org.junit.After;
import org.junit.Test;

import yc.game.CGame;
import yc.game.GameTips;
import yc.game.UI_Mainmenu;
import yc.message.Billing;
import yc.message.MessageSMS;

/**
 * The hero wheel behind Start: it turns by arrows, keys and swipes, shows the front hero's panel
 * with a lock on a locked hero, and offers a locked hero for sale.
 */
public class WheelTest extends HostedTest {

    @After
    public void answerUnpaidAndLockAgain() {
        // These statics outlive a test, so the stub is set back to unpaid answers and
        // isHeroLock[1] to false, the value it has before any purchase, for the next test.
        SMSPurchase.getInstance().answerPaidForTest(false);
        MessageSMS.isHeroLock[1] = false;
    }

    /** Opens the wheel from the menu. */
    private void openWheel() throws InterruptedException {
        host.tap(400, 432);
        host.frames(20);
    }

    /** The front hero, once the wheel has stood still. */
    private int frontAfter() throws InterruptedException {
        // 14 frames let a turn finish before the front index is read.
        host.frames(14);
        return UI_Mainmenu.curXrIndex;
    }

    /** The lock picture under the portrait (xuanren/suo, grey). */
    private boolean lockShown() {
        return host.display().getPixel(627, 294) == 0xFFB0B0B0;
    }

    @Test
    public void arrowsKeysAndSwipesTurnTheWheelAndALockedHeroShowsTheLock() throws Exception {
        openWheel();
        assertEquals(0, UI_Mainmenu.curXrIndex);
        assertFalse(lockShown());

        // The right arrow at (525, 265) turns the wheel from 0 to 4, and the left key turns it
        // back to 0.
        host.tap(525, 265);
        assertEquals(4, frontAfter());
        assertTrue(lockShown());
        host.key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT);
        host.key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(0, frontAfter());
        // A drag to the right by 250 pixels brings hero 1 to the front, and the same drag back
        // returns to 0.
        host.drag(200, 250, 450, 250);
        assertEquals("the heroes follow the finger", 1, frontAfter());
        host.drag(450, 250, 200, 250);
        assertEquals(0, frontAfter());

        host.tap(71, 40);
        assertEquals(CGame.STATE_MAINMENU, CGame.gameState);
    }

    @Test
    public void aLockedHeroIsOfferedForSaleAndOnlyAPaidAnswerUnlocksIt() throws Exception {
        openWheel();
        host.tap(55, 265);
        assertEquals(1, frontAfter());
        // Start on a locked hero places an order. An unpaid answer shows the failure tip, leaves
        // the result at INITIAL and keeps the hero locked and unchosen.
        host.tap(290, 438);
        assertEquals(MessageSMS.TYPE_LOL_HERO2, MessageSMS.SMS_TYPE);
        assertEquals("购买失败", lastTip());
        assertEquals(Billing.INITIAL, Billing.getResult());
        assertFalse(MessageSMS.isHeroLock[1]);
        assertFalse(UI_Mainmenu.isIning);

        SMSPurchase.getInstance().answerPaidForTest(true);
        host.tap(290, 438);
        assertEquals("购买成功", lastTip());
        assertTrue(MessageSMS.isHeroLock[1]);
        // Once the hero is unlocked, Start chooses it instead of selling it.
        host.tap(290, 438);
        assertTrue("the bought hero is chosen", UI_Mainmenu.isIning);
        assertEquals(1, CGame.heroAniID);
    }

    private static String lastTip() throws Exception {
        // text is private in GameTips, so it is read by reflection from the newest tip in
        // CGame.tips.
        final Field text = GameTips.class.getDeclaredField("text");
        text.setAccessible(true);
        return (String) text.get(CGame.tips.lastElement());
    }
}
