/*
 * Restarts the not-our-customer content with the stored callbacks and flags. It first forces bit 0
 * on and shifts a group's high bit into its clear middle bit, so a stored 4 becomes 3.
 */
package o;

public final class NotOurCustomerErrorRecompose implements Callback2 {

    private Callback0 onDismiss;
    private Callback0 onBackToHome;
    private Callback0 onConfirm;
    private int changedFlags;

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Callback0 onDismiss = this.onDismiss;
        Callback0 onBackToHome = this.onBackToHome;
        Callback0 onConfirm = this.onConfirm;
        int i = this.changedFlags;
        ComposeContext composer = (ComposeContext) obj;
        // Spreads the changed flags for the next recomposition.
        int i1 = i | 1;
        int i2 = 0x12492492 & i1;
        int i3 = 0x24924924 & i1;
        // Bit 0 is set, so (flags & 147) can never equal 146, and the restarted content never
        // takes its skip branch.
        NotOurCustomerErrorScreen.NotOurCustomerErrorContent(onDismiss, onBackToHome, onConfirm, composer, i1 & 0xc9249249 | (i3 >> 1 | i2) | i2 << 1 & i3);
        return NoResult.INSTANCE;
    }

    public NotOurCustomerErrorRecompose(Callback0 onDismiss, Callback0 onBackToHome, Callback0 onConfirm, int i) {
        this.onDismiss = onDismiss;
        this.onBackToHome = onBackToHome;
        this.onConfirm = onConfirm;
        this.changedFlags = i;
    }
}
