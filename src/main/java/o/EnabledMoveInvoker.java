/*
 * Replays a PaymentComponents.selectableButton call with the stored enabled flag, modifier, click
 * callback and defaults word, using invoke's first argument as the composer.
 */
package o;

public final class EnabledMoveInvoker implements TwoArgFunction {
    private boolean enabled;
    private UiModifier modifier;
    private NoArgFunction onClick;
    private int changed;
    private int defaults;

    public EnabledMoveInvoker(boolean z, UiModifier uiModifier, NoArgFunction noArgFunction, int i, int i2) {
        this.enabled = z;
        this.modifier = uiModifier;
        this.onClick = noArgFunction;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // o.TwoArgFunction
    public final Object invoke(Object composer, Object ignored) {
        // remaps the caller's changed bits for the restarted call
        int flags = this.changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Only the changed word is remapped: in each 3-bit group bit 1 becomes bit1|bit2 and bit 2
        // becomes bit1&bit2, so changed 2 is passed as 3.
        PaymentComponents.selectableButton(this.enabled, this.modifier, this.onClick, (UiComposer) composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, this.defaults);
        return UnitValue.INSTANCE;
    }
}
