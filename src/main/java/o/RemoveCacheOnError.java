/*
 * Callback that ignores the result it receives and passes its stored key and shared AtomicBoolean
 * flag to CompositionFactory.access$600.
 */
package o;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RemoveCacheOnError implements ValueCallback {

    private String key;

    private AtomicBoolean loading;

    public RemoveCacheOnError(String str, AtomicBoolean atomicBoolean) {
        this.key = str;
        this.loading = atomicBoolean;
    }

    @Override
    public final void onResult(Object obj) {
        String str = this.key;
        AtomicBoolean atomicBoolean = this.loading;
        CompositionFactory.access$600(str, atomicBoolean);
    }
}
