/*
 * Presses raw key codes into Key's static state and tests masks with IsKeyPressed. initKey clears
 * the presses between cases.
 */
package yc.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Key masks: any newly pressed bit of the mask counts, keypad and arrow codes meet, a frame ends
 * the press.
 */
public class KeyTest {

    @Test
    public void maskMatchesAnyNewlyPressedBit() {
        Key.initKey();
        // Code -4 sets a bit that mask 10 holds and mask 5 does not.
        Key.press(-4);
        assertTrue("right | down", Key.IsKeyPressed(10));
        assertFalse("left | up", Key.IsKeyPressed(5));
        Key.initKey();
        assertFalse(Key.IsKeyPressed(10));
    }

    @Test
    public void keypadDigitsSoftKeyAndUnknownCodes() {
        Key.initKey();
        Key.press(50);
        Key.press(-7);
        assertTrue(Key.IsKeyPressed(Key.UP));
        assertTrue(Key.IsKeyPressed(1 << 17));
        Key.initKey();
        // Code 7 maps to no key, so even the all-bits mask -1 finds nothing.
        Key.press(7);
        assertFalse(Key.IsKeyPressed(-1));
    }
}
