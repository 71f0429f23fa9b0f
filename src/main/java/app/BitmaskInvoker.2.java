/*
 * Forwards a call to ScreenContent.render with the stored model and actions, the first argument as
 * the composer, and flags rebuilt from mask; it returns the unit value.
 */
package app;

public final class BitmaskInvoker implements TwoArgFunction {
    private ScreenModel receiver;
    private ScreenActions callback;
    private int mask;

    @Override
    public final Object invoke(Object state, Object value) {
        // Rebuilds the 3-bit per-argument flag groups handed on to render
        int flags = mask | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ScreenContent.render(receiver, callback, (UiComposer)state,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return UnitValue.INSTANCE;
    }
    public BitmaskInvoker(ScreenModel receiver, ScreenActions callback, int mask){
        this.receiver = receiver;
        this.callback = callback;
        this.mask = mask;

    }
}
