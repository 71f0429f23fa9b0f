/*
 * Checked exception carrying only a message; only code in package o can construct it.
 */
package o;

public class FrameDslException extends Exception {
    FrameDslException(String message) {
        super(message);
    }
}
