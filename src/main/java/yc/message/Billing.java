/*
 * Static entry point for SMS purchases. initBilling builds the handler, the listener and the SDK
 * instance and initializes the SDK. sendMessage places an order, and getResult reports the outcome
 * that IAPListener stores in sms_value. initBilling must run before sendMessage, because purchase
 * is null until then.
 */
package yc.message;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import mm.sms.purchasesdk.SMSPurchase;

import yc.lolyb.app.GameActivity;

public class Billing
{

	
	/**
	 * Holds one of FAIL, INITIAL, SUCCEED or DEALWITH. Within these files, only
	 * IAPListener.onBillingFinish writes it.
	 */
	public static byte  sms_value = 0;
	public static final byte FAIL=-1;
	public static final byte INITIAL=0;
	public static final byte SUCCEED=100;
	public static final byte DEALWITH=50;
	public static IAPHandler iapHandler;
	private static IAPListener listener;
	private static String paycode;
	public static SMSPurchase purchase;
	public static byte getResult(){
      return  sms_value;
	}
	

    /**
     * Initializes the SMS purchase SDK.<br/>
     */
	public static void initBilling(Activity activity)
    {

        iapHandler = new IAPHandler(activity);
        // Read from the host activity's preferences, not from the activity argument.
        SharedPreferences prefer = GameActivity.hostActivity.getSharedPreferences("data", Context.MODE_PRIVATE);
        paycode = prefer.getString("Paycode",  "000000000000");

        // The listener needs the handler, so the handler is built first.
        listener = new IAPListener(activity, iapHandler);
        purchase = SMSPurchase.getInstance();
       
        try
        {
            purchase.setAppInfo("YOUR_MM_APP_ID", "YOUR_MM_APP_KEY");
        }
        catch(Exception e)
        {
           e.printStackTrace();
        }

        // A separate try block, so smsInit is still attempted when setAppInfo throws.
        try {

            purchase.smsInit(activity, listener);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    public static void destoryBilling(Activity activity) {}

    /**
     * Sends an SMS order for the given paycode.<br/>
     */
    public static void sendMessage(Context context, String lease_code,int staus)
    {
    	

    	  	 
    	 // If initBilling never ran, purchase is null, and the resulting NullPointerException is
    	 // caught and printed here.
    	 try 
     	{
     	
     	purchase.smsOrder(context, lease_code, listener);

     	}catch (Exception e)
     	{
				
				e.printStackTrace();
				
     	}
   
    }
    
      
  }
