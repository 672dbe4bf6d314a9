/*
 * The tests tap fixed points of the 800x480 display and then check CGame, UI_Mainmenu and Record
 * statics. saveAndQuit builds on chooseHero0. It writes a record with saveToRms and then clears
 * the hero, gold and level, so the resume test can only pass if the record brings them back.
 */
package yc.lolyb.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;

import yc.game.CGame;
import yc.game.Record;
import yc.game.UI_Mainmenu;

/**
 * A new game from the wheel goes through the story; a save made in it is listed in the menu's
 * save panel, resumes at its level with its hero, and is deleted only once confirmed.
 */
public class SavesTest extends HostedTest {

    /** Chooses hero 0 on the wheel and waits for the story of its new game. */
    private void chooseHero0() throws InterruptedException {
        host.tap(400, 432);
        host.frames(20);
        host.tap(290, 438);
        // Polls for at most 200 frames and stops as soon as the story state is reached; the
        // assertion after the loop reports a timeout.
        for (int i = 0; i < 200 && CGame.gameState != CGame.STATE_STORY; i++) {
            host.frames(1);
        }
        assertEquals(CGame.STATE_STORY, CGame.gameState);
    }

    /** Saves hero 0 in the game at level 7 with 1234 gold in scene 3, then goes back to the menu. */
    private void saveAndQuit() throws InterruptedException {
        chooseHero0();
        host.tap(400, 240);
        host.frames(10);
        // A new hero is level 1, as the story test asserts, so six level-ups give the 7 that the
        // save panel and the resume test expect.
        CGame.curHero.LevelUp(6);
        CGame.totalMoney = 1234;
        CGame.curLevelID = 3;
        CGame.saveToRms();
        CGame.curHero = null;
        CGame.totalMoney = 0;
        CGame.curLevelID = 0;
        // Going back to the main menu and tapping (580, 432) after 40 frames opens the save panel,
        // which the tests then read.
        CGame.setState(CGame.STATE_MAINMENU);
        host.frames(40);
        host.tap(580, 432);
        host.frames(8);
    }

    @Test
    public void theStoryShowsItsPictureAndTheOkKeySkipsIntoTheNewGame() throws Exception {
        chooseHero0();
        host.frames(25);
        // The point is compared with opaque black, so any drawn colour there shows the picture is
        // up.
        assertNotEquals("the first picture", 0xFF000000, host.display().getPixel(400, 60));
        host.key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER);
        host.key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER);
        host.frames(1);
        assertEquals(CGame.STATE_LOADING, CGame.gameState);
        host.frames(5);
        assertEquals(CGame.STATE_PLAY, CGame.gameState);
        assertEquals(1, CGame.curHero.property[0]);
    }

    @Test
    public void aSelectedSlotResumesAtItsLevelWithItsHero() throws Exception {
        saveAndQuit();
        assertTrue(UI_Mainmenu.isCundang);
        assertEquals("7", Record.recordInfo[0]);
        // A tap on another row only selects that slot; a second tap on the row that is already
        // selected loads it.
        host.tap(400, 144);
        assertEquals(2, Record.RECORD_CUR_ID);
        host.tap(400, 82);
        assertEquals(1, Record.RECORD_CUR_ID);
        host.tap(400, 82);
        host.frames(30);
        assertEquals(CGame.STATE_PLAY, CGame.gameState);
        assertEquals(3, CGame.curLevelID);
        assertEquals(7, CGame.curHero.property[0]);
        assertEquals(1234, CGame.totalMoney);
    }

    @Test
    public void aSlotIsDeletedOnlyOnceConfirmed() throws Exception {
        saveAndQuit();
        assertTrue(UI_Mainmenu.isHaveRMS[0]);
        host.tap(535, 268);
        assertEquals(UI_Mainmenu.MENU_STATE_DELETERMS, UI_Mainmenu.MM_State);
        // (500, 307) cancels, since the slot stays; the later tap at (300, 307) confirms, after
        // which both the panel flag and the stored record are gone.
        host.tap(500, 307);
        assertEquals(UI_Mainmenu.MENU_STATE_PAGE, UI_Mainmenu.MM_State);
        assertTrue(UI_Mainmenu.isHaveRMS[0]);

        host.tap(535, 268);
        host.tap(300, 307);
        assertEquals(UI_Mainmenu.MENU_STATE_PAGE, UI_Mainmenu.MM_State);
        assertFalse(UI_Mainmenu.isHaveRMS[0]);
        assertFalse(Record.readFromRMS(Record.DB_ROL, 1));
    }
}
