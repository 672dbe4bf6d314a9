/*
 * Ties the view's surface lifecycle to the player. Creating the surface opens the video, and a
 * size change that matches a prepared video seeks and starts it. Destroying the surface drops the
 * holder and releases the player.
 */
package yc.lolyb.app;

import android.view.SurfaceHolder;

final class VideoSurfaceCallback  implements SurfaceHolder.Callback
{
	final MyVideoView view;
	VideoSurfaceCallback(MyVideoView vv)
	{
		view = vv;
	}

	public final void surfaceChanged(SurfaceHolder holder, int format, int w, int h)
	{
		view.surfaceWidth = w;
		view.surfaceHeight = h;
		boolean isValidState = view.isPrepared;
		boolean hasValidSize = (view.videoWidth == w) && (view.videoHeight == h);
		// Starts only when the video is prepared and the surface equals the video size, which is
		// the case VideoPreparedListener returned early on.
		if ((view.mediaPlayer != null) && (isValidState) && (hasValidSize))
		{
			if (view.seekWhenPrepared != 0)
			{
				view.mediaPlayer.seekTo(view.seekWhenPrepared);
				view.seekWhenPrepared = 0;
			}
			view.mediaPlayer.start();
			if (view.mediaController != null) {
				view.mediaController.show();
			}
		}
	}

	public final void surfaceCreated(SurfaceHolder holder)
	{
		view.surfaceHolder = holder;
		view.openVideo();
	}

	public final void surfaceDestroyed(SurfaceHolder holder)
	{
		view.surfaceHolder = null;
		if (view.mediaController != null) {
			view.mediaController.hide();
		}
		if (view.mediaPlayer != null)
		{
			// Setting mediaPlayer to null after release makes the other listeners' null checks
			// skip it.
			view.mediaPlayer.reset();
			view.mediaPlayer.release();
			view.mediaPlayer = null;
		}
	}
}
