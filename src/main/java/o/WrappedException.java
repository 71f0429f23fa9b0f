/*
 * IllegalStateException whose getCause returns the cause given to the constructor, held in its own
 * field.
 */
package o;

public class WrappedException extends IllegalStateException {

    private Throwable cause;

    @Override
    public Throwable getCause() {
        return cause;
    }

    WrappedException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }
}
