/*
 * Checks the static helpers the menus rely on. UIdata hands out blocks as copies, UIUtil hit tests
 * use a panel's current offset, and Animation plays and is released through CGame's tables.
 */
package yc.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import yc.android.ResName;
import yc.lolyb.app.HostedTest;

/**
 * The rules the menus rest on: layout blocks are copies, touches follow sliding panels, and
 * animations play through once and are released with their MLGs.
 */
public class UiRulesTest extends HostedTest {

    @Override
    protected int startFrames() {
        return 2;
    }

    @Test
    public void blocksAreFreshCopies() {
        // Two initUIPos calls leave the base block unchanged. Editing a returned offset block
        // affects no later copy, whose x stays the base x minus UI_offset_X.
        final short[] before = UIdata.getBlock(41, 1);
        UITools.initUIPos(41, UITools.MOVE_DIR_UP);
        UITools.initUIPos(41, UITools.MOVE_DIR_UP);
        assertArrayEquals(before, UIdata.getBlock(41, 1));
        UIdata.getOffsetBlock(41, 2)[0] += 50;
        assertEquals(UIdata.getBlock(41, 2)[0] - UIdata.UI_offset_X, UIdata.getOffsetBlock(41, 2)[0]);
    }

    @Test
    public void touchFollowsSlidingPanel() throws Exception {
        // 120 frames let panel 41 slide into place, so the centre of block 2's offset rectangle is
        // a hit.
        host.frames(120);
        final short[] start = UIdata.getOffsetBlock(41, 2);
        final int x = start[0] + start[2] / 2, y = start[1] + start[3] / 2;
        assertTrue(UIUtil.isPointerInBlock(41, 2, x, y));
        // initUIPos resets the panel's position, and the same point then misses.
        UITools.initUIPos(41, UITools.MOVE_DIR_UP);
        assertFalse("the panel is out of place", UIUtil.isPointerInBlock(41, 2, x, y));
    }

    @Test
    public void animationPlaysOnceThenIsReleasedWithItsMlg() {
        CGame.loadAnimation(ResName.FN_ANIMATION, new int[] { 107 }, CGame.animations, CGame.aniMlgs);
        final Animation ani = CGame.animations[107];
        final int mlg = ani.mlgs[0];
        final short[] controller = new short[2];
        int ticks = 0;
        // The controller starts on frame 0, so a sequence of n frames takes n − 1 updates to reach
        // its last frame.
        while (!ani.isOnLastSquenceframe(0, controller)) {
            ani.updateActionSquenceController((short) 0, controller);
            ticks++;
        }
        assertEquals(ani.getSquenceframeCount(0) - 1, ticks);
        // Release empties both the animation's entry and the MLG slot it used.
        CGame.releaseAni(new int[] { 107 }, CGame.animations, CGame.aniMlgs);
        assertNull(CGame.animations[107]);
        assertNull(CGame.aniMlgs[mlg]);
    }
}
