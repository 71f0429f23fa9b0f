/*
 * Holds the same section, click and change callbacks as FlagsInvokerA and makes the identical
 * PaymentComposables.sectionContent call when invoked with a composer.
 */
package o;

public final class FlagsInvokerB implements TwoArgFunction {
    private PaymentUiModel.Section section;
    private NoArgFunction onClick;
    private OneArgFunction onChange;
    private int changed;

    public FlagsInvokerB(PaymentUiModel.Section section, NoArgFunction onClick, OneArgFunction onChange, int changed) {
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
        // The changed word is remapped before the call; changed 48, with both upper bits of the
        // second group set, is passed as 49.
        PaymentComposables.sectionContent(this.section, this.onClick, this.onChange, (UiComposer) composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return UnitValue.INSTANCE;
    }
}
