/*
 * A checked exception carrying only a message, with a package-private constructor.
 */
package app;

public class LogRequestException extends Exception {
    LogRequestException(String message) {
        super(message);
    }
}
