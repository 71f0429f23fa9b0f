package app;

import java.util.List;

/**
 * Thrown when a message is missing required fields.
 */
public class MissingFieldsException extends RuntimeException {
    /** Names of the missing fields; not determined here. */
    private final List<String> missingFields = null;

    /**
     * Used when the missing field names cannot be found; missingFields stays null.
     */
    public MissingFieldsException() {
        super("Message was missing required fields.  (Lite runtime could not determine "
                + "which fields were missing).");
    }
}
