/*
 * Callback that ignores the result it receives and passes its stored key and shared AtomicBoolean
 * flag to CompositionFactory.access$700.
 */
package o;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ClearLoadingOnError implements ValueCallback {
    private String key;
    private AtomicBoolean loading;

    public ClearLoadingOnError(String str, AtomicBoolean atomicBoolean) {
        this.key = str;
        this.loading = atomicBoolean;
    }

    @Override
    public final void onResult(Object obj) {
        String str = this.key;
        AtomicBoolean atomicBoolean = this.loading;
        CompositionFactory.access$700(str, atomicBoolean);
    }
}
