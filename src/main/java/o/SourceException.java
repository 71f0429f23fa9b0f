/*
 * Checked exception carrying only a message, constructible only within package o.
 */
package o;

public class SourceException extends Exception {
    SourceException(String str) {
        super(str);
    }
}
