package o;

public final class BuyerSignalsTextExtractor implements ValueTransform {
    @Override // o.ValueTransform
    public final Object invoke(Object state) {
        // Any input that is not a BuyerSignalsState throws ClassCastException here.
        BuyerSignalsState buyerSignalsState = (BuyerSignalsState) state;
        NullChecks.checkNotNull(buyerSignalsState, "");
        return (CharSequence) buyerSignalsState.text;
    }
}
