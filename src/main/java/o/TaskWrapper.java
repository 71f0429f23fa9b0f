/*
 * Wraps Callables and Runnables, returning a replacement of the same kind.
 */
package o;

import java.util.concurrent.Callable;

public interface TaskWrapper {
    <V> Callable<V> wrap(Callable<V> callable);

    Runnable wrap(Runnable runnable);
}
