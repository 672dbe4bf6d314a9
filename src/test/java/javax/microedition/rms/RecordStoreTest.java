/*
 * Takes one store named test through create, add, overwrite, close, reopen and delete. It checks
 * the exceptions for a missing record id, for deleting an open store and for opening a deleted
 * one. A Robolectric activity becomes the host activity before each test.
 */
package javax.microedition.rms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Activity;

import com.yc.framework.core.YiCaiGameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import yc.lolyb.app.GameTestRunner;

/**
 * Record stores keep MIDP's rules: ids from 1, records kept across closing, missing stores and
 * open stores refused.
 */
@RunWith(GameTestRunner.class)
public class RecordStoreTest {

    @Before
    public void host() {
        YiCaiGameActivity.hostActivity = Robolectric.buildActivity(Activity.class).get();
    }

    @Test
    public void recordsKeepTheirIdsAcrossClosing() throws Exception {
        RecordStore rs = RecordStore.openRecordStore("test", true);
        assertEquals(1, rs.addRecord(new byte[] { 1, 2 }, 0, 2));
        // Offset 1 and length 2 copy only {3, 4} of the array, and the second record gets id 2.
        assertEquals(2, rs.addRecord(new byte[] { 9, 3, 4 }, 1, 2));
        // Record 1 shrinks to a single byte, and the reopened store must give back exactly {7}.
        rs.setRecord(1, new byte[] { 7 }, 0, 1);
        rs.closeRecordStore();
        rs = RecordStore.openRecordStore("test", false);
        assertEquals(2, rs.getNumRecords());
        assertArrayEquals(new byte[] { 7 }, rs.getRecord(1));
        assertArrayEquals(new byte[] { 3, 4 }, rs.getRecord(2));
        try {
            rs.setRecord(3, new byte[1], 0, 1);
            fail("no record 3");
        } catch (RecordStoreException expected) {
        }
        try {
            RecordStore.deleteRecordStore("test");
            fail("the store is open");
        } catch (RecordStoreException expected) {
        }
        rs.closeRecordStore();
        // Once the only open handle is closed, deletion succeeds.
        RecordStore.deleteRecordStore("test");
        try {
            RecordStore.openRecordStore("test", false);
            fail("deleted");
        } catch (RecordStoreNotFoundException expected) {
        }
    }
}
