/*
 * Checked exception for record store failures, the base that RecordStoreNotFoundException extends.
 */
package javax.microedition.rms;

/**
 * MIDP record store failure: an I/O error, or deleting a store that is still open.
 */
public class RecordStoreException extends Exception {

    public RecordStoreException(String message) {
        super(message);
    }
}
