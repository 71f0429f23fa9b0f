/*
 * Wraps a callback as a Function0 whose invoke runs it and always returns Unit, whatever the
 * callback itself returned.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {
    private Function0 callback;

    public CallbackInvoker(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
