/*
 * Unchecked exception with no message or cause, created through its no-argument constructor.
 */
package o;

public class ValidNotAfterException extends RuntimeException {
    public ValidNotAfterException() {}
}
