/*
 * Illegal-state exception that keeps its own cause field and returns it from getCause.
 */
package app;

public class TransportException extends IllegalStateException {
    private Throwable cause;

    @Override
    public Throwable getCause() {
        return this.cause;
    }

    public TransportException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    public TransportException(String message) {
        // Leaves the cause field null, so getCause returns null for exceptions built this way.
        super(message);
    }
}
