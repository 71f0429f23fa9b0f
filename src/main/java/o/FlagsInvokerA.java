/*
 * Replays PaymentComposables.sectionContent for one PaymentUiModel.Section with its click and
 * change callbacks, rebuilding the changed word and taking the composer from invoke's first
 * argument.
 */
package o;

public final class FlagsInvokerA implements TwoArgFunction {
    private PaymentUiModel.Section section;
    private NoArgFunction onClick;
    private OneArgFunction onChange;
    private int changed;

    public FlagsInvokerA(PaymentUiModel.Section section, NoArgFunction onClick, OneArgFunction onChange, int changed) {
        this.section = section;
        this.onClick = onClick;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override // o.TwoArgFunction
    public final Object invoke(Object composer, Object ignored) {
        // remaps the caller's changed bits for the restarted call
        int flags = this.changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // A group holding only its top bit has that bit moved down one place, so changed 32 is
        // passed as 17 once bit 0 is added.
        PaymentComposables.sectionContent(this.section, this.onClick, this.onChange, (UiComposer) composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return UnitValue.INSTANCE;
    }
}
