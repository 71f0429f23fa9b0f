package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ObjectInvoker implements Function0 {
    /**
     * Always returns the same Unit.INSTANCE.
     */
    @Override // Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
