package o;

/**
 * Adapts the continue callback to a plain Action. Its result is dropped and UnitResult.INSTANCE is
 * returned.
 */
public final class NaturalEventsCallbackWrapper implements Action {
    private Action<UnitResult> wrapped;

    @Override
    public final Object invoke() {
        this.wrapped.invoke();
        return UnitResult.INSTANCE;
    }

    public NaturalEventsCallbackWrapper(Action<UnitResult> action) {
        this.wrapped = action;
    }
}
