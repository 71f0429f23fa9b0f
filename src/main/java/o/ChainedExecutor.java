/*
 * Executor whose execute reads the shared background execution context and which exposes a public
 * delegate task field.
 */
package o;

import java.util.concurrent.Executor;

final class ChainedExecutor implements Executor {
    public ExecutionTask delegate;

    @Override
    public final void execute(Runnable runnable) {
        ExecutionContext context = (ExecutionContext) ExecutionContexts.background;
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }
}
