/*
 * Cancellation that signals a pointer input reset; it skips stack capture and leaves an empty
 * trace, which makes each throw cheap.
 */
package o;

import java.util.concurrent.CancellationException;

public final class PointerResetException extends CancellationException {
    public PointerResetException() {
        super("Pointer input was reset");
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
