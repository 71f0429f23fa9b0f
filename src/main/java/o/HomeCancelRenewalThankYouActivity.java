package o;

public final class HomeCancelRenewalThankYouActivity implements getStagedSessionErrorCode {
    @Override // o.getStagedSessionErrorCode
    public final Object invoke(Object obj) {
        // Any argument that is not a BuyerSignalsState fails this cast with ClassCastException.
        BuyerSignalsState buyerSignalsState = (BuyerSignalsState) obj;
        getGroupOfPlatformPermission.extraCallback(buyerSignalsState, "");
        return (CharSequence) buyerSignalsState.onActivityResized;
    }
}
