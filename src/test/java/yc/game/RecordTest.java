/*
 * Writes game state into a Record slot, wipes the statics and reads them back. readRecordInfo runs
 * before each test and fills the slot labels in Record.recordInfo.
 */
package yc.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.yc.framework.core.YiCaiGameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import yc.lolyb.app.GameTestRunner;
import yc.message.MessageSMS;

/**
 * A save slot written by Record reads back the same, and a deleted slot reads as empty.
 */
@RunWith(GameTestRunner.class)
public class RecordTest {

    @Before
    public void host() {
        YiCaiGameActivity.hostActivity = Robolectric.buildActivity(Activity.class).get();
        Record.readRecordInfo();
    }

    @Test
    public void sharedSaveRoundTripsAndDeletes() {
        CGame.totalMoney = 1234;
        GameData.isOpenGamePass[7] = true;
        UI_Mainmenu.addAItem(CGoods.createGoods((short) 0, (short) 1, null), 3);
        assertTrue(Record.saveToRMS(Record.DB_PUB, 2));

        // Each value is reset first, so a passing read proves that it came from the saved slot.
        CGame.totalMoney = 0;
        GameData.initGameDate();
        UI_Mainmenu.store_ItemList.clear();
        assertTrue(Record.readFromRMS(Record.DB_PUB, 2));
        assertEquals(1234, CGame.totalMoney);
        assertTrue(GameData.isOpenGamePass[7]);
        assertEquals(1, UI_Mainmenu.store_ItemList.size());

        Record.deleteRMS(Record.DB_PUB, 2);
        assertFalse(Record.readFromRMS(Record.DB_PUB, 2));
    }

    @Test
    public void aPlayedSlotWithoutItsHeroIsLabelledAsUnused() {
        // Slot 1 of DB_PUB is saved as played, but its DB_ROL record is deleted. readRecordInfo
        // therefore writes the label at index 0 from MessageSMS.uplevs[0] + 1.
        CGame.played[0] = true;
        assertTrue(Record.saveToRMS(Record.DB_PUB, 1));
        Record.deleteRMS(Record.DB_ROL, 1);
        Record.readRecordInfo();
        // played is static, so it is put back for the tests that follow.
        CGame.played[0] = false;
        assertEquals((MessageSMS.uplevs[0] + 1) + "", Record.recordInfo[0]);
    }
}
