package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stateless; every call returns Unit.INSTANCE.
 */
public final class UnitProvider implements Function0 {

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
