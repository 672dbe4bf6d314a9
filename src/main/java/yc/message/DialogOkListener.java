/*
 * Dismisses the dialog whose button was clicked, whatever the button index; the handler passed to
 * the constructor is not kept.
 */
package yc.message;

import android.content.DialogInterface;

/**
 * The OK button of IAPHandler's alert: closes the alert.
 */
class DialogOkListener implements DialogInterface.OnClickListener {

	DialogOkListener(IAPHandler handler) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
