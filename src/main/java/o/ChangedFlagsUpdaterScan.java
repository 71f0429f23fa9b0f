package o;

public final class ChangedFlagsUpdaterScan implements setOriginatingUid {
    private int flags;

    @Override
    public final Object invoke(Object composer, Object num) {
        int changed = flags | 1;
        // Worked example of the re-encoding below: a group holding 10 becomes 01, while 11 and 00
        // stay as they are.
        int lowBits = 0x12492492 & changed;
        int highBits = 0x24924924 & changed;
        // Re-encodes the changed flags (with the force bit set) for the recomposition call.
        ComposeRuntime.setChangedFlagsInternal((restoreChildFragmentState) composer, changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return getGlEsVersion.INSTANCE;
    }

    public ChangedFlagsUpdaterScan(int flags) {
        this.flags = flags;
    }
}
