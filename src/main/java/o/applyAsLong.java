package o;

public final class applyAsLong implements getStagedSessionErrorCode {
    @Override // o.getStagedSessionErrorCode
    public final Object invoke(Object obj) {
        BuyerSignalsState buyerSignalsState = (BuyerSignalsState) obj;
        getGroupOfPlatformPermission.extraCallback(buyerSignalsState, "");
        return (CharSequence) buyerSignalsState.onActivityResized;
    }
}
