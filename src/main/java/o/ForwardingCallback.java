package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the wrapped callback, discards its result and always returns Unit.
 */
public final class ForwardingCallback implements Function0 {

    private Function0 block;

    @Override
    public final Object invoke() {
        block.invoke();
        return Unit.INSTANCE;
    }

    public ForwardingCallback(Function0 block) {
        this.block = block;
    }
}
