/*
 * CancellationException that skips stack capture: fillInStackTrace sets an empty trace and returns
 * this, making instances cheap to create.
 */
package o;

import java.util.concurrent.CancellationException;

final class SilentCancellationException extends CancellationException
{
    public SilentCancellationException() {}

    @Override
    public final Throwable fillInStackTrace() {
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
