/*
 * A FailureException built from a message alone; it passes 2 and two nulls to the parent
 * constructor.
 */
package o;

public final class ValidationException extends FailureException {
    public ValidationException(String str) {
        super(str, null, 2, null);
    }
}
