package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the wrapped task, drops its result and always returns Unit.INSTANCE.
 */
public final class BiFunctionExternalSyntheticLambda0 implements Function0 {
    private Function0 task;

    @Override
    public final Object invoke() {
        this.task.invoke();
        return Unit.INSTANCE;
    }

    public BiFunctionExternalSyntheticLambda0(Function0 task) {
        this.task = task;
    }
}
