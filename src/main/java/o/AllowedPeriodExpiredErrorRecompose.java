/*
 * Re-runs the allowed-period-expired content with the three callbacks and flags captured when the
 * restart scope was registered. Before the call it sets bit 0, and in each three-bit group whose
 * middle bit is clear it moves the high bit down one place. Stored flags of 4 therefore arrive as
 * 3.
 */
package o;

public final class AllowedPeriodExpiredErrorRecompose implements Callback2 {

    private Callback0 onDismiss;
    private Callback0 onBackToHome;
    private Callback0 onConfirm;
    private int changedFlags;

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Callback0 onDismiss = this.onDismiss;
        Callback0 onBackToHome = this.onBackToHome;
        Callback0 onConfirm = this.onConfirm;
        int changedFlags = this.changedFlags;
        ComposeContext composer = (ComposeContext) obj;
        // Spreads the changed flags for the next recomposition.
        int i = changedFlags | 1;
        int i1 = 0x12492492 & i;
        int i2 = 0x24924924 & i;
        // With bit 0 set, the content's skip test (flags & 147) == 146 can never hold, so a
        // restart through this path always redraws the body.
        AllowedPeriodExpiredErrorScreen.AllowedPeriodExpiredErrorContent(onDismiss, onBackToHome, onConfirm, composer, i & 0xc9249249 | (i2 >> 1 | i1) | i1 << 1 & i2);
        return NoResult.INSTANCE;
    }

    public AllowedPeriodExpiredErrorRecompose(Callback0 onDismiss, Callback0 onBackToHome, Callback0 onConfirm, int i) {
        this.onDismiss = onDismiss;
        this.onBackToHome = onBackToHome;
        this.onConfirm = onConfirm;
        this.changedFlags = i;
    }
}
