package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A zero-argument function with no effect that always returns Unit.INSTANCE.
 */
public final class NoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
