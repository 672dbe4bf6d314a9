/*
 * Receives seek-completion events from the player and ignores them.
 */
package yc.lolyb.app;

import android.media.MediaPlayer;

final class VideoSeekListener  implements MediaPlayer.OnSeekCompleteListener
{
	final MyVideoView view;
	VideoSeekListener(MyVideoView vv)
	{
		view = vv;
	}

	public final void onSeekComplete(MediaPlayer mp)
	{
	}
}
