/*
 * File-backed record stores, with one shared instance per name while open. openRecordStore loads
 * the whole file into memory, or writes an empty one, and counts the opens; closeRecordStore
 * removes the instance from the table only when that count reaches zero. Reads are served from the
 * in-memory list, while addRecord and setRecord rewrite the whole file after every change. The
 * static methods lock OPEN, and the instance methods lock the store itself.
 */
package javax.microedition.rms;

import com.yc.framework.core.YiCaiGameActivity;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * MIDP record store kept in the file rms/<name> under the app's files directory: the record
 * count, then each record as its length and bytes. Record IDs start at 1 and follow the order of
 * addRecord; every change is written to the file at once. Opening an open store again returns
 * the same store, which stays open until each open is matched by a close.
 */
public class RecordStore {

    /**
     * Maps each name to its open store; a name stays in the table while its open count is above
     * zero.
     */
    private static final HashMap<String, RecordStore> OPEN = new HashMap<>();

    private final String name;
    private final File file;
    private final ArrayList<byte[]> records = new ArrayList<>();
    /**
     * Changed only under the OPEN lock, not under the instance lock.
     */
    private int openCount;

    private RecordStore(String name, File file) {
        this.name = name;
        this.file = file;
    }

    private static File fileOf(String name) {
        // Needs YiCaiGameActivity.onCreate to have run first, since hostActivity is null until
        // then.
        return new File(new File(YiCaiGameActivity.hostActivity.getFilesDir(), "rms"), name);
    }

    /**
     * Opens the store, creating it empty if it is missing and createIfNecessary is set; a missing
     * store otherwise throws RecordStoreNotFoundException.
     */
    public static RecordStore openRecordStore(String recordStoreName, boolean createIfNecessary)
            throws RecordStoreException {
        synchronized (OPEN) {
            RecordStore rs = OPEN.get(recordStoreName);
            if (rs == null) {
                rs = new RecordStore(recordStoreName, fileOf(recordStoreName));
                // An existing file is read even when createIfNecessary is false; for a new store,
                // save writes a file with count 0, so the store exists on disk at once.
                if (rs.file.exists()) {
                    rs.load();
                } else if (createIfNecessary) {
                    rs.save();
                } else {
                    throw new RecordStoreNotFoundException(recordStoreName);
                }
                // Added to the table only after load or save has succeeded, so a failed open
                // leaves nothing registered.
                OPEN.put(recordStoreName, rs);
            }
            rs.openCount++;
            return rs;
        }
    }

    /** Deletes a closed store; an open one throws RecordStoreException, a missing one NotFound. */
    public static void deleteRecordStore(String recordStoreName) throws RecordStoreException {
        synchronized (OPEN) {
            if (OPEN.containsKey(recordStoreName)) {
                throw new RecordStoreException(recordStoreName + " is open");
            }
            // delete returns false both when the file is missing and when it cannot be removed,
            // and both cases throw RecordStoreNotFoundException.
            if (!fileOf(recordStoreName).delete()) {
                throw new RecordStoreNotFoundException(recordStoreName);
            }
        }
    }

    public void closeRecordStore() {
        synchronized (OPEN) {
            // Open, open, close leaves the count at 1, and the store stays registered and shared.
            if (--openCount == 0) {
                OPEN.remove(name);
            }
        }
    }

    public synchronized int getNumRecords() {
        return records.size();
    }

    /** A copy of the record's data, or null for a record with no data. */
    public synchronized byte[] getRecord(int recordId) throws InvalidRecordIDException {
        byte[] data = records.get(index(recordId));
        // A record with no bytes reads as null, not as an empty array; other data is cloned, so
        // callers cannot change the stored bytes.
        return data.length == 0 ? null : data.clone();
    }

    /** Adds a record of numBytes bytes of data from offset and returns its ID. */
    public synchronized int addRecord(byte[] data, int offset, int numBytes)
            throws RecordStoreException {
        // copyOfRange copies numBytes bytes and pads with zeros past the end of data; a negative
        // numBytes throws IllegalArgumentException.
        records.add(Arrays.copyOfRange(data, offset, offset + numBytes));
        save();
        // IDs are list positions plus one, so the new size is the new ID: the third record added
        // gets ID 3.
        return records.size();
    }

    /** Replaces the record's data with numBytes bytes of data from offset. */
    public synchronized void setRecord(int recordId, byte[] data, int offset, int numBytes)
            throws RecordStoreException {
        records.set(index(recordId), Arrays.copyOfRange(data, offset, offset + numBytes));
        save();
    }

    private int index(int recordId) throws InvalidRecordIDException {
        if (recordId < 1 || recordId > records.size()) {
            throw new InvalidRecordIDException(name + " has no record " + recordId);
        }
        // ID 1 maps to list index 0.
        return recordId - 1;
    }

    private void load() throws RecordStoreException {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(
                new FileInputStream(file)))) {
            // The file holds an int count, then for each record an int length and its bytes; a
            // file that ends early makes readInt or readFully throw, which is reported as
            // RecordStoreException.
            for (int n = in.readInt(); n > 0; n--) {
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                records.add(data);
            }
        } catch (IOException e) {
            throw new RecordStoreException(name + ": " + e);
        }
    }

    private void save() throws RecordStoreException {
        // Creates the rms directory on first use; FileOutputStream then truncates the file, so the
        // whole store is rewritten each time.
        file.getParentFile().mkdirs();
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(
                new FileOutputStream(file)))) {
            out.writeInt(records.size());
            for (byte[] data : records) {
                out.writeInt(data.length);
                out.write(data);
            }
        } catch (IOException e) {
            // Only the IOException's text goes into the message; the exception itself is not
            // attached as a cause.
            throw new RecordStoreException(name + ": " + e);
        }
    }
}
