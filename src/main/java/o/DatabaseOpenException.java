/*
 * Unchecked exception pairing a message with its cause; callers needn't declare it.
 */
package o;

public class DatabaseOpenException extends RuntimeException
{
    public DatabaseOpenException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
