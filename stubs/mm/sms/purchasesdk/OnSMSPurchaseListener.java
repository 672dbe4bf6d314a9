/*
 * Stand-in for the SMS purchase SDK's listener (a billing service that cannot be had here).
 */
package mm.sms.purchasesdk;

import java.util.HashMap;

/**
 * The SDK's callbacks: the init result, and the result of an order (1001 = paid).
 */
public interface OnSMSPurchaseListener {

    void onInitFinish(int code);

    void onBillingFinish(int code, HashMap arg1);
}
