package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-op callback that always returns Unit.INSTANCE.
 */
public final class UnitSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
