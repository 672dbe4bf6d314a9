/*
 * Receives SDK status messages on the handler's thread and shows alert dialogs over the game
 * activity. The activity passed in must be a GameActivity, or the constructor's cast throws
 * ClassCastException.
 */
package yc.message;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import yc.lolyb.app.GameActivity;
import yc.lolyb.app.R;

public class IAPHandler extends Handler
{
    // Initialization finished.
    public static final int INIT_FINISH = 10000;
    // Billing finished.
    public static final int BILL_FINISH = 10001;
    // Query of purchase information finished.
    public static final int QUERY_FINISH = 10002;
    // Unsubscribe finished.
    public static final int UNSUB_FINISH = 10003;
    
    private GameActivity activity ;

    public IAPHandler(Activity activity) 
    {
    	this.activity = (GameActivity)activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        // Only INIT_FINISH is acted on, by closing the progress dialog. Other message codes fall
        // through with no effect.
        switch (msg.what) 
        {
            case INIT_FINISH:
                activity.dismissProgressDialog();
                break;
        }
    }

    public void showDialog(final String title, String message) 
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle(title);
        builder.setIcon(activity.getResources().getDrawable(R.drawable.icon));
        // A null message is replaced with fixed text, so the dialog never shows an empty body.
        if(message == null) 
        {
        	message = "Undefined error";
        }
        builder.setMessage(message);

        // The OK button's listener receives this handler.
        builder.setPositiveButton("OK", new DialogOkListener(this));
        AlertDialog alert = builder.create();
        alert.show();
    }

   
}
