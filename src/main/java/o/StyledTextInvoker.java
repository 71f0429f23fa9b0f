package o;

public final class StyledTextInvoker implements UnaryFunction {
    @Override
    public final Object invoke(Object obj) {
        // Non-Boolean arguments fail this cast; the result is always UnitResult.INSTANCE.
        Boolean value = (Boolean) obj;
        return UnitResult.INSTANCE;
    }
}
