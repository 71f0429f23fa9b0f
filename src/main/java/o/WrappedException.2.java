package o;

/**
 * Wrapper class for exceptions that need to be propagated as runtime exceptions.
 */
public final class WrappedException extends RuntimeException {
    /**
     * The original throwable is kept as cause, so its stack trace survives the unchecked rethrow.
     */
    public WrappedException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
