/*
 * Runs once the player is prepared. It marks the view ready, notifies the client, reads the video
 * size and applies any pending seek or start. When the video has a size, playback waits until the
 * surface matches that size, and VideoSurfaceCallback.surfaceChanged then finishes the job.
 */
package yc.lolyb.app;

import android.media.MediaPlayer;

final class VideoPreparedListener  implements MediaPlayer.OnPreparedListener
{
	final MyVideoView view;
	VideoPreparedListener(MyVideoView vv)
	{
		view = vv;
	}
	public final void onPrepared(MediaPlayer mp)
	{

		view.isPrepared = true;

		if (view.onPreparedListener != null)
		{
			view.onPreparedListener.onPrepared(view.mediaPlayer);
		}
		if (view.mediaController != null)
		{
			view.mediaController.setEnabled(true);
		}
		view.videoWidth = mp.getVideoWidth();
		view.videoHeight = mp.getVideoHeight();

		if ((view.videoWidth != 0) && (view.videoHeight != 0))
		{
			view.getHolder().setFixedSize(view.videoWidth, view.videoHeight);
			// The surface has not yet been resized to the video, for example a 1280x720 surface
			// against a 640x360 video. Stop here and let surfaceChanged seek and start once the
			// sizes match.
			if ((view.surfaceWidth != view.videoWidth) || (view.surfaceHeight != view.videoHeight))
			{
				return;
			}

			if (view.seekWhenPrepared != 0)
			{
				view.mediaPlayer.seekTo(view.seekWhenPrepared);
				view.seekWhenPrepared = 0;
			}
			if (view.startWhenPrepared)
			{
				view.mediaPlayer.start();
				view.startWhenPrepared = false;
				if (view.mediaController != null) {
					view.mediaController.show();
				}
			}
			else if ((!view.isPlaying()) && ((view.seekWhenPrepared != 0) || (view.getCurrentPosition() > 0)) && (view.mediaController != null))
			{
				view.mediaController.show(0);
			}
		}
		else
		{
			// There is no video size (zero width or height), so nothing waits on the surface and
			// the seek and start happen at once.
			if (view.seekWhenPrepared != 0)
			{
				view.mediaPlayer.seekTo(view.seekWhenPrepared);
				view.seekWhenPrepared = 0;
			}
			if (view.startWhenPrepared)
			{
				view.mediaPlayer.start();
				view.startWhenPrepared = false;
			}
		}
	}
}
