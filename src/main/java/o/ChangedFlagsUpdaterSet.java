package o;

public final class ChangedFlagsUpdaterSet implements setOriginatingUid {
    private int flags;

    @Override
    public final Object invoke(Object composer, Object num) {
        // Bit 0 is forced on before re-encoding; bits outside the two masks pass through
        // unchanged.
        int changed = flags | 1;
        int lowBits = 0x12492492 & changed;
        int highBits = 0x24924924 & changed;
        // Re-encodes the changed flags (with the force bit set) for the recomposition call.
        ComposeRuntime.setChangedFlagsDirect((restoreChildFragmentState) composer, changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return getGlEsVersion.INSTANCE;
    }

    public ChangedFlagsUpdaterSet(int flags) {
        this.flags = flags;
    }
}
