package o;

import java.util.concurrent.Callable;

/**
 * Pass-through wrapper that returns every task unchanged and adds no behaviour.
 */
final class DirectExecutor implements TaskWrapper {
    @Override
    public final <V> Callable<V> wrapCallable(Callable<V> callable) {
        return callable;
    }

    @Override
    public final Runnable wrapRunnable(Runnable runnable) {
        return runnable;
    }
}
