/*
 * startFrames returning 0 lets the test see the game at launch, with the video playing over it.
 * Frames then run until the video ends, and the menu state and its music are checked.
 */
package yc.lolyb.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;

import yc.game.CGame;
import yc.soundmanager.SoundManage;

/**
 * The opening video plays over the game when it starts, and its end leads on to the menu.
 */
public class VideoTest extends HostedTest {

    @Override
    protected int startFrames() {
        // No frames before the test, since the video might otherwise already be over.
        return 0;
    }

    @Test
    public void videoPlaysThenTheMenuComesWithItsMusic() throws Exception {
        assertNotNull(VideoSurfaceDemo.instance);
        assertTrue(CGame.isPlay);
        host.frames(10);
        // The video activity's first content child is the video view.
        final MyVideoView view = (MyVideoView)
                ((ViewGroup) host.video.get().findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(view.isPlaying());
        assertEquals("the menu waits for the video", CGame.STATE_LOADING, CGame.gameState);

        // After 40 frames in total the video has ended and closed.
        host.frames(30);
        assertNull(VideoSurfaceDemo.instance);
        assertFalse(CGame.isPlay);
        assertTrue(SoundManage.bgm_gamerun.isPlaying());
        // The loading state is given up to 100 more frames to reach the menu.
        for (int i = 0; i < 100 && CGame.gameState == CGame.STATE_LOADING; i++) {
            host.frames(1);
        }
        assertEquals(CGame.STATE_MAINMENU, CGame.gameState);
    }
}
