/*
 * An IllegalStateException that keeps its cause in its own field and returns it from getCause;
 * only code in the same package can construct it.
 */
package o;

public class CauseException extends IllegalStateException {
    private Throwable cause;

    @Override
    public Throwable getCause() {
        return this.cause;
    }

    CauseException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }
}
