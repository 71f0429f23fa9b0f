/*
 * Wraps any executor in an ExecutorDispatcher.
 */
package o;

import java.util.concurrent.Executor;

public final class DispatcherFactory {
    public static final TaskDispatcher asDispatcher(Executor executor) {
        DispatcherExecutor dispatcherExecutor;
        if ((executor instanceof DispatcherExecutor)) {
            dispatcherExecutor = (DispatcherExecutor) executor;
        }
        else {
            dispatcherExecutor = null;
        }

        // Even for a DispatcherExecutor, the result is a new ExecutorDispatcher around the same
        // executor.
        if (dispatcherExecutor != null) {
            TaskDispatcher dispatcher = dispatcherExecutor.dispatcher;
        }

        return new ExecutorDispatcher(executor);
    }
}
