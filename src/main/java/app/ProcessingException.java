package app;

/**
 * Unchecked, so callers need not declare it; a cause is optional.
 */
public class ProcessingException extends RuntimeException {
    public ProcessingException(String str) {
        super(str);
    }

    public ProcessingException(String str, Throwable th) {
        super(str, th);
    }
}
