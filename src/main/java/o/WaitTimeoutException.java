package o;

import java.util.concurrent.CancellationException;

public final class WaitTimeoutException extends CancellationException {
    public WaitTimeoutException(long timeoutMillis) {
        super("Timed out waiting for " + timeoutMillis + " ms");
    }

    /**
     * No stack is captured. The exception is only a timeout signal.
     */
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(StackTraces.none());
        RuntimeException runtimeException = this;
        return runtimeException;
    }
}
