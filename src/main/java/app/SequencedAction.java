package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the wrapped action, discards whatever it returns and yields Unit, so callers always get
 * Unit back.
 */
public final class SequencedAction implements Function0 {
    private Function0 delegate;

    @Override
    public final Object invoke() {
        this.delegate.invoke();
        return Unit.INSTANCE;
    }

    public SequencedAction(Function0 delegate) {
        this.delegate = delegate;
    }
}
