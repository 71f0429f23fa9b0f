/*
 * Checked exception that carries only a message, with a package-private constructor.
 */
package o;

public class TimestampException extends Exception {
    TimestampException(String str) {
        super(str);
    }
}
