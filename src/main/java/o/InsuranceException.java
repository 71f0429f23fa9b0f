/*
 * An unchecked exception that takes a message, a cause, or both, so callers need not declare it.
 */
package o;

public class InsuranceException extends RuntimeException {

    public InsuranceException(final String message) {
        super(message);
    }

    public InsuranceException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public InsuranceException(final Throwable cause) {
        super(cause);
    }
}
