/*
 * Recomposition lambda that carries only changed flags. Each call re-invokes SpreadLayout.Content
 * with the composer taken from the first argument and the remapped flags, and returns the unit
 * value.
 */
package o;

public final class SpreadChangedFunction implements BinaryFunction {
    private int changed;

    public SpreadChangedFunction(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int changed = this.changed;
        ComposerState composer = (ComposerState) arg1;
        // remaps the changed flags before forwarding them to the composable
        int changedFlags = changed | 1;
        int lowBits = 0x12492492 & changedFlags;
        int highBits = 0x24924924 & changedFlags;
        SpreadLayout.Content(composer, changedFlags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return UnitValue.INSTANCE;
    }
}
