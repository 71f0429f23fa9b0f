/*
 * One-shot emitter built on a counter that starts at 1. consume returns true once and then turns
 * the counter to 0. Emitting always throws: EmittedSignal while the counter is nonzero, and
 * NoEmissionException after it has been consumed.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;

public final class OnceFlagEmitter implements W0<Object> {
    private final boolean flag = false;
    public final AtomicCounter counter = new AtomicCounter();

    public final <A> A ICustomTabsCallback(V3ca<? extends Object, ? extends A> result) throws Throwable {
        return W0.extraCallback.extraCallbackWithResult(this, result);
    }

    // True only for the first call
    public final boolean consume() {
        // getAndSet is atomic, so among threads racing here only one sees 1.
        return this.counter.count.getAndSet(0) == 1;
    }

    public final Void ICustomTabsCallback(Object obj) throws Throwable {
        AtomicInteger count = this.counter.count;
        NullChecks.checkNotNullParameter(count, "");
        // Checks without changing the counter, so emitting does not use up the flag; only consume
        // does.
        if (count.get() != 0) {
            throw new EmittedSignal(obj, this);
        }
        throw new NoEmissionException();
    }
}
