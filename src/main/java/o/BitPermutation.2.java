package o;

public final class BitPermutation implements BinaryFunction {

    private int flags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int src = this.flags;
        UiComposer composer = (UiComposer) composerArg;
        Integer changed = (Integer) changedArg;
        // Bit 0 is always set before remapping. For example, flags 4 becomes 5 and reaches render
        // as 3.
        int combined = src | 1;
        int maskA = combined & 0x12492492;
        int maskB = combined & 0x24924924;
        // Remaps the packed flags: upper bits of each 3-bit group move down one, middle bits stay and are copied up where the upper bit is set
        PreviewRenderer.render(composer, maskA | combined & 0xC9249249 | (maskB >> 1) | (maskA << 1 & maskB));
        return UnitResult.INSTANCE;
    }

    public BitPermutation(int flags) {
        this.flags = flags;
    }
}
