package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * invoke always returns the same Unit.INSTANCE, with no other effect.
 */
public final class ReturnUnit implements Function0 {

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
