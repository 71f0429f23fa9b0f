/*
 * Replays a PaymentComponents.actionButton call with its stored click callback, modifier and flag
 * words, taking the composer from invoke's first argument and ignoring the second.
 */
package o;

public final class CallbackCountInvoker implements TwoArgFunction {
    private NoArgFunction onClick;
    private UiModifier modifier;
    private int changed;
    private int defaults;

    public CallbackCountInvoker(NoArgFunction noArgFunction, UiModifier uiModifier, int i, int i2) {
        this.onClick = noArgFunction;
        this.modifier = uiModifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // o.TwoArgFunction
    public final Object invoke(Object composer, Object ignored) {
        // remaps the caller's changed bits for the restarted call
        int flags = this.changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // In each 3-bit group, bit 0 stays, bit 1 becomes bit1 OR bit2 and bit 2 becomes bit1 AND
        // bit2, so changed 4 is passed as 3.
        PaymentComponents.actionButton(this.onClick, this.modifier, (UiComposer) composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, this.defaults);
        return UnitValue.INSTANCE;
    }
}
