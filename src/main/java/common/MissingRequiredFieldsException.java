/*
 * Unchecked exception with a fixed message saying required fields were missing, without naming
 * which ones.
 */
package common;

import java.util.List;

public class MissingRequiredFieldsException extends RuntimeException {
    private final List<String> missingFields = null;

    public MissingRequiredFieldsException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
