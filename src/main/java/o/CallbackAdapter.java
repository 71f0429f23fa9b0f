package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackAdapter implements Function0 {
    private Function0 delegate;

    /**
     * Runs the delegate, drops its result and always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        this.delegate.invoke();
        return Unit.INSTANCE;
    }

    public CallbackAdapter(Function0 delegate) {
        this.delegate = delegate;
    }
}
