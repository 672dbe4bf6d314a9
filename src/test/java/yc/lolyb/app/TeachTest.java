/*
 * One test enters level 1 from the world map and walks the hero into the tutorial. It then checks
 * each step's red frame and the tap that advances it, and finally that the enemy only starts
 * moving once the tutorial ends.
 */
package yc.lolyb.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;

import yc.game.CGame;
import yc.game.GameData;
import yc.game.UIdata;
import yc.game.XObject;
import yc.game.XTeach;

/** The tutorial of the academy, the first level a new game enters. */
public class TeachTest extends HostedTest {

    /** The steps' blocks: the joystick, the attack button, the first skill button. */
    static final int[][] STEPS = { { 2, 8 }, { 2, 7 }, { 3, 3 } };

    @Test
    public void eachStepTakesOnlyATapOnItsBlockAndTheEnemiesStandTillTheEnd() throws Exception {
        GameData.initGameDate();
        // Two taps at (150, 380) on the world map and 30 frames bring the game into level 1.
        CGame.initLoad_newGame(CGame.LEVEL_WORLD_MAP);
        host.frames(30);
        host.tap(150, 380);
        host.tap(150, 380);
        host.frames(30);
        assertEquals(1, CGame.curLevelID);
        // The joystick is held 60 pixels to the right for 18 frames, which walks the hero into the
        // teach object before the finger lifts.
        host.touch(MotionEvent.ACTION_DOWN, 100, 380);
        host.touch(MotionEvent.ACTION_MOVE, 160, 380);
        host.frames(18);
        host.touch(MotionEvent.ACTION_UP, 160, 380);
        assertTrue("the hero reached the teach object", XTeach.IsTeaching);
        final XObject enemy = CGame.getObject(20);
        // The enemy's baseInfo[8] and baseInfo[9] are kept, so the end can show that they stay
        // fixed during the steps and change afterwards.
        final int x = enemy.baseInfo[8], y = enemy.baseInfo[9];
        for (int i = 0; i < STEPS.length; i++) {
            host.frames(40);
            final short[] r = UIdata.getOffsetBlock(STEPS[i][0], STEPS[i][1]);
            // r is x, y, width, height: this is the middle of the block's left edge, where the red
            // frame is drawn.
            assertEquals("step " + i + " frames its block", 0xFFFF0000, host.display().getPixel(r[0], r[1] + r[3] / 2));
            // The next step's block, wrapping with % 3, so the last step is tapped against the
            // first step's block.
            final short[] other = UIdata.getOffsetBlock(STEPS[(i + 1) % 3][0], STEPS[(i + 1) % 3][1]);
            host.tap(other[0] + other[2] / 2, other[1] + other[3] / 2);
            assertEquals("a tap outside does nothing", i, XTeach.curTeach.teachIndex);
            assertEquals(0, CGame.curHero.baseInfo[3]);
            host.tap(r[0] + r[2] / 2, r[1] + r[3] / 2);
            assertEquals(i + 1, XTeach.curTeach.teachIndex);
        }
        assertFalse(XTeach.IsTeaching);
        assertEquals("the enemy stood", x, enemy.baseInfo[8]);
        assertEquals(y, enemy.baseInfo[9]);
        host.frames(60);
        assertTrue("and moves now", x != enemy.baseInfo[8] || y != enemy.baseInfo[9]);
    }
}
