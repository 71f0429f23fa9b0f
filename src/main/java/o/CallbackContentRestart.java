/*
 * Holds a handler, a callback and a flags value, and when invoked with a ComposeContext passes all
 * three to ComposeRenderers.renderWithCallback, then returns UnitValue.INSTANCE.
 */
package o;

public final class CallbackContentRestart implements BinaryFunction {
    private ActionContent handler;
    private NullaryFunction callback;
    private int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActionContent handler2 = this.handler;
        NullaryFunction callback2 = this.callback;
        int flags2 = this.flags;
        ComposeContext composer = (ComposeContext) obj;
        Integer changed = (Integer) obj2;
        // Bit 0 is always set before the masks run: stored flags 0 give i = 1, both masked parts
        // are 0, and i & 0xc9249249 keeps bit 0, so renderWithCallback receives 1.
        int i = flags2 | 1;
        // Recomputes the changed flags passed to the restarted call
        int lowBits = 0x12492492 & i;
        int highBits = 0x24924924 & i;
        ComposeRenderers.renderWithCallback(handler2, callback2, composer,
                i & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return UnitValue.INSTANCE;
    }

    public CallbackContentRestart(ActionContent handler, NullaryFunction callback, int flags) {
        this.handler = handler;
        this.callback = callback;
        this.flags = flags;
    }
}
