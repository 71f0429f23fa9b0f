/*
 * Replays PaymentComponents.itemRow for one PaymentUiModel.Item with its ScreenState and click
 * callback, using invoke's first argument as the composer and ignoring the second.
 */
package o;

public final class LayoutStackInvoker implements TwoArgFunction {
    private PaymentUiModel.Item item;
    private ScreenState state;
    private NoArgFunction onClick;
    private int changed;

    public LayoutStackInvoker(PaymentUiModel.Item item, ScreenState screenState, NoArgFunction noArgFunction, int i) {
        this.item = item;
        this.state = screenState;
        this.onClick = noArgFunction;
        this.changed = i;
    }

    @Override // o.TwoArgFunction
    public final Object invoke(Object composer, Object ignored) {
        // remaps the caller's changed bits for the restarted call
        int flags = this.changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // No defaults word is passed to itemRow; only the remapped changed word follows the
        // composer, so changed 0 becomes 1.
        PaymentComponents.itemRow(this.item, this.state, this.onClick, (UiComposer) composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return UnitValue.INSTANCE;
    }
}
