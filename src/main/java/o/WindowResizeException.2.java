package o;

/**
 * Checked exception that only wraps a cause and adds no message of its own.
 */
public final class WindowResizeException extends Exception {
    public WindowResizeException(Throwable t) {
        super(t);
    }
}
