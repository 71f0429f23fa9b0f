/*
 * Future that also takes a Runnable listener and the Executor to run it on; Futures.addCallback
 * registers its listener through this method.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
    void addListener(Runnable runnable, Executor executor);
}
