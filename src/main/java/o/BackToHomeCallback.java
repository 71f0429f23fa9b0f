package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Calls the wrapped callback and always returns Unit, whatever the callback returned.
 */
public final class BackToHomeCallback implements Function0 {

    private Function0 block;

    @Override
    public final Object invoke() {
        block.invoke();
        return Unit.INSTANCE;
    }

    public BackToHomeCallback(Function0 block) {
        this.block = block;
    }
}
