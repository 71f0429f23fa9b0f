package o;

public final class BuyerSignalsTransformer implements Transformer {
    @Override  // o.Transformer
    public final Object invoke(Object value) {
        BuyerSignalsState state = (BuyerSignalsState)value;
        Intrinsics.checkNotNullParameter(state, "");
        // A null state throws. The cast fails unless state.value is a CharSequence or null.
        return (CharSequence)state.value;
    }
}
