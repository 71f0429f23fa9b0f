/*
 * Holds onCancel, onConfirm and the original change flags. When invoked with a composer, it
 * re-runs GuaranteeContent.content with both callbacks and returns Unit. The second argument of
 * invoke is ignored; only the stored flags are used.
 */
package o;

public final class HomeQuoteGuaranteeCompanion implements Function2 {
    private Function0 $onCancel;
    private Function0 $onConfirm;
    private int $changed;

    public HomeQuoteGuaranteeCompanion(Function0 onCancel, Function0 onConfirm, int i) {
        this.$onCancel = onCancel;
        this.$onConfirm = onConfirm;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Re-derive the change flags for recomposition, forcing the "changed" bit
        int i = this.$changed | 1;
        int i1 = 0x12492492 & i;
        int i2 = 0x24924924 & i;
        // The mask and shift result is passed as content's flags argument, with the same two
        // callbacks.
        GuaranteeContent.content(this.$onCancel, this.$onConfirm, composer, i & 0xc9249249 | (i2 >> 1 | i1) | i1 << 1 & i2);
        return Unit.INSTANCE;
    }
}
