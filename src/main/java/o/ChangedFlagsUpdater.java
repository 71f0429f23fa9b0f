package o;

public final class ChangedFlagsUpdater implements setOriginatingUid {
    private int flags;

    @Override
    public final Object invoke(Object composer, Object num) {
        int changed = flags | 1;
        int lowBits = 0x12492492 & changed;
        // Per 3-bit group from bit 1, low becomes low|high and high becomes low&high: 10 turns
        // into 01, 11 stays.
        int highBits = 0x24924924 & changed;
        // Re-encodes the changed flags (with the force bit set) for the recomposition call.
        ComposeRuntime.setChangedFlags((restoreChildFragmentState) composer, changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return getGlEsVersion.INSTANCE;
    }

    public ChangedFlagsUpdater(int flags) {
        this.flags = flags;
    }
}
