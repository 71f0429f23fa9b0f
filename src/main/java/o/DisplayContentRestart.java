/*
 * Holds a DisplayContent, DisplayOptions and two ints. When invoked with a ComposeContext it
 * passes them to ComposeRenderers.renderWithDefaults and returns UnitValue.INSTANCE. Only count
 * goes through the bit masks; index is passed through unchanged.
 */
package o;

public final class DisplayContentRestart implements BinaryFunction {
    private DisplayContent holder;
    private DisplayOptions handler;
    private int count;
    private int index;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DisplayContent holder2 = this.holder;
        DisplayOptions handler2 = this.handler;
        int count2 = this.count;
        int index2 = this.index;
        ComposeContext composer = (ComposeContext) obj;
        Integer changed = (Integer) obj2;
        // Bit 0 is always set first: count 0 gives i = 1, and since bit 0 is in 0xc9249249 but in
        // neither shifted mask, the flags argument becomes 1.
        int i = count2 | 1;
        // Recomputes the changed flags passed to the restarted call
        int lowBits = 0x12492492 & i;
        int highBits = 0x24924924 & i;
        ComposeRenderers.renderWithDefaults(holder2, handler2, composer,
                i & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, index2);
        return UnitValue.INSTANCE;
    }

    public DisplayContentRestart(DisplayContent holder, DisplayOptions handler, int count, int index) {
        this.holder = holder;
        this.handler = handler;
        this.count = count;
        this.index = index;
    }
}
