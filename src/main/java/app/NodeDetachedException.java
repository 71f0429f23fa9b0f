package app;

import java.util.concurrent.CancellationException;

/**
 * Cancellation thrown when a modifier node is detached; it carries a shared stack trace instead of
 * capturing one.
 */
public final class NodeDetachedException extends CancellationException {
    // Uses a shared trace instead of capturing the current stack.
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(StackTraceUtils.emptyStackTrace());
        return this;
    }

    public NodeDetachedException() {
        super("The Modifier.Node was detached");
    }
}
