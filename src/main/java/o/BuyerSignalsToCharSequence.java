/*
 * Casts the argument to p7, runs a check call on it, and returns its onActivityResized field as a
 * CharSequence.
 */
package o;

public final class BuyerSignalsToCharSequence implements getStagedSessionErrorCode {
    @Override // o.getStagedSessionErrorCode
    public final Object invoke(Object obj) {
        p7 state = (p7) obj;
        getGroupOfPlatformPermission.extraCallback(state, "");
        return (CharSequence) state.onActivityResized;
    }
}
