/*
 * invoke re-runs RestartableContent.render with the stored key and changed value, the first
 * argument as composition state and flags derived from the stored mask. It ignores the second
 * argument.
 */
package o;

public final class ClickableSearchView implements TwoArgFunction {
    private int key;
    private int changed;
    private int mask;

    @Override
    public final Object invoke(Object stateObject, Object flagsObject) {
        int keyValue = this.key;
        int changedValue = this.changed;
        int flags = this.mask | 1;
        // Bit 0 is always set. For example, mask 0 gives 1, while mask 4 gives 3 because its bit 2
        // shifts down to bit 1.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Recompute the flags passed on to the restarted call.
        RestartableContent.render(keyValue, changedValue, (CompositionState) stateObject, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return UnitValue.INSTANCE;
    }

    public ClickableSearchView(int key, int changed, int mask) {
        this.key = key;
        this.changed = changed;
        this.mask = mask;
    }
}
