/*
 * Stores a change mask and, on each invoke, calls BroadcastContent.render with the first argument
 * cast to a GroupComposer and the remapped mask. The second argument is ignored and the unit
 * result is returned.
 */
package o;

public final class AbortBroadcastHandler implements TwoArgFunction {
    private int changed;

    @Override
    public final Object invoke(Object composer, Object flags) {
        int changed = this.changed;
        GroupComposer groupComposer = (GroupComposer) composer;
        int i = changed | 1;
        int low = 0x12492492 & i;
        int high = 0x24924924 & i;
        // Moves the per-parameter change bits into place before delegating
        BroadcastContent.render(groupComposer, i & 0xc9249249 | (high >> 1 | low) | low << 1 & high);
        return UnitResult.INSTANCE;
    }

    public AbortBroadcastHandler(int changed) {
        this.changed = changed;
    }
}
