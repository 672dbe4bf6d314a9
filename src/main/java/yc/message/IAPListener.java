/*
 * Receives SMS purchase SDK callbacks and turns them into game state. The init result is posted to
 * IAPHandler, so the progress dialog closes on the handler's thread. A billing result sets
 * Billing.sms_value and closes the dialog directly. The context given must be a GameActivity.
 */
package yc.message;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

import yc.lolyb.app.GameActivity;

public class IAPListener implements OnSMSPurchaseListener 
{

    private final String tag = "IAPListener";

    private IAPHandler handler;
    private GameActivity activity;


    public IAPListener(Context context, IAPHandler handler) 
    {
    	this.activity=(GameActivity)context;
        this.handler = handler;
    }

    @Override
    public void onInitFinish(int code)
    {
        Log.d(tag, "Init finish, status code = " + code);
        
        String result = "初始化结果：" + SMSPurchase.getReason(code);
        
       // obtainMessage binds the message to handler, so sendToTarget delivers it to
       // IAPHandler.handleMessage with the result text in obj.
       Message msg= handler.obtainMessage(IAPHandler.INIT_FINISH);
        msg.obj = result;
        msg.sendToTarget();
                
                
    }

    @Override
    public void onBillingFinish(int code, HashMap arg1) 
    {

        Log.d(tag, "billing finish, status code = " + code);
        String result = "订购结果：订购成功";
        Message msg = handler.obtainMessage(IAPHandler.BILL_FINISH);
        // 1001: order succeeded
        if(code == 1001) 
        {
            // On success with no detail map, sms_value is left unchanged instead of being set to
            // SUCCEED.
            if(arg1!=null) 
            {
                               // Paycode and TradeID are appended only when present and not blank.
                               // For example, values X and Y give the success text followed by
                               // ",Paycode:X,tradeid:Y".
                               String Paycode = (String) arg1.get("Paycode");
                                if(Paycode != null && Paycode.trim().length() != 0)
                                {
                                        result += (",Paycode:" + Paycode);
                                }
                                String tradeID = (String) arg1.get("TradeID");
                                if(tradeID != null && tradeID.trim().length() != 0)
                                {
                                        result += (",tradeid:" + tradeID);
                                }
             
                               
                                Billing.sms_value=Billing.SUCCEED;
       

            }
           
        } 
        else 
        {
            // Any other code counts as a failure, and the SDK's reason text replaces the success
            // text.
            result = "订购结果：" + SMSPurchase.getReason(code);
            Billing.sms_value=Billing.FAIL;
            

        }
        // Reached on both paths, success or failure, so the progress dialog always closes after
        // billing.
        activity.dismissProgressDialog();
      System.out.println(result);
    }

    
}
