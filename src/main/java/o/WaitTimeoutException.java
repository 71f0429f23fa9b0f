/*
 * A cancellation exception that reports a timeout in milliseconds and is created without capturing
 * a stack trace.
 */
package o;

import java.util.concurrent.CancellationException;

public final class WaitTimeoutException extends CancellationException {
    public WaitTimeoutException(long timeoutMillis) {
        super("Timed out waiting for " + timeoutMillis + " ms");
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Installs an empty stack trace instead of capturing frames, so each instance is cheap to
        // create and getStackTrace returns an empty array.
        setStackTrace(new StackTraceElement[0]);
        RuntimeException runtimeException = this;
        return runtimeException;
    }
}
