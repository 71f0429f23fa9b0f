/*
 * Unchecked exception carrying a message and, optionally, the underlying cause.
 */
package app;

public class ProcessingException extends RuntimeException {
    public ProcessingException(String message) {
        super(message);
    }

    public ProcessingException(String message, Throwable cause) {
        super(message, cause);
    }
}
