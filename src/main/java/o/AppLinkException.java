/*
 * Checked exception carrying the reason a deep-link request failed validation.
 */
package o;

public class AppLinkException extends Exception {
    AppLinkException(String message) {
        super(message);
    }
}
