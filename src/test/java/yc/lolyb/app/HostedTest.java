/*
 * Gives each test a fresh Host, built before it and stopped after it, under GameTestRunner with a
 * fixed display qualifier and the RealSleepClock shadow.
 */
package yc.lolyb.app;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * A test that starts the game as the player does, on an 800x480 landscape display, and ends it
 * afterwards.
 */
@RunWith(GameTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = RealSleepClock.class)
public abstract class HostedTest {

    protected Host host;

    /** Frames let pass before each test; by 120 the video, the loading and the cover are over. */
    protected int startFrames() {
        return 120;
    }

    @Before
    public void startHost() throws Exception {
        host = new Host();
        host.frames(startFrames());
    }

    @After
    public void stopHost() {
        host.stop();
    }
}
