package o;

/**
 * Casts the input to BuyerSignalsState and returns its value as text.
 */
public final class BuyerSignalsValueFunction implements UnaryFunction {
    @Override
    public final Object invoke(Object input) {
        BuyerSignalsState state = (BuyerSignalsState) input;
        Checks.validate(state, "");
        // This cast throws ClassCastException if value is not a CharSequence.
        return (CharSequence) state.value;
    }
}
