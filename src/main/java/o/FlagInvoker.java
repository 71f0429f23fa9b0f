/*
 * Replays PaymentComposables.indicator with the stored boolean and a remapped changed word; unlike
 * the PaymentComponents invokers, it carries no defaults word.
 */
package o;

public final class FlagInvoker implements TwoArgFunction {
    private boolean flag;
    private int changed;

    public FlagInvoker(boolean z, int i) {
        this.flag = z;
        this.changed = i;
    }

    @Override // o.TwoArgFunction
    public final Object invoke(Object composer, Object ignored) {
        // remaps the caller's changed bits for the restarted call
        int flags = this.changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Bit 0 is always set here; for example, changed 0 becomes 1.
        PaymentComposables.indicator(this.flag, (UiComposer) composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return UnitValue.INSTANCE;
    }
}
