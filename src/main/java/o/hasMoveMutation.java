package o;

/**
 * Not final, so callers can throw subclasses of it.
 */
public class hasMoveMutation extends RuntimeException
{
    public hasMoveMutation(final String message, final Throwable cause) {
        super(message, cause);
    }
}
