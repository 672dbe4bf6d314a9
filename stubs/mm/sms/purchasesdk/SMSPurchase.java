/*
 * Stand-in for the SMS purchase SDK (a billing service that cannot be had here). It initialises
 * at once and answers every order unpaid; only a test's own call to answerPaidForTest makes it
 * answer paid.
 */
package mm.sms.purchasesdk;

import android.content.Context;

import java.util.HashMap;

/**
 * The SDK entry: app info, init and SMS orders, reported to an OnSMSPurchaseListener.
 */
public class SMSPurchase {

    public static final int INIT_OK = 100;
    public static final int ORDER_OK = 1001;
    public static final int ORDER_UNPAID = 1002;
    public static final int APP_INFO_MISSING = 1003;

    private static final SMSPurchase instance = new SMSPurchase();

    private String appId;

    private boolean paid;

    private int orders;

    public static SMSPurchase getInstance() {
        return instance;
    }

    public static String getReason(int code) {
        switch (code) {
            case INIT_OK:
                return "初始化成功";
            case ORDER_OK:
                return "订购成功";
            case ORDER_UNPAID:
                return "订购未完成：未付费";
            case APP_INFO_MISSING:
                return "未设置应用信息";
            default:
                return "未知结果 " + code;
        }
    }

    public void setAppInfo(String appId, String appKey) {
        this.appId = appId;
    }

    public void smsInit(Context context, OnSMSPurchaseListener listener) {
        listener.onInitFinish(appId == null ? APP_INFO_MISSING : INIT_OK);
    }

    public void smsOrder(Context context, String paycode, OnSMSPurchaseListener listener) {
        if (!paid) {
            listener.onBillingFinish(ORDER_UNPAID, null);
            return;
        }
        HashMap<String, String> result = new HashMap<String, String>();
        result.put("Paycode", paycode);
        result.put("TradeID", paycode + "-" + (++orders));
        listener.onBillingFinish(ORDER_OK, result);
    }

    /** For tests only: makes the following orders answer paid (true) or unpaid (false). */
    public void answerPaidForTest(boolean paid) {
        this.paid = paid;
    }
}
