package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StyledTextInvoker implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // Non-Boolean arguments fail this cast; the result is always Unit.INSTANCE.
        Boolean value = (Boolean) obj;
        return Unit.INSTANCE;
    }
}
