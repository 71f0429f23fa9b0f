/*
 * A collector whose emit always throws the stored Throwable unchanged, whether it is checked or
 * not. A null exception makes throw raise NullPointerException.
 */
package o;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ThrowingFlow implements FlowCollector<Object> {
    public final Throwable exception;

    public ThrowingFlow(Throwable th) {
        this.exception = th;
    }

    @Override
    public final Object emit(Object obj, Continuation<? super Unit> registersessioncallback) {
        try {
            throw this.exception;
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Its result is thrown only to satisfy the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so a checked exception passes through without a
        // ClassCastException.
        throw (T) thrown;
    }
}
