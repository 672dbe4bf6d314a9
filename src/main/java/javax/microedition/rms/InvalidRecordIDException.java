/*
 * Checked RecordStoreException that RecordStore throws for an ID below 1 or above the record
 * count.
 */
package javax.microedition.rms;

/**
 * Thrown when a record ID does not name a record of the store.
 */
public class InvalidRecordIDException extends RecordStoreException {

    public InvalidRecordIDException(String message) {
        super(message);
    }
}
