package o;

/**
 * No-op callback that always returns UnitValue.INSTANCE.
 */
public final class UnitSupplier implements NoArgFunction {
    @Override
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }
}
