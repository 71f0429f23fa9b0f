/*
 * Cancellation exception with the fixed message "Mutation interrupted"; fillInStackTrace installs
 * an empty stack trace instead of capturing one, so creating it skips the stack walk.
 */
package o;

import java.util.concurrent.CancellationException;

public final class ActionMenuView extends CancellationException {
    public ActionMenuView() {
        super("Mutation interrupted");
    }

    @Override
    public final Throwable fillInStackTrace() {
        StackTraceElement[] stackTraceElements = new StackTraceElement[0];
        this.setStackTrace(stackTraceElements);
        return this;
    }
}
