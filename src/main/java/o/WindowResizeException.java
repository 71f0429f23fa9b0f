/*
 * Checked exception wrapping a cause; the package-private constructor also takes an int it does
 * not store.
 */
package o;

public final class WindowResizeException extends Exception {
    WindowResizeException(int vc, String message, Throwable cause) {
        super(message, cause);
    }

    public WindowResizeException(Throwable t) {
        super(t);
    }
}
