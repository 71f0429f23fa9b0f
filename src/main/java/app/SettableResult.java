/*
 * Future that can be completed from outside. Instances come only from create, and set and
 * setException make the base completion methods public.
 */
package app;

import androidx.concurrent.futures.AbstractResolvableFuture;

public final class SettableResult<V> extends AbstractResolvableFuture<V> {
    public static <V> SettableResult<V> create() {
        return new SettableResult<>();
    }

    @Override // AbstractResolvableFuture
    public final boolean set(V v) {
        return super.set(v);
    }

    @Override // AbstractResolvableFuture
    public final boolean setException(Throwable th) {
        return super.setException(th);
    }

    private SettableResult() {
    }
}
