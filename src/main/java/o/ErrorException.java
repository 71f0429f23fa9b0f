/*
 * Unchecked exception; only the package-private constructor also records a cause.
 */
package o;

public class ErrorException extends RuntimeException {
    public ErrorException(String message) {
        super(message);
    }

    ErrorException(String message, Throwable cause) {
        super(message, cause);
    }
}
