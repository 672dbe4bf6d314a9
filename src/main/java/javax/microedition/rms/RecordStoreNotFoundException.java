/*
 * Exception for a missing record store; a subclass of RecordStoreException, so a catch of that
 * type also catches this.
 */
package javax.microedition.rms;

/**
 * Thrown when a record store that does not exist is opened without create, or deleted.
 */
public class RecordStoreNotFoundException extends RecordStoreException {

    public RecordStoreNotFoundException(String message) {
        super(message);
    }
}
