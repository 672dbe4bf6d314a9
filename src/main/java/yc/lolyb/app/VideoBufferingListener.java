/*
 * Copies the player's latest buffering progress, as a percentage, into the video view's
 * bufferPercentage field so the view can report it.
 */
package yc.lolyb.app;

import android.media.MediaPlayer;

final class VideoBufferingListener  implements MediaPlayer.OnBufferingUpdateListener
{
	final MyVideoView view;
	VideoBufferingListener(MyVideoView vv)
	{
		view = vv;
	}

	public final void onBufferingUpdate(MediaPlayer mp, int percent)
	{
		view.bufferPercentage = percent;
	}
}
