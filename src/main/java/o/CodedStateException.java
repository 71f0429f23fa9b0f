package o;

/**
 * Error message in the form of {@code code} number and {@code message} string.
 */
public class CodedStateException extends IllegalStateException {
    /**
     * Kept apart from the message; getMessage() does not include it.
     */
    private final int code;
    public CodedStateException(int code, final String message) {
        super(message);
        this.code = code;
    }
}
