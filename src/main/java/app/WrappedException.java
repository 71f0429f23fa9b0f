/*
 * Unchecked exception that passes its message and cause straight to RuntimeException.
 */
package app;

public final class WrappedException extends RuntimeException
{
    public WrappedException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
