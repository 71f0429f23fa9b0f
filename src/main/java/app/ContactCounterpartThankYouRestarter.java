/*
 * Re-invokes the thank-you screen with the same two callbacks when the composer restarts its
 * group, passing a flags value rebuilt from the stored changed bits.
 */
package app;

public final class ContactCounterpartThankYouRestarter implements TwoArgFunction {
    private NoArgFunction onBackToHome;
    private NoArgFunction onDismiss;
    private int changed;

    public ContactCounterpartThankYouRestarter(NoArgFunction onBackToHome, NoArgFunction onDismiss, int changed) {
        this.onBackToHome = onBackToHome;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        NoArgFunction onBackToHome = this.onBackToHome;
        NoArgFunction onDismiss = this.onDismiss;
        int changed = this.changed;
        UiComposer composer = (UiComposer) composerArg;
        // The lowest bit is always set on the restarted call, whatever the stored value held.
        int flags = changed | 1;
        // Carry the changed flags over to the restarted call
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ContactCounterpartThankYouScreen.showThankYou(onBackToHome, onDismiss, composer,
                (flags & 0xc9249249) | ((highBits >> 1) | lowBits) | ((lowBits << 1) & highBits));
        return UnitValue.INSTANCE;
    }
}
