/*
 * An Error subclass that only forwards a message and a cause to Error.
 */
package app;

public final class UnrecoverableError extends Error {
    public UnrecoverableError(String message, Throwable cause) {
        super(message, cause);
    }
}
