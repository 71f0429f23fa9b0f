package o;

/**
 * Unchecked exception for a message that lacks required fields; its text is the same for every
 * instance.
 */
public final class MissingRequiredFieldsException extends RuntimeException {
    public MissingRequiredFieldsException(LiteMessage message) {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
