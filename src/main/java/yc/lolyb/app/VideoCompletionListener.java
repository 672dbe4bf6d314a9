/*
 * Handles the end of playback by hiding the controller and forwarding the event to the view's own
 * completion listener. It then closes the video activity, clears CGame.isPlay and plays the menu
 * sound.
 */
package yc.lolyb.app;

import android.media.MediaPlayer;

import yc.game.CGame;
import yc.soundmanager.SoundManage;

final class VideoCompletionListener  implements MediaPlayer.OnCompletionListener
{
	final MyVideoView view;
	VideoCompletionListener(MyVideoView vv)
	{
		view = vv;
	}

	public final void onCompletion(MediaPlayer mp)
	{
		if (view.mediaController != null) {
			view.mediaController.hide();
		}
		if (view.onCompletionListener != null) {
			view.onCompletionListener.onCompletion(view.mediaPlayer);
		}
		
	
		VideoSurfaceDemo.instance.finish();
	   
		CGame.isPlay=false;
		SoundManage.playMenu();
	}
}
