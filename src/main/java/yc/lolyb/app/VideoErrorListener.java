/*
 * Logs player errors, hides the controller and passes the error on to the view's client listener.
 */
package yc.lolyb.app;

import android.media.MediaPlayer;
import android.util.Log;

final class VideoErrorListener  implements MediaPlayer.OnErrorListener
{
	final MyVideoView view;
	VideoErrorListener(MyVideoView vv)
	{
		view = vv;
	}

	public final boolean onError(MediaPlayer mp, int framework_err, int impl_err)
	{
		Log.d(view.tag, "Error: " + framework_err + "," + impl_err);

		if (view.mediaController != null) {
			view.mediaController.hide();
		}

		// Both branches return true, so the error always counts as handled and MediaPlayer does
		// not go on to call the completion listener.
		if ((view.onErrorListener != null) && (view.onErrorListener.onError(view.mediaPlayer, framework_err, impl_err))) {
			return true;
		}
		return true;
	}
}
