package o;

/**
 * A checked exception carrying a message and a cause, so callers must catch or declare it.
 */
public final class WindowResizeException extends Exception {
    WindowResizeException(int vc, String message, Throwable cause) {
        super(message, cause);
    }
}
