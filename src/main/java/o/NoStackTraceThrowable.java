package o;

/**
 * FatalErrorRethrower rethrows this type as fatal, like a cancellation.
 */
@supportsUploading
public class NoStackTraceThrowable extends Throwable {
    // Skips capturing the stack trace
    public Throwable fillInStackTrace() {
        return this;
    }
}
