/*
 * Adapter that, when called with a DispatchState and an Integer, forwards its stored
 * ThankYouState, both thunks and a rewritten copy of its flags to StateDispatcher.dispatch, then
 * returns VoidResult.INSTANCE.
 */
package o;

import it.prima.feature.login.LoginThankYouActivity;

public final class FlagMaskedDispatch implements TwoArgAction {
    private LoginThankYouActivity.ThankYouState source;
    private Thunk onSuccess;
    private Thunk onFailure;
    private int flags;

    @Override // o.TwoArgAction
    public final Object invoke(Object obj, Object obj2) {
        LoginThankYouActivity.ThankYouState thankYouState = this.source;
        Thunk thunk = this.onSuccess;
        Thunk thunk2 = this.onFailure;
        int i = this.flags;
        DispatchState dispatchState = (DispatchState) obj;
        Integer num = (Integer) obj2;
        // Bit 0 is always set before masking, e.g. flags 4 becomes 5.
        int i2 = i | 1;
        // Re-packs the low and high change bits of the flags before forwarding them
        int lowBits = 0x12492492 & i2;
        int highBits = 0x24924924 & i2;
        // In each three-bit group from bit 0 to bit 29, the lowest bit is kept, the middle becomes
        // middle OR top, and the top becomes middle AND top, while bits 30 and 31 pass unchanged;
        // e.g. 5 (binary 101) gives 1 | 2 | 0 = 3.
        StateDispatcher.dispatch(thankYouState, thunk, thunk2, dispatchState,
                i2 & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return VoidResult.INSTANCE;
    }

    public FlagMaskedDispatch(LoginThankYouActivity.ThankYouState thankYouState, Thunk thunk, Thunk thunk2, int i) {
        this.source = thankYouState;
        this.onSuccess = thunk;
        this.onFailure = thunk2;
        this.flags = i;
    }
}
