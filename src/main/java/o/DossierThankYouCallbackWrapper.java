package o;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Adapts the continue callback to a plain Function0. Its result is dropped and Unit.INSTANCE is
 * returned.
 */
public final class DossierThankYouCallbackWrapper implements Function0 {
    private Function0<Unit> wrapped;

    @Override
    public final Object invoke() {
        this.wrapped.invoke();
        return Unit.INSTANCE;
    }

    public DossierThankYouCallbackWrapper(Function0<Unit> action) {
        this.wrapped = action;
    }
}
