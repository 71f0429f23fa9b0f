/*
 * Implements TaskWrapper as a pass-through: each wrap call returns its argument unchanged.
 */
package o;

import java.util.concurrent.Callable;

final class DirectExecutor implements TaskWrapper {
    @Override
    public final <V> Callable<V> wrap(Callable<V> callable) {
        return callable;
    }

    @Override
    public final Runnable wrap(Runnable runnable) {
        return runnable;
    }
}
