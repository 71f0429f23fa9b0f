/*
 * Calls TotalPricesCoverageCompanion.render again with the modifiers, content block and flags
 * captured at construction. It passes its first argument as the render state, ignores the second,
 * and returns getGlEsVersion.INSTANCE.
 */
package o;

public final class TotalPricesCoverageAndAdjustmentCompanion implements BinaryFunction {
    private getCreatedMillis modifier;
    private getCreatedMillis extraModifier;
    private Content block;
    private int changed;
    private int flags;

    public TotalPricesCoverageAndAdjustmentCompanion(getCreatedMillis modifier, getCreatedMillis extraModifier, Content block, int changed, int flags) {
        this.modifier = modifier;
        this.extraModifier = extraModifier;
        this.block = block;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Marks the call as forced and moves the change bits into place for the next call
        int bits = changed | 1;
        // 0x12492492 takes the middle bit of each three-bit group, 0x24924924 the top bit, and
        // 0xc9249249 keeps the bottom bits. Each middle bit becomes middle OR top, and each top
        // bit becomes middle AND top. For example, changed 4 gives 3, and changed 6 gives 7.
        int lowBits = 0x12492492 & bits;
        int highBits = 0x24924924 & bits;
        TotalPricesCoverageCompanion.render(modifier, extraModifier, block, (restoreChildFragmentState) p1,
                bits & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, flags);
        return getGlEsVersion.INSTANCE;
    }
}
