package o;

public final class BuyerSignalsStateLabelFunction implements OneArgFunction {
    @Override
    public final Object invoke(Object obj) {
        // A non-BuyerSignalsState argument throws ClassCastException; null fails the parameter
        // check.
        BuyerSignalsState buyerSignalsState = (BuyerSignalsState) obj;
        NullChecks.checkParameter(buyerSignalsState, "");
        return (CharSequence) buyerSignalsState.label;
    }
}
