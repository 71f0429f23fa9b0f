package o;

/**
 * A zero-argument function with no effect that always returns UnitValue.INSTANCE.
 */
public final class NoOpAction implements NoArgFunction {
    @Override
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }
}
