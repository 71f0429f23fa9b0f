/*
 * Checked exception with just a message, constructible only inside package o.
 */
package o;

public class FrameException extends Exception {
    FrameException(String message) {
        super(message);
    }
}
