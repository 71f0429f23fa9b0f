package o;

public final class TotalPricesCoverageAndAdjustment implements BinaryFunction {
    public TotalPricesCoverageAndAdjustment(int changed) {
        this.changed = changed;
    }

    private int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Marks the call as forced and moves the change bits into place for the next call
        int bits = changed | 1;
        // Example: changed 4 gives bits 5. Bit 2 is in the high mask, so it moves to bit 1 and
        // render gets 3.
        int lowBits = 0x12492492 & bits;
        int highBits = 0x24924924 & bits;
        TotalPricesCoverageCompanion.render((restoreChildFragmentState) p1,
                bits & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return getGlEsVersion.INSTANCE;
    }
}
