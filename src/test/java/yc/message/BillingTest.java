/*
 * Each test reads Billing's result and CGame.totalMoney around MessageSMS calls. The After method
 * sets SMSPurchase back to unpaid answers so no other test inherits a paid state.
 */
package yc.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import mm.sms.purchasesdk.SMSPurchase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import yc.game.CGame;
import yc.lolyb.app.HostedTest;

/**
 * SMS billing as the game starts it: the init dialog closes, an unpaid order grants nothing, and
 * only a paid answer (a test's own call) grants the product.
 */
public class BillingTest extends HostedTest {

    @Override
    protected int startFrames() {
        // Two frames are enough for init to have run and closed its dialog.
        return 2;
    }

    @After
    public void answerUnpaidAgain() {
        SMSPurchase.getInstance().answerPaidForTest(false);
    }

    @Test
    public void initClosesTheProgressDialog() {
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void unpaidOrderGrantsNothingAndPaidOrderGrantsGold() {
        final int gold = CGame.totalMoney;
        // The result is asserted right after sendMessage, so the order must be answered before
        // sendMessage returns. checkReslut then applies the result.
        MessageSMS.sendMessage(MessageSMS.TYPE_LOL_BUYMONEY, -1);
        assertEquals(Billing.FAIL, Billing.getResult());
        MessageSMS.checkReslut();
        assertEquals(gold, CGame.totalMoney);

        SMSPurchase.getInstance().answerPaidForTest(true);
        MessageSMS.sendMessage(MessageSMS.TYPE_LOL_BUYMONEY, -1);
        assertEquals(Billing.SUCCEED, Billing.getResult());
        MessageSMS.checkReslut();
        // A paid gold order adds 5000, and checkReslut sets the result back to INITIAL.
        assertEquals(gold + 5000, CGame.totalMoney);
        assertEquals(Billing.INITIAL, Billing.getResult());
    }
}
