/*
 * Starts from the main menu that HostedTest reaches after its 120 frames and taps through it,
 * reading UI_Mainmenu's statics for the page shown. The local tap waits 8 extra frames so that
 * panel slides settle before a state is read. Sound is checked through SoundManage and, for
 * effects, through the SoundPool pulled out of sfxpool by reflection; dialogs and BACK go through
 * Host's dialog-aware input.
 */
package yc.lolyb.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.SoundPool;
import android.view.KeyEvent;

import java.lang.reflect.Field;

import org.junit.Test;

import yc.game.CGame;
import yc.game.UI_Mainmenu;
import yc.soundmanager.SoundManage;

/**
 * The main menu as the player reaches it from the launcher: the cover, settings, about, help and
 * exit.
 */
public class MenuTest extends HostedTest {

    /** Centres of the menu buttons: settings, about (42, 2-3), help, exit (43, 2-3). */
    static final int[] SETTINGS = { 708, 195 }, ABOUT = { 708, 285 }, HELP = { 90, 195 }, EXIT = { 90, 285 };

    private void tap(int[] at) throws InterruptedException {
        host.tap(at[0], at[1]);
        host.frames(8);
    }

    @Test
    public void startPlaysTheCoverIntoTheMenuWithMusic() {
        assertEquals(CGame.STATE_MAINMENU, CGame.gameState);
        assertEquals(5, UI_Mainmenu.size);
        // Every panel offset in moves is zero once the menu has finished sliding in.
        for (int move : UI_Mainmenu.moves) {
            assertEquals(0, move);
        }
        assertFalse("panels 41-43 have slid in", UI_Mainmenu.isChangUi);
        assertTrue(UI_Mainmenu.isMenuCGOver);
        assertTrue(SoundManage.bgm_gamerun.isPlaying());
    }

    @Test
    public void settingsTurnSoundOffAndOnAndGoBack() throws Exception {
        tap(SETTINGS);
        assertEquals(UI_Mainmenu.MENU_STATE_SETUP_PAGE, UI_Mainmenu.MM_State);
        // The pool is taken before the toggles so that the same instance is asked which sounds
        // played.
        final SoundPool pool = soundPool();

        // (545, 230) turns sound off: the music stops and the click of that very tap is not
        // played.
        tap(new int[] { 545, 230 });
        assertFalse(SoundManage.isSoundON);
        assertFalse(SoundManage.bgm_gamerun.isPlaying());
        assertFalse("effects are muted", shadowOf(pool).wasResourcePlayed(R.raw.effect_click));

        // (405, 230) turns sound back on, and its click then reaches the pool.
        tap(new int[] { 405, 230 });
        assertTrue(SoundManage.isSoundON);
        assertTrue(SoundManage.bgm_gamerun.isPlaying());
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.effect_click));

        tap(new int[] { 400, 345 });
        assertEquals(UI_Mainmenu.MENU_STATE_PAGE, UI_Mainmenu.MM_State);
    }

    @Test
    public void aboutShowsFormAndCloses() throws Exception {
        tap(ABOUT);
        assertEquals(UI_Mainmenu.MENU_STATE_ABOUT_PAGE, UI_Mainmenu.MM_State);
        assertNotNull("the window frame is open", UI_Mainmenu.back);
        tap(new int[] { 400, 355 });
        assertEquals(UI_Mainmenu.MENU_STATE_PAGE, UI_Mainmenu.MM_State);
    }

    @Test
    public void helpShowsPictureUntilAnyTouch() throws Exception {
        tap(HELP);
        assertEquals(UI_Mainmenu.MENU_STATE_HELP_PAGE, UI_Mainmenu.MM_State);
        assertNotNull(UI_Mainmenu.img_help);
        // The display's centre pixel equals the help bitmap's pixel at the same point, so the
        // picture is what is drawn there.
        assertEquals(UI_Mainmenu.img_help.getBitmap().getPixel(400, 240), host.display().getPixel(400, 240));
        tap(new int[] { 600, 50 });
        assertEquals(UI_Mainmenu.MENU_STATE_PAGE, UI_Mainmenu.MM_State);
        // Any touch closes the page and frees the picture, leaving img_help null.
        assertNull(UI_Mainmenu.img_help);
    }

    @Test
    public void exitAsksAndOnlyConfirmingFinishes() throws Exception {
        // BACK on the menu is consumed on both DOWN and UP yet does not finish the activity;
        // leaving goes through the exit dialog below.
        assertTrue("BACK is swallowed", host.key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(host.key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(host.activity.isFinishing());

        tap(EXIT);
        AlertDialog dialog = (AlertDialog) Host.dialog();
        // The negative button dismisses the dialog and leaves the activity running; the positive
        // one, further down, finishes it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        host.frames(1);
        assertNull(Host.dialog());
        assertFalse(host.activity.isFinishing());

        tap(EXIT);
        dialog = (AlertDialog) Host.dialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.frames(1);
        assertTrue(host.activity.isFinishing());
    }

    @Test
    public void startLeadsThroughTheHeroWheelAndTheStory() throws Exception {
        tap(new int[] { 400, 432 });
        assertEquals(CGame.STATE_SELECT_HERO, CGame.gameState);
        // (525, 265) turns the hero wheel to a locked hero, and confirming it adds one tip and
        // starts nothing; (55, 265) then turns it to hero 0.
        tap(new int[] { 525, 265 });
        host.frames(8);
        tap(new int[] { 290, 438 });
        assertFalse("a locked hero is not chosen", UI_Mainmenu.isIning);
        assertEquals(1, CGame.tips.size());

        tap(new int[] { 55, 265 });
        host.frames(8);
        tap(new int[] { 290, 438 });
        assertTrue(UI_Mainmenu.isIning);
        assertEquals(0, CGame.heroAniID);
        // Waits up to 200 frames for hero selection to end; with no save, the next state is 12,
        // the story, compared as a raw number.
        for (int i = 0; i < 200 && CGame.gameState == CGame.STATE_SELECT_HERO; i++) {
            host.frames(1);
        }
        assertEquals("no save yet: the story", 12, CGame.gameState);

        tap(new int[] { 400, 240 });
        host.frames(10);
        assertEquals(CGame.STATE_PLAY, CGame.gameState);
        // property[20] of the hero in play holds the chosen hero's index, here 0.
        assertEquals(0, CGame.curHero.property[20]);
    }

    private static SoundPool soundPool() throws Exception {
        // sfxpool's class keeps its SoundPool in a private field named pool; reflection reads it
        // so that the pool's shadow can report which sounds played.
        final Field field = SoundManage.sfxpool.getClass().getDeclaredField("pool");
        field.setAccessible(true);
        return (SoundPool) field.get(SoundManage.sfxpool);
    }
}
