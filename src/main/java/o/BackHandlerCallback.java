package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs onBack, ignores what it returns and always returns Unit.INSTANCE.
 */
public final class BackHandlerCallback implements Function0<Unit> {
    private Function0<Unit> onBack;

    @Override
    public final Unit invoke() {
        this.onBack.invoke();
        return Unit.INSTANCE;
    }

    public BackHandlerCallback(Function0<Unit> onBack) {
        this.onBack = onBack;
    }
}
